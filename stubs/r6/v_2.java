package r6;

/** Adapter: minified kotlin.collections.EmptyList (a = the instance). */
public final class v_2 {
    private v_2() {}

    public static final java.util.List<Object> a = kotlin.collections.CollectionsKt.emptyList();
}
