// Stand-in for Kotlin's IndexedValue-style wrapper that R8 bundled into the app under this name
// (served by no artifact in this form): one element being sorted.
package lazyitem;

public final class LazyItemWrapper {
    public final Object item;

    public LazyItemWrapper(Object item) {
        this.item = item;
    }
}
