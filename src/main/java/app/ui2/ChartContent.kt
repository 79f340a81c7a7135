/*
 * Acts as a one-argument callback whose argument type depends on kind. Kind 0 takes a
 * LazyListScope and adds the sample screen's items. Kinds 1 and 2 take a String and send it to a
 * TerminalView as a key or as text. The three states change role with kind: for kind 0 they are
 * the header state, the sample list and the error text. Otherwise they are the view, the ctrl flag
 * and the alt flag.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import terminal.TerminalView
import com.fennono.app.monitor.AgentSample

internal class ChartContent(
    private val kind: Int,
    private val s0: MutableState<*>,
    private val s1: MutableState<*>,
    private val s2: MutableState<*>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val j1: LazyListScope = p1 as LazyListScope
                j1.item { SampleHeader(s0) }
                @Suppress("UNCHECKED_CAST")
                val samples = s1.value as List<AgentSample>?
                when {
                    // An error takes precedence, so charts stay hidden even when samples have
                    // loaded.
                    s2.value as String? != null -> {
                        j1.item { SampleError(s2) }
                    }
                    samples == null -> {
                        j1.item { SamplesLoading() }
                    }
                    // With zero or one sample, no charts are built.
                    samples.size < 2 -> {
                        j1.item { NotEnoughSamples() }
                    }
                    else -> {
                        // Sample times are in seconds; the charts use milliseconds
                        val xs = samples.map { it.time * 1000L }
                        // The four chart items take indexes 0 to 3 and share the same millisecond
                        // x values. For example, a time of 60 becomes 60000.
                        j1.item { SampleChartsLambda(samples, xs, 0) }
                        j1.item { SampleChartsLambda(samples, xs, 1) }
                        j1.item { SampleChartsLambda(samples, xs, 2) }
                        j1.item { SampleChartsLambda(samples, xs, 3) }
                        j1.item { SampleSummary(samples) }
                    }
                }
            }
            1 -> {
                val view = s0.value as TerminalView?
                if (view != null) {
                    // The modifiers are copied onto the view before each send, so every key
                    // carries the flags' current values.
                    view.ctrlDown = s1.value as Boolean
                    view.altDown = s2.value as Boolean
                    view.sendKey(p1 as String)
                }
            }
            else -> {
                val view = s0.value as TerminalView?
                if (view != null) {
                    view.ctrlDown = s1.value as Boolean
                    view.altDown = s2.value as Boolean
                    view.sendText(p1 as String)
                }
            }
        }
    }
}
