/*
 * Exposes five E0.i_2 members as typed functions that create a ComposeUiNode and set its modifier,
 * locals, measure policy and key hash.
 */
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: ComposeUiNode.Companion's node factory and setters under invented names (E0.i_2). */
public final class NodeUpdaters {
    private NodeUpdaters() {}

    public static final Function0<ComposeUiNode> factory = E0.i_2.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = E0.i_2.c;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = E0.i_2.d;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = E0.i_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = E0.i_2.f;
}
