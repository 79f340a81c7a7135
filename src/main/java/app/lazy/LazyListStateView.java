package app.lazy;

/**
 * Item count, visible index range and invalidation for a lazy list.
 */
public interface LazyListStateView {
 int getFirstVisibleIndex();
 int getItemCount();
 int getLastVisibleIndex();
 boolean hasItems();
 void invalidate();
}
