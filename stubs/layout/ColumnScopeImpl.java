package layout;

/** Adapter: ColumnScopeInstance (internal object in Kotlin; its JVM class is public) under an invented name. */
public final class ColumnScopeImpl {
    private ColumnScopeImpl() {}
    public static final androidx.compose.foundation.layout.ColumnScope instance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
