/*
 * Decides whether a lazy list can lay out items past its visible range in a requested direction.
 * It combines the list's orientation, reverse-layout flag and scroll direction with item counts
 * from a LazyListStateView. Directions are bit flags tested with LazyBeyondBoundsFlags.hasFlag;
 * flags 1 to 6 are handled, and a direction carrying none of them throws IllegalStateException.
 */
package app.lazy;

import beyondbounds.LazyBeyondBoundsFlags;
import beyondbounds.LazyItemKeyType;
import direction.ScrollDirection;
import layoutkey.LayoutItemKeyed;
import layoutkey.LayoutKeyType;
import orientation.LazyListOrientation;

public final class LazyListBeyondBounds implements LayoutItemKeyed {
    public final LazyListStateView state;
    public final LazyItemScope itemProvider;
    public final boolean reverseLayout;
    public final ScrollDirection direction;
    public final LazyListOrientation orientation;
    public static final EmptyLazyItem EMPTY = new EmptyLazyItem();

    public LazyListBeyondBounds(LazyListStateView stateView, LazyItemScope itemScope, boolean reverseLayout, ScrollDirection direction, LazyListOrientation orientation) {
        this.state = stateView;
        this.itemProvider = itemScope;
        this.reverseLayout = reverseLayout;
        this.direction = direction;
        this.orientation = orientation;
    }

    @Override
    public LayoutKeyType getKey() {
        return LazyItemKeyType.DEFAULT;
    }

    @Override
    public java.lang.Object getValue() {
        return this;
    }

    /**
     * Returns false when the direction carries flag 5 or 6 on a horizontal list, or flag 3 or 4 on
     * a vertical one; flags 1 and 2 never block. Otherwise the visible range decides. For example,
     * with 10 items and last visible index 9, the backward case returns false because 9 is not
     * below 9.
     */
    public final boolean canScrollBeyondBounds(LazyListVisibleRange visibleRange, int direction) {
        boolean isVertical;
        // Flags 5 and 6 are tested before 3 and 4, and those before 1 and 2, so a direction
        // carrying several flags is judged by the first pair it matches.
        if (!LazyBeyondBoundsFlags.hasFlag(direction, 5) && !LazyBeyondBoundsFlags.hasFlag(direction, 6)) {
            if (!LazyBeyondBoundsFlags.hasFlag(direction, 3) && !LazyBeyondBoundsFlags.hasFlag(direction, 4)) {
                if (!LazyBeyondBoundsFlags.hasFlag(direction, 1) && !LazyBeyondBoundsFlags.hasFlag(direction, 2)) {
                    throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
                }
                isVertical = false;
            } else {
                isVertical = this.orientation == LazyListOrientation.Vertical;
            }
        } else {
            isVertical = this.orientation == LazyListOrientation.Horizontal;
        }
        if (isVertical) {
            return false;
        }
        if (isBeyondBoundsBackward(direction)) {
            return visibleRange.last < this.state.getItemCount() + (-1);
        }
        // Forward case: true only when at least one item comes before the first visible index.
        return visibleRange.first > 0;
    }

    /**
     * Checks flags in the order 1, 2, 5, 6, 3, 4 and answers from the first one set. Flags 5 and 6
     * depend on reverseLayout alone, while 3 and 4 also depend on the scroll direction, whose
     * ordinals 0 and 1 give opposite results.
     */
    public final boolean isBeyondBoundsBackward(int direction) {
        if (LazyBeyondBoundsFlags.hasFlag(direction, 1)) {
            return false;
        }
        if (LazyBeyondBoundsFlags.hasFlag(direction, 2)) {
            return true;
        }
        if (LazyBeyondBoundsFlags.hasFlag(direction, 5)) {
            return this.reverseLayout;
        }
        if (LazyBeyondBoundsFlags.hasFlag(direction, 6)) {
            return !this.reverseLayout;
        }
        if (LazyBeyondBoundsFlags.hasFlag(direction, 3)) {
            ScrollDirection scrollDirection = this.direction;
            int ordinal = scrollDirection.ordinal();
            if (ordinal == 0) {
                return this.reverseLayout;
            }
            if (ordinal == 1) {
                return !this.reverseLayout;
            }
            throw new errors.InvalidOrdinalException(0);
        }
        if (LazyBeyondBoundsFlags.hasFlag(direction, 4)) {
            ScrollDirection scrollDirection2 = this.direction;
            int ordinal2 = scrollDirection2.ordinal();
            if (ordinal2 == 0) {
                return !this.reverseLayout;
            }
            if (ordinal2 == 1) {
                return this.reverseLayout;
            }
            throw new errors.InvalidOrdinalException(0);
        }
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
    }
}
