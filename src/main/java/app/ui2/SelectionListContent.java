/*
 * Composable body with two forms chosen by kind, each set by one constructor. The argument order
 * (state, list, navigator) gives kind 1, and (list, state, navigator) gives kind 0. Kind 0 draws a
 * ClickableSurface with colors from LocalTextStyle, but only when the list is non-empty; kind 1
 * draws an ActionButton with a resource label and the add icon. Both remember a
 * SelectionListLambda keyed on the selection state, the list and the navigator, so the handler is
 * rebuilt only when one of those changes.
 */
package app.ui2;

import com.fennono.app.R;
import app.ui.keys.KeyboardBar;
import base.UnitValue;
import functions.SuspendFunction2;
import functions.ValueSupplier;
import lambdas.ComposableLambdaHolder;
import material.ClickableSurface;
import material.LocalTextStyle;
import material.TextStyleProvider;
import navigation.ConnectionCallback;
import reflection.Callback;
import resources.StringResources;
import runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import widgets.ComposeUi;

import java.util.List;

public final class SelectionListContent implements SuspendFunction2 {
    public final int kind;
    public final MutableState selection;
    public final List items;
    public final ConnectionCallback navigator;

    /**
     * Takes the same three values as the other constructor in a different order. The order alone
     * decides kind, so swapping the first two arguments changes which UI is drawn.
     */
    public SelectionListContent(MutableState mutableState, List list, ConnectionCallback connectionCallback) {
        this.kind = 1;
        this.selection = mutableState;
        this.items = list;
        this.navigator = connectionCallback;
    }

    public SelectionListContent(List list, MutableState mutableState, ConnectionCallback connectionCallback) {
        this.kind = 0;
        this.items = list;
        this.selection = mutableState;
        this.navigator = connectionCallback;
    }

    @Override
	public final Object invoke(Object composer, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // When the low two bits of the changed value are exactly 2 (for example 2 or 6,
                // but not 3 or 7) and the composer reports skipping, the rest is skipped with
                // skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // An empty list makes kind 0 emit nothing, not even an empty surface.
                    if (!this.items.isEmpty()) {
                        ProvidableCompositionLocal localTextStyle = LocalTextStyle.INSTANCE;
                        // Both colors are read from the same LocalTextStyle value, which is
                        // consumed twice.
                        long contentColor = ((TextStyleProvider) composer2.consume(localTextStyle)).contentColor;
                        long containerColor = ((TextStyleProvider) composer2.consume(localTextStyle)).containerColor;
                        ComposableLambdaHolder composableLambdaHolder = ColorTokens.token02;
                        ComposableLambdaHolder composableLambdaHolder2 = ColorTokens.token03;
                        // The replaceable group with this fixed key wraps only the remember logic.
                        // endGroup closes it before render, so the surface is emitted outside the
                        // group.
                        composer2.startReplaceableGroup(383203395);
                        // The non-short-circuit | runs all three change checks on every pass
                        // instead of stopping at the first true one.
                        boolean changed = composer2.changed(this.selection) | composer2.changedInstance(this.items);
                        ConnectionCallback connectionCallback = this.navigator;
                        boolean changed2 = changed | composer2.changedInstance(connectionCallback);
                        Object rememberedValue = composer2.rememberedValue();
                        // On the first composition, or after any key changes, a new
                        // SelectionListLambda with last argument 0 replaces the stored one.
                        if (changed2 || rememberedValue == ComposerEmpty.INSTANCE) {
                            rememberedValue = new SelectionListLambda(this.items, connectionCallback, this.selection, 0);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Callback callback = (Callback) rememberedValue;
                        composer2.endGroup(false);
                        // The two ColorTokens holders fill the first two parameters and the
                        // remembered callback is passed third, with both colors taken from
                        // LocalTextStyle.
                        ClickableSurface.render(composableLambdaHolder, composableLambdaHolder2, (ValueSupplier) callback, null, false, null, contentColor, containerColor, null, null, composer2, 54);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The label is looked up from resources on every pass through this branch; it
                    // is not remembered.
                    String str = StringResources.stringResource(R.string.selection_list_add, composer3);
                    composer3.startReplaceableGroup(475329953);
                    boolean changed3 = composer3.changed(this.selection) | composer3.changedInstance(this.items);
                    ConnectionCallback connectionCallback2 = this.navigator;
                    boolean changed4 = changed3 | composer3.changedInstance(connectionCallback2);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed4 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                        // Uses the same keys as kind 0, but the lambda gets last argument 1, so
                        // the two forms get different handlers from the same class.
                        rememberedValue2 = new SelectionListLambda(this.items, connectionCallback2, this.selection, 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    composer3.endGroup(false);
                    ComposeUi.ActionButton(str, (ValueSupplier) rememberedValue2, null, false, KeyboardBar.getAddIcon(), null, composer3, 0, 44);
                }
                return UnitValue.INSTANCE;
        }
    }
}
