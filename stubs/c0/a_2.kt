package c0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Adapter: minified ComposableLambdaImpl as the ComposableSingletons holders build it,
 * `new c0.a_2(key, block, tracked)` (R8 reordered the arguments): the real
 * composableLambdaInstance(key, tracked, block), bilingual like [e_2]. A block that already is a
 * ComposableLambda (a source lambda) is used as it is. It is also the lambdas.ComposableLambdaHolder
 * that SelectionListContent reads from a holder.
 */
class a_2(key: Int, block: Any, tracked: Boolean) :
    lambdas.ComposableLambdaHolder(lambda(key, block, tracked), composebridge.Bridge.arity(block))

private fun lambda(key: Int, block: Any, tracked: Boolean): ComposableLambda {
    val slot = composebridge.Bridge.slot(block)!!
    return slot as? ComposableLambda ?: composableLambdaInstance(key, tracked, slot)
}
