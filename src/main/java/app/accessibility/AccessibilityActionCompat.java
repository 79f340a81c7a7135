/*
 * Represents an accessibility action as an int action id paired with a platform
 * AccessibilityNodeInfo.AccessibilityAction object, which equality, hashing and printing use. A
 * static initializer builds one instance per standard action and keeps eight of them in public
 * constants. It works first through the single-bit ids 1 to 2097152, then through the android.R.id
 * action ids. For actions whose platform constant is read behind a Build.VERSION.SDK_INT check, a
 * device below that level passes null, and the constructor then creates a fresh platform action
 * from the id.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import app.view.AccessibilityActionApi;

public final class AccessibilityActionCompat {
    /**
     * The id given to the constructor, kept even when a ready-made platform action is supplied;
     * toString looks up its name, but equals and hashCode ignore it.
     */
    public final int actionId;
    /**
     * Never null after construction: it holds either the object passed in or a new
     * AccessibilityAction built from the id and label. It is typed as Object so the value from
     * AccessibilityActionApi can be stored as returned.
     */
    public final Object platformAction;

    /**
     * Each constant is assigned exactly once in the static block, as Java requires of a static
     * final field before the initializer ends.
     */
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    public static final AccessibilityActionCompat SCROLL_UP;

    static {
        // Ids in this first run double each time (1, 2, 4 up to 2097152), so each sets a single
        // bit; the two-argument constructor gives each a new platform action with a null label.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        // 64 and 128 are kept as the focus constants; the instances before them are built the same
        // way without being assigned to a field.
        ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(64, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(128, null);
        Class typeHolder = ActionTypeClassHolder.class;
        new AccessibilityActionCompat(null, 256, null, typeHolder);
        new AccessibilityActionCompat(null, 512, null, typeHolder);
        Class secondTypeHolder = ActionTypeClassHolderSecond.class;
        new AccessibilityActionCompat(null, 1024, null, secondTypeHolder);
        new AccessibilityActionCompat(null, 2048, null, secondTypeHolder);
        // 4096 and 8192 belong to the same doubling run and become SCROLL_FORWARD and
        // SCROLL_BACKWARD.
        SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        new AccessibilityActionCompat(null, 131072, null, ActionClassHolderThird.class);
        new AccessibilityActionCompat(262144, null);
        new AccessibilityActionCompat(524288, null);
        new AccessibilityActionCompat(1048576, null);
        new AccessibilityActionCompat(null, 2097152, null, ActionClassHolderFourth.class);
        // platform is reused by every SDK_INT check below; each check assigns it on both branches
        // before the next constructor call, so no earlier action's value carries over.
        AccessibilityNodeInfo.AccessibilityAction platform;
        Object scrollInDirectionAction;
        Class scrollHolder = ScrollActionHolder.class;
        // From here on the id is an android.R.id resource value and a platform constant is passed
        // in, so that exact object becomes platformAction and the null label is not read.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, scrollHolder);
        // The four directional scroll actions are kept as constants; their platform constants are
        // read without any SDK_INT check.
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // Below API 29 the constructor builds the action instead; on API 28, for example, page up
        // becomes new AccessibilityAction(android.R.id.accessibilityActionPageUp, null).
        if (Build.VERSION.SDK_INT >= 29) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionPageUp, null, null);
        if (Build.VERSION.SDK_INT >= 29) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionPageDown, null, null);
        if (Build.VERSION.SDK_INT >= 29) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionPageLeft, null, null);
        if (Build.VERSION.SDK_INT >= 29) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressActionHolder.class);
        Class moveWindowHolder = MoveWindowActionHolder.class;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, moveWindowHolder);
        // Tooltip actions follow the same pattern with a threshold of API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionShowTooltip, null, null);
        if (Build.VERSION.SDK_INT >= 28) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionHideTooltip, null, null);
        // Press-and-hold and IME enter need API 30 for their platform constants.
        if (Build.VERSION.SDK_INT >= 30) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionPressAndHold, null, null);
        if (Build.VERSION.SDK_INT >= 30) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionImeEnter, null, null);
        // The three drag actions need API 32; text suggestions below need 33.
        if (Build.VERSION.SDK_INT >= 32) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionDragStart, null, null);
        if (Build.VERSION.SDK_INT >= 32) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionDragDrop, null, null);
        if (Build.VERSION.SDK_INT >= 32) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionDragCancel, null, null);
        if (Build.VERSION.SDK_INT >= 33) {
            platform = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        } else {
            platform = null;
        }
        new AccessibilityActionCompat(platform, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // From API 34 the platform object comes from
        // AccessibilityActionApi.actionScrollInDirection() and is stored unchanged; below that, an
        // action is built from android.R.id.accessibilityActionScrollInDirection.
        if (Build.VERSION.SDK_INT >= 34) {
            scrollInDirectionAction = AccessibilityActionApi.actionScrollInDirection();
        } else {
            scrollInDirectionAction = null;
        }
        new AccessibilityActionCompat(scrollInDirectionAction, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Passes a null platform action, so this form always creates a new AccessibilityAction from
     * the id and the label str.
     */
    public AccessibilityActionCompat(int i, String str) {
        this(null, i, str, null);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality depends on platformAction alone: two instances with different actionId values
        // but equal platform actions compare equal, which keeps equals consistent with hashCode.
        if (object == null) {
            return false;
        }
        if (!(object instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) object).platformAction;
        Object ownAction = this.platformAction;
        // A null platformAction would match only another null one; the constructor never leaves
        // the field null, so in practice the platform object's own equals decides.
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same field that equals compares, and returns 0 for null, so equal instances
        // share a hash code.
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        String label;
        StringBuilder builder = new StringBuilder();
        builder.append("AccessibilityActionCompat: ");
        // The name comes from AccessibilityNodeInfoCompat.actionIdToString. If that reports
        // ACTION_UNKNOWN, the platform action's label replaces it when present; otherwise the text
        // stays ACTION_UNKNOWN.
        label = AccessibilityNodeInfoCompat.actionIdToString(this.actionId);
        if (label.equals("ACTION_UNKNOWN")) {
            // Fall back to the platform action's label for unnamed ids
            AccessibilityNodeInfo.AccessibilityAction action = (AccessibilityNodeInfo.AccessibilityAction) this.platformAction;
            if (action.getLabel() != null) {
                label = action.getLabel().toString();
            }
        }
        return builder.append(label).toString();
    }

    /**
     * A non-null object is stored untouched and string3 is not read; only a null object leads to
     * new AccessibilityAction(i2, string3). actionId is i2 in both cases.
     */
    public AccessibilityActionCompat(Object object, int i2, String string3, Class aClass4) {
        this.actionId = i2;
        if (object == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(i2, string3);
        } else {
            this.platformAction = object;
        }
    }
}
