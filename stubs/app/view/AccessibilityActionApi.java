// Stand-in for androidx.core's API-34 helper as R8 bundled it into the app under this name (served by
// no artifact under it): the platform's scroll-in-direction action.
package app.view;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionApi {
    private AccessibilityActionApi() {
    }

    public static Object actionScrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
