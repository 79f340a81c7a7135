/*
 * Holds 22 composable lambda holders that are built once, when the class loads, and shared from
 * then on. Each one pairs a fixed int key with a block taken from ComposableLambdas or
 * ContentLambdas.
 */
package app.ui2;

/**
 * The class is abstract and has only static fields, so it works as a container and is not meant to
 * be instantiated.
 */
public abstract class KeyBindings {
    /**
     * Each key is passed through unchanged and differs from every other key in this class.
     * Bindings 01 to 18 take their blocks from ComposableLambdas. The trailing false is the same
     * for every field.
     */
    public static final c0.a_2 binding01 = new c0.a_2(-764382695, ComposableLambdas.binding01Block, false);
    public static final c0.a_2 binding02 = new c0.a_2(-1961846689, ComposableLambdas.binding02Block, false);
    public static final c0.a_2 binding03 = new c0.a_2(311974487, ComposableLambdas.binding03Block, false);
    public static final c0.a_2 binding04 = new c0.a_2(-324904524, ComposableLambdas.binding04Block, false);
    public static final c0.a_2 binding05 = new c0.a_2(-1239684129, ComposableLambdas.binding05Block, false);
    public static final c0.a_2 binding06 = new c0.a_2(899909628, ComposableLambdas.binding06Block, false);
    public static final c0.a_2 binding07 = new c0.a_2(1572253145, ComposableLambdas.binding07Block, false);
    public static final c0.a_2 binding08 = new c0.a_2(1205781873, ComposableLambdas.binding08Block, false);
    public static final c0.a_2 binding09 = new c0.a_2(-160190380, ComposableLambdas.binding09Block, false);
    public static final c0.a_2 binding10 = new c0.a_2(-1106276457, ComposableLambdas.binding10Block, false);
    public static final c0.a_2 binding11 = new c0.a_2(765747531, ComposableLambdas.binding11Block, false);
    public static final c0.a_2 binding12 = new c0.a_2(2110094286, ComposableLambdas.binding12Block, false);
    public static final c0.a_2 binding13 = new c0.a_2(1086977145, ComposableLambdas.binding13Block, false);
    public static final c0.a_2 binding14 = new c0.a_2(469007228, ComposableLambdas.binding14Block, false);
    public static final c0.a_2 binding15 = new c0.a_2(1893604912, ComposableLambdas.binding15Block, false);
    public static final c0.a_2 binding16 = new c0.a_2(730001523, ComposableLambdas.binding16Block, false);
    public static final c0.a_2 binding17 = new c0.a_2(828637681, ComposableLambdas.binding17Block, false);
    public static final c0.a_2 binding18 = new c0.a_2(-334965708, ComposableLambdas.binding18Block, false);
    /**
     * Bindings 19 to 22 take their blocks from ContentLambdas instead. They are built the same way
     * as the others.
     */
    public static final c0.a_2 binding19 = new c0.a_2(1227254391, ContentLambdas.binding19Block, false);
    public static final c0.a_2 binding20 = new c0.a_2(-420108551, ContentLambdas.binding20Block, false);
    public static final c0.a_2 binding21 = new c0.a_2(-1474824551, ContentLambdas.binding21Block, false);
    public static final c0.a_2 binding22 = new c0.a_2(1728160322, ContentLambdas.binding22Block, false);
}
