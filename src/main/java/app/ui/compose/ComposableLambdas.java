package app.ui.compose;

import lambdas.ComposableLambdaHolder;

/**
 * Six shared holders, each built once in the static initializer by wrapping a StaticContent or
 * EmptyStateContent singleton in a ComposableLambdaHolder. Each holder gets a fixed integer key
 * and false as its third argument. Every singleton is read before its holder is built, so reading
 * it first loads the StaticContent or EmptyStateContent class. Callers can reuse these holders
 * rather than build new ones.
 */
public abstract class ComposableLambdas {
    public static final ComposableLambdaHolder primaryContent;
    public static final ComposableLambdaHolder secondaryContent;
    public static final ComposableLambdaHolder tertiaryContent;
    public static final ComposableLambdaHolder quaternaryContent;
    public static final ComposableLambdaHolder quinaryContent;
    public static final ComposableLambdaHolder senaryContent;

    static {
        StaticContent first = StaticContent.first;
        primaryContent = new ComposableLambdaHolder(-1705172767, first, false);
        EmptyStateContent primary = EmptyStateContent.primary;
        secondaryContent = new ComposableLambdaHolder(259675786, primary, false);
        EmptyStateContent secondary = EmptyStateContent.secondary;
        tertiaryContent = new ComposableLambdaHolder(1768749041, secondary, false);
        StaticContent second = StaticContent.second;
        quaternaryContent = new ComposableLambdaHolder(710042632, second, false);
        EmptyStateContent fallback = EmptyStateContent.fallback;
        quinaryContent = new ComposableLambdaHolder(-633300932, fallback, false);
        StaticContent third = StaticContent.third;
        senaryContent = new ComposableLambdaHolder(1164097826, third, false);
    }
}
