// Stand-in for Compose foundation's default lazy-item content type (LazyLayoutIntervalContent.Interval.type),
// bundled into the app by R8 under this name and served by no artifact: every item has the type null.
package app.lazy;

public final class DefaultItemType implements functions.Transform {
    public static final DefaultItemType INSTANCE = new DefaultItemType();

    private DefaultItemType() {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
