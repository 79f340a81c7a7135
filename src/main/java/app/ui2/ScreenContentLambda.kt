/*
 * Runs one of six composable bodies, chosen by arg1, with arg2 as that body's data cast to the
 * type the branch expects. Every branch first checks the call flags and the composer, and skips
 * the whole group when it can; otherwise it draws lines of text, a text button, an icon button, a
 * host label, an icon, or an exec item. Branches 1 and 2 keep their click handler in the
 * composer's remembered slot, so it is rebuilt only when the captured callback changes. An arg2 of
 * the wrong type for arg1 fails at the cast with a ClassCastException.
 */
package app.ui2

import com.fennono.app.R
import android.net.Uri
import androidx.compose.foundation.layout.BoxScope
import callback.ConnectionCallback
import exec.SshExec
import functions.ComposableFunction3
import functions.Transform
import functions.ValueSupplier
import layout.ButtonScope
import layout.ComposeScope
import lazy.LazyItemScope
import material.CardLayout
import material.IconViews
import material.Texts
import material.Typography
import material.TypographyLocals
import app.ai.SshProfile
import resources.StringResources
import runtime.Composer
import runtime.ComposerDefaults
import snapshots.AppViewModel
import state.CallbackState
import text.FontFamilies

class ScreenContentLambda(private val arg2: Any?, private val arg1: Int) : ComposableFunction3<Any?, Composer, Int, Unit> {

  override fun invoke(parameter1: Any?, parameter2: Composer, parameter3: Int) {
    when (arg1) {
      0 -> {
        val errScope = parameter1 as ComposeScope
        val c = parameter2
        // The body is drawn unless the masked flags equal 16 and the composer reports that it is
        // skipping; in that case the group is skipped.
        if ((parameter3 and 0x11) != 16 || !c.isSkipping()) {
          // Each element of the view model is cast to String and drawn in monospace bodySmall
          // text, so a non-String element throws.
          for (line in arg2 as AppViewModel) {
            Texts.text(
              line as String, null, 0L, 0L, null, null, FontFamilies.Monospace, 0L, null, null, 0L, 0, false,
              0, 0, null, (c.consume(TypographyLocals.LocalTypography) as Typography).bodySmall, c, 0, 0, 65470,
            )
          }
        } else {
          c.skipToGroupEnd()
        }
      }
      1 -> {
        val item = parameter1 as LazyItemScope
        val c = parameter2
        if ((parameter3 and 0x11) == 16 && c.isSkipping()) {
          c.skipToGroupEnd()
        } else {
          c.startReplaceGroup(1321101299)
          val onRefresh = arg2 as Transform
          val mod = c.changed(onRefresh)
          var rememberedValue = c.rememberedValue()
          // The handler is rebuilt on first composition, when the slot holds the Empty marker, or
          // when onRefresh compares as changed; otherwise the cached instance is reused.
          if (mod || rememberedValue === ComposerDefaults.Empty) {
            rememberedValue = ClickHandler(0, onRefresh)
            c.updateRememberedValue(rememberedValue)
          }
          val onClick = rememberedValue as ValueSupplier
          // This closes the replace group opened above, before the button is drawn, so starts and
          // ends stay paired.
          c.end(false)
          CardLayout.textButton(
            onClick, null, false, null, null, null, null, null, null, ButtonColors.buttonContent, c, 805306368, 510,
          )
        }
      }
      2 -> {
        val btn = parameter1 as ButtonScope
        val c = parameter2
        if ((parameter3 and 0x11) == 16 && c.isSkipping()) {
          c.skipToGroupEnd()
        } else {
          c.startReplaceGroup(-217131001)
          val onExec = arg2 as ConnectionCallback
          // Unlike branch 1, this branch checks the callback with changedInstance before it reuses
          // the cached ActionLambda.
          val mod = c.changedInstance(onExec)
          var rememberedValue = c.rememberedValue()
          if (mod || rememberedValue === ComposerDefaults.Empty) {
            rememberedValue = ActionLambda(onExec, 16)
            c.updateRememberedValue(rememberedValue)
          }
          val onClick = rememberedValue as ValueSupplier
          c.end(false)
          CardLayout.iconButton(onClick, null, false, null, null, ThemeColors.icon, c, 196608, 30)
        }
      }
      3 -> {
        val btn = parameter1 as ButtonScope
        val c = parameter2
        if ((parameter3 and 0x11) == 16 && c.isSkipping()) {
          c.skipToGroupEnd()
        } else {
          val profile = arg2 as SshProfile
          // A url with a scheme and authority gives just its host, while a string without one
          // gives a null host, so the full url is shown in the label.
          val host = Uri.parse(profile.url).host
          Texts.text(
            StringResources.getString(R.string.ai_provider_host, arrayOf<Any?>(host ?: profile.url), c), null, 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070,
          )
        }
      }
      4 -> {
        val box = parameter1 as BoxScope
        val c = parameter2
        if ((parameter3 and 0x11) == 16 && c.isSkipping()) {
          c.skipToGroupEnd()
        } else {
          IconViews.icon((arg2 as TopBarState).icon, null, null, 0L, c, 48, 12)
        }
      }
      else -> {
        val item = parameter1 as LazyItemScope
        val c = parameter2
        if ((parameter3 and 0x11) == 16 && c.isSkipping()) {
          c.skipToGroupEnd()
        } else {
          SshExec.execItem(arg2 as CallbackState, c, 0)
        }
      }
    }
  }
}
