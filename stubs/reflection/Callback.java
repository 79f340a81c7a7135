package reflection;

/** Adapter: invented name of a Kotlin function object (kotlin.Function) as SelectionListContent
 *  holds its remembered click lambda before handing it on as a functions.ValueSupplier. */
public interface Callback extends kotlin.Function<Object> {}
