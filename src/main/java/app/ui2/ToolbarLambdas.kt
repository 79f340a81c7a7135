package app.ui2

/*
 * The blocks of the ComposableSingletons holders ToolbarActions (entry01-18) and KeyBindings
 * (binding01-22). Nothing reads those holders and no file of the first commit shows what their
 * blocks draw, so each block is the shared empty body (ContentBodies.unknown), as ComposableCache's
 * unseen bodies are.
 */

/** ToolbarActions' blocks from ToolbarLambdas. */
object ToolbarLambdas {
    @JvmField val entry01Block: Any = ContentBodies.unknown
    @JvmField val entry10Block: Any = ContentBodies.unknown
    @JvmField val entry11Block: Any = ContentBodies.unknown
    @JvmField val entry15Block: Any = ContentBodies.unknown
    @JvmField val entry16Block: Any = ContentBodies.unknown
    @JvmField val entry17Block: Any = ContentBodies.unknown
    @JvmField val entry18Block: Any = ContentBodies.unknown
}

/** ToolbarActions' and KeyBindings' blocks from ComposableLambdas. */
object ComposableLambdas {
    @JvmField val entry02Block: Any = ContentBodies.unknown
    @JvmField val entry05Block: Any = ContentBodies.unknown
    @JvmField val entry06Block: Any = ContentBodies.unknown
    @JvmField val entry07Block: Any = ContentBodies.unknown
    @JvmField val entry08Block: Any = ContentBodies.unknown
    @JvmField val entry09Block: Any = ContentBodies.unknown
    @JvmField val binding01Block: Any = ContentBodies.unknown
    @JvmField val binding02Block: Any = ContentBodies.unknown
    @JvmField val binding03Block: Any = ContentBodies.unknown
    @JvmField val binding04Block: Any = ContentBodies.unknown
    @JvmField val binding05Block: Any = ContentBodies.unknown
    @JvmField val binding06Block: Any = ContentBodies.unknown
    @JvmField val binding07Block: Any = ContentBodies.unknown
    @JvmField val binding08Block: Any = ContentBodies.unknown
    @JvmField val binding09Block: Any = ContentBodies.unknown
    @JvmField val binding10Block: Any = ContentBodies.unknown
    @JvmField val binding11Block: Any = ContentBodies.unknown
    @JvmField val binding12Block: Any = ContentBodies.unknown
    @JvmField val binding13Block: Any = ContentBodies.unknown
    @JvmField val binding14Block: Any = ContentBodies.unknown
    @JvmField val binding15Block: Any = ContentBodies.unknown
    @JvmField val binding16Block: Any = ContentBodies.unknown
    @JvmField val binding17Block: Any = ContentBodies.unknown
    @JvmField val binding18Block: Any = ContentBodies.unknown
}

/** ToolbarActions' and KeyBindings' blocks from ContentLambdas. */
object ContentLambdas {
    @JvmField val entry03Block: Any = ContentBodies.unknown
    @JvmField val entry04Block: Any = ContentBodies.unknown
    @JvmField val entry12Block: Any = ContentBodies.unknown
    @JvmField val entry13Block: Any = ContentBodies.unknown
    @JvmField val entry14Block: Any = ContentBodies.unknown
    @JvmField val binding19Block: Any = ContentBodies.unknown
    @JvmField val binding20Block: Any = ContentBodies.unknown
    @JvmField val binding21Block: Any = ContentBodies.unknown
    @JvmField val binding22Block: Any = ContentBodies.unknown
}
