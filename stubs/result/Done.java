package result;

/** Invented name of kotlin.Unit (as core.UnitValue): result.Done.INSTANCE == kotlin.Unit.INSTANCE. */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    private Done() {}
}
