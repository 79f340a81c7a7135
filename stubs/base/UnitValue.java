package base;

/** Invented name of kotlin.Unit: base.UnitValue.INSTANCE == kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    private UnitValue() {}
}
