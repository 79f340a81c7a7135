package base;

/** Invented name of kotlin.Function, the common supertype of every function type (PortForwardContent
 *  holds a functions.Transform or a lambdas.ComposableLambdaHolder in one field of this type). */
public interface Invokable extends kotlin.Function<Object> {}
