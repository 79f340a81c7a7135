/*
 * Holds 18 composable lambda holders that are built once, when the class loads, and shared as
 * static constants. Each one pairs a fixed int key with a block from one of three sources. Seven
 * come from ToolbarLambdas, six from ComposableLambdas and five from ContentLambdas.
 */
package app.ui2;

/**
 * The class is abstract and has only static fields, so it serves purely as a holder and is not
 * meant to be instantiated.
 */
public abstract class ToolbarActions {
    /**
     * Every entry is built the same way: a key that differs from every other key here, the block,
     * and false. Only the source of the block varies from entry to entry.
     */
    public static final c0.a_2 entry01 = new c0.a_2(556346226, ToolbarLambdas.entry01Block, false);
    public static final c0.a_2 entry02 = new c0.a_2(-177585331, ComposableLambdas.entry02Block, false);
    public static final c0.a_2 entry03 = new c0.a_2(863535387, ContentLambdas.entry03Block, false);
    public static final c0.a_2 entry04 = new c0.a_2(883076509, ContentLambdas.entry04Block, false);
    public static final c0.a_2 entry05 = new c0.a_2(-460215966, ComposableLambdas.entry05Block, false);
    public static final c0.a_2 entry06 = new c0.a_2(238515719, ComposableLambdas.entry06Block, false);
    public static final c0.a_2 entry07 = new c0.a_2(-2031955645, ComposableLambdas.entry07Block, false);
    public static final c0.a_2 entry08 = new c0.a_2(819740987, ComposableLambdas.entry08Block, false);
    public static final c0.a_2 entry09 = new c0.a_2(-424597393, ComposableLambdas.entry09Block, false);
    public static final c0.a_2 entry10 = new c0.a_2(1047681200, ToolbarLambdas.entry10Block, false);
    public static final c0.a_2 entry11 = new c0.a_2(-1357578463, ToolbarLambdas.entry11Block, false);
    public static final c0.a_2 entry12 = new c0.a_2(713121967, ContentLambdas.entry12Block, false);
    public static final c0.a_2 entry13 = new c0.a_2(-1711117850, ContentLambdas.entry13Block, false);
    public static final c0.a_2 entry14 = new c0.a_2(369212301, ContentLambdas.entry14Block, false);
    public static final c0.a_2 entry15 = new c0.a_2(-2010980014, ToolbarLambdas.entry15Block, false);
    public static final c0.a_2 entry16 = new c0.a_2(1039160158, ToolbarLambdas.entry16Block, false);
    public static final c0.a_2 entry17 = new c0.a_2(728871037, ToolbarLambdas.entry17Block, false);
    public static final c0.a_2 entry18 = new c0.a_2(-2056074434, ToolbarLambdas.entry18Block, false);
}
