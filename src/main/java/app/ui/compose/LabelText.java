/*
 * Displays one stored string, with an integer chosen at construction deciding the styling. invoke
 * expects a Composer and a Number of flags. Each branch first skips when the flags' low two bits
 * equal 2 and the composer allows skipping; otherwise it makes exactly one Text.show call and
 * returns UnitValue.INSTANCE. Kinds 0, 1, 3, 4, 10 and the default show the text with default
 * styling. Kind 2 dims the ambient text colour, and kind 5 uses the text only to pick one of two
 * string resources. Kinds 6 to 9 draw the text in a fixed colour over the theme's panelColor, each
 * wrapping its modifier chain differently.
 */
package app.ui.compose;

import com.fennono.app.R;
import shapes.DpValues;

import resources.StringResources;

import text.TextStyleData;

import material.ContentColorState;
import material.LocalContentColor;
import material.LocalTextStyle;
import material.Text;
import material.TextStyleProvider;

import style.ColorPalette;
import style.ColorValue;

import strings.StringUtils;

import modifiers.ModifierExtensions;

import theme.LocalColorScheme;
import theme.ThemeColorScheme;

import androidx.compose.ui.Modifier;

import graphics.ColorRef;
import graphics.ColorUtils;

import core.UnitValue;

import utils.ComparisonUtils;

import runtime.Composer;

import layout.ModifierSteps.ComposeScope;

import functions.SuspendFunction2;

// Renders the text held by this instance in the style selected by kind.
public final class LabelText implements SuspendFunction2 {
    /**
     * Values 0 to 10 have their own cases, but several of them give identical output. Any other
     * value, negatives included, uses the default plain rendering.
     */
    public final int kind;
    /**
     * Shown as-is by most kinds. Kind 5 only compares it with "export", kind 7 shortens it first,
     * and kind 8 swaps in a dash when it is blank.
     */
    public final String text;

    /**
     * The string comes first and the selector second.
     */
    public LabelText(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    /**
     * obj must be a Composer and obj2 a Number, or the casts throw. The skip test needs both
     * conditions: flags 6 give 6 & 3 = 2 and skip only if canSkip() is true, while flags 3 give 3
     * and always render.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 1, 3, 4 and 10 are the same as the default: only the text and the composer
            // are passed, and every other argument is left at its default.
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // The colour is the current LocalTextStyle colour at alpha 0.6, so this text
                    // follows the ambient style but appears lighter. The last Text.show argument
                    // differs from the plain cases here.
                    long color = ColorUtils.withAlpha(0.6f, ((TextStyleProvider) composer.consume(LocalTextStyle.local)).textColor);
                    Text.show(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // The comparison is exact and case-sensitive: only "export" selects
                    // key_form_export, and any other text, "Export" included, selects
                    // key_form_add. A null text throws from equals.
                    Text.show(StringResources.string(this.text.equals("export") ? R.string.key_form_export : R.string.key_form_add, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorValue colorValue = ColorPalette.standard;
                    TextStyleData style = ((ContentColorState) composer.consume(LocalContentColor.local)).primaryStyle;
                    // Kinds 6 to 9 all use this same constant colour, so the text ignores the
                    // theme's content colour while the background still follows panelColor. All
                    // four also pass ColorPalette.standard and a style read from
                    // LocalContentColor.
                    long color = ColorRef.of(4292402921L);
                    Modifier fill = androidx.compose.foundation.layout.c_2.a;
                    float inset = 10;
                    // The chain is built from the inside out: clipTo a shape sized by inset, then
                    // panelColor with ColorRef.backgroundShape, then ComparisonUtils.scroll with
                    // state remembered from 0. The outermost call receives the same inset, so
                    // changing inset changes both the shape and that call.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(ComparisonUtils.scroll(androidx.compose.foundation.a_2.b(ModifierExtensions.clipTo(fill, DpValues.shapeOf(inset)), ((ThemeColorScheme) composer.consume(LocalColorScheme.local)).panelColor, ColorRef.backgroundShape), ComparisonUtils.rememberState(0, composer, 0, 1), 14), inset);
                    Text.show(this.text, modifier, color, 0L, null, null, colorValue, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65464);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text goes through StringUtils.truncate with limit 4000 before display.
                    // Unlike kind 6, this kind reads secondaryStyle, remembers no scroll state,
                    // and passes 8 to the outermost call instead of reusing the shape size 10.
                    String text = StringUtils.truncate(4000, this.text);
                    ColorValue colorValue = ColorPalette.standard;
                    TextStyleData style = ((ContentColorState) composer.consume(LocalContentColor.local)).secondaryStyle;
                    long color = ColorRef.of(4292402921L);
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(ModifierExtensions.clipTo(androidx.compose.foundation.layout.c_2.a, DpValues.shapeOf(10)), ((ThemeColorScheme) composer.consume(LocalColorScheme.local)).panelColor, ColorRef.backgroundShape), 8);
                    Text.show(text, modifier, color, 0L, null, null, colorValue, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65464);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = this.text;
                    // Blank values are shown as a dash.
                    String shown = StringUtils.isBlank(text) ? "\u2014" : text;
                    ColorValue colorValue = ColorPalette.standard;
                    TextStyleData style = ((ContentColorState) composer.consume(LocalContentColor.local)).primaryStyle;
                    long color = ColorRef.of(4292402921L);
                    // This chain starts from c_2.b rather than c_2.a and has no clipTo, so no
                    // shape sized by a value is applied. It adds scrollWith with state remembered
                    // at Integer.MAX_VALUE, then scroll with state remembered from 0, and passes
                    // 12 to the outermost call.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(ComparisonUtils.scroll(ComparisonUtils.scrollWith(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b, ((ThemeColorScheme) composer.consume(LocalColorScheme.local)).panelColor, ColorRef.backgroundShape), ComparisonUtils.rememberState(Integer.MAX_VALUE, composer, 6, 0)), ComparisonUtils.rememberState(0, composer, 0, 1), 14), 12);
                    Text.show(shown, modifier, color, 0L, null, null, colorValue, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65464);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorValue colorValue = ColorPalette.standard;
                    TextStyleData style = ((ContentColorState) composer.consume(LocalContentColor.local)).primaryStyle;
                    long color = ColorRef.of(4292402921L);
                    // Unlike kind 6, the base modifier first passes through ComposeScope.apply,
                    // and scrollWith is added alongside scroll. Both states are remembered from 0.
                    Modifier base = ComposeScope.apply(androidx.compose.foundation.layout.c_2.a);
                    float inset = 12;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.g(ComparisonUtils.scroll(ComparisonUtils.scrollWith(androidx.compose.foundation.a_2.b(ModifierExtensions.clipTo(base, DpValues.shapeOf(inset)), ((ThemeColorScheme) composer.consume(LocalColorScheme.local)).panelColor, ColorRef.backgroundShape), ComparisonUtils.rememberState(0, composer, 0, 1)), ComparisonUtils.rememberState(0, composer, 0, 1), 14), inset);
                    Text.show(this.text, modifier, color, 0L, null, null, colorValue, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65464);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
            // Kind 11 and every value outside 0 to 10 end up here, with the same plain rendering
            // as kinds 0, 1, 3, 4 and 10.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.canSkip()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
