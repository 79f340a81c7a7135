// Stand-in for androidx.core's AccessibilityNodeProviderCompat as R8 bundled it into the app under
// this name (the served class lives in another package): a provider that works with compat nodes.
// The defaults provide nothing, like the library's base class.
package app.view;

import android.os.Bundle;

import app.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityNodeProviderDelegate {
    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus() {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
