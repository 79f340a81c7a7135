package r6;

/** Adapter: minified kotlin.collections.EmptyList (a = the instance). */
public final class v_2 {
    private v_2() {}

    @SuppressWarnings("rawtypes")
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();
}
