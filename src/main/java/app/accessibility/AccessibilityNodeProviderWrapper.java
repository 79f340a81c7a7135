/*
 * Adapts the platform AccessibilityNodeProvider callbacks to an AccessibilityNodeProviderDelegate
 * that works with AccessibilityNodeInfoCompat. Incoming platform nodes are wrapped in a new
 * AccessibilityNodeInfoCompat before they reach the delegate. Compat nodes coming back are
 * unwrapped through their info field, and a null result is passed on as null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

import app.view.AccessibilityNodeProviderDelegate;

public final class AccessibilityNodeProviderWrapper extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderDelegate delegate;

    public AccessibilityNodeProviderWrapper(AccessibilityNodeProviderDelegate accessibilityNodeProviderDelegate) {
        this.delegate = accessibilityNodeProviderDelegate;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.addExtraDataToAccessibilityNodeInfo(i, new AccessibilityNodeInfoCompat(accessibilityNodeInfo), str, bundle);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeInfoCompat node = this.delegate.createAccessibilityNodeInfo(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Only dereferences the delegate, so a null delegate throws NullPointerException; no
        // search is made and the platform always receives null.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        // The focus type argument i is not forwarded, so the delegate alone decides which node
        // counts as focused.
        AccessibilityNodeInfoCompat focused = this.delegate.findFocus();
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Returns the delegate's result unchanged, passing on the virtual view id, action id and
        // argument bundle as given.
        return this.delegate.performAction(i, i2, bundle);
    }
}
