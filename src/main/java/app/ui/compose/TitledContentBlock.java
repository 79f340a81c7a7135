package app.ui.compose;

import functions.SuspendFunction2;
import functions.ValueSupplier;

import material.CardLayout;

import runtime.Composer;
import runtime.ComposerEmpty;

import app.ssh.TaskAction;

import lambdas.ComposableLambdaFactory;

import core.UnitValue;

/**
 * Draws a card whose click action and body come from the stored fields. invoke skips when the
 * flags' low two bits equal 2 and the composer can skip. Otherwise, inside a keyed group, it
 * reuses a remembered TaskAction(3, first, second). That action is created and stored again only
 * if first or second differs from the last call, or if nothing has been remembered yet. The action
 * is passed as the card's first argument. The card body is a remembered composable lambda wrapping
 * a new TitleContent built from title and expanded. The constructor order is expanded, then title,
 * then the two suppliers.
 */
public final class TitledContentBlock implements SuspendFunction2 {
    public final ValueSupplier first;
    public final boolean expanded;
    public final ValueSupplier second;
    public final String title;

    public TitledContentBlock(boolean z, String str, ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        this.first = valueSupplier;
        this.second = valueSupplier2;
        this.title = str;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-1318363755);
            boolean changed = composer.changed(this.first) | composer.changed(this.second);
            Object remembered = composer.rememberedValue();
            // Rebuild the click action only when one of the suppliers changed.
            if (changed || remembered == ComposerEmpty.VALUE) {
                ValueSupplier valueSupplier = this.first;
                remembered = new TaskAction(3, valueSupplier, this.second);
                composer.updateRememberedValue(remembered);
            }
            ValueSupplier onClick = (ValueSupplier) remembered;
            composer.endGroup(false);
            CardLayout.card(onClick, null, false, null, null, null, null, null, null, ComposableLambdaFactory.remember(1704527332, new TitleContent(this.title, this.expanded), composer), composer, 805306368, 510);
        }
        return UnitValue.INSTANCE;
    }
}
