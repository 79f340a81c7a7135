/*
 * Collects menu entries as composable holders through addItem and draws them in insertion order
 * inside one restartable group in Content, passing the same colors to each entry.
 */
package app.contextmenu;

import app.lazy.RestartLambda;

import composables.ComposableLambdaHolder;

import functions.ComposableFunction3;
import functions.ValueSupplier;

import layout.LayoutSpec;

import menu.MenuItemContent;
import menu.MenuItemLabel;

import runtime.Composer;
import runtime.RestartScope;

import snapshots.AppViewModel;

// Elementos del menú contextual, que se componen con los colores dados.
public final class ContextMenuContent {

    public final AppViewModel items = new AppViewModel();

    public static void addItem(ContextMenuContent menu, MenuItemLabel content, boolean buttonEnabled, ValueSupplier buttonOnClick) {
        LayoutSpec buttonSize = LayoutSpec.EMPTY;
        var contentLambda = new MenuItemContent(content, buttonEnabled, buttonSize, null, buttonOnClick);
        var item = new ComposableLambdaHolder(262103052, contentLambda, true);
        menu.items.add(item);
    }

    public final void Content(ContextMenuColors colors, Composer composer, int i) {
        composer.startGroup(1320309496);
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= (composer.changed(colors) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            dirty |= (composer.changed(this)) ? 32 : 16;
        }
        // Skips only when both inputs are unchanged. With i = 0 and neither changed, dirty is 2 |
        // 16 = 18 and 18 & 19 = 18; if colors changed, dirty is 20 and 20 & 19 = 16, so the
        // entries are redrawn.
        if ((dirty & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int index0sz = items.size();
            for(int index0=0;index0 < index0sz;index0++){
                var $itemsList = items.get(index0);
                // Only the colors bits are forwarded. The size is read once before the loop, so
                // entries added during the loop are not drawn in this pass.
                int $dirtyList = (dirty & 0xe);
                ((ComposableFunction3) $itemsList).call(colors, composer, $dirtyList);
            }
        }
        RestartScope krtScope = composer.endGroup();
        if (krtScope != null) {
            krtScope.block = new RestartLambda(i, 12, this, colors);
        }
    }
}
