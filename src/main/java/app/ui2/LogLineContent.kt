/*
 * LogLineContent is a four-argument item body, called with a scope, an index, a composer and
 * change flags. Its kind sets how items[index] is drawn: kind 0 as an alert card, kind 1 as a host
 * row, any other kind as a coloured text line. Every kind derives the same flags from the scope
 * and the index, then casts items[index] to the type that kind expects. So the list must hold only
 * that type, and the index must be in range.
 */
package app.ui2

import app.alerts.AlertItem
import app.hosts.HostViews
import app.theme.ExtendedColors
import app.theme.LocalExtendedColors
import app.theme.StatusColors
import app.widgets.Widgets
import com.fennono.app.data.Host

class LogLineContent(
  private val kind: Int,
  private val items: List<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any? {
    when (kind) {
        0 -> {
          val itemScope = p1 as A.c_2
          val index = (p2 as Number).toInt()
          val composer = p3 as U.p_2
          val changed = (p4 as Number).toInt()
          val dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
          // For example, changed 0 with f and d both false gives 2 or 16, which is 18. 18 and 0x93
          // is 18, not 146, so the item is drawn.
          val flags = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
          if ((flags and 0x93) == 146 && composer.B()) {
            composer.O()
          } else {
            val alert = items[index] as AlertItem
            composer.T(453956847)
            val accent: Long
            // The match on "resolved" is exact and case-sensitive. Any other status, including
            // null, takes the severity colour.
            if (alert.status == "resolved") {
              composer.T(-1232281208)
              accent = (composer.k(LocalExtendedColors) as ExtendedColors).success
            } else {
              composer.T(-1232280929)
              accent = Widgets.severityColor(alert.severity, composer)
            }
            composer.p(false)
            Widgets.card(null, null, null, c0.f_2.b(955284285, AlertCardContent(alert, accent), composer), composer, 3072, 7)
            // Each composer.T here is closed by a composer.p(false): the inner pair wraps the
            // colour branch, and the outer pair wraps the whole card.
            composer.p(false)
          }
        }
        1 -> {
          val itemScope = p1 as A.c_2
          val index = (p2 as Number).toInt()
          val composer = p3 as U.p_2
          val changed = (p4 as Number).toInt()
          val dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
          val flags = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
          if ((flags and 0x93) == 146 && composer.B()) {
            composer.O()
          } else {
            val host = items[index] as Host
            composer.T(-790826612)
            HostViews.hostRow(host, composer, 0)
            composer.p(false)
          }
        }
        else -> {
          val itemScope = p1 as A.c_2
          val index = (p2 as Number).toInt()
          val composer = p3 as U.p_2
          val changed = (p4 as Number).toInt()
          val dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
          val flags = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
          if ((flags and 0x93) == 146 && composer.B()) {
            composer.O()
          } else {
            val line = items[index] as String
            composer.T(-521153881)
            // Colour log lines by severity keywords.
            val color: Long = if (Regex("\\b(error|err|fail(ed)?|fatal|crit|panic)\\b", RegexOption.IGNORE_CASE).containsMatchIn(line)) {
              StatusColors.error
            } else if (Regex("\\b(warn(ing)?)\\b", RegexOption.IGNORE_CASE).containsMatchIn(line)) {
              StatusColors.warning
            } else {
              n0.K_2.d(4292402921L)
            }
            Q.c4.b(
                line, null, color, 0L, null, null, S0.r_2.c, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(Q.k4.a) as Q.j4).o, composer, 0, 0, 65466,
                )
            composer.p(false)
          }
        }
    }
    return Unit
  }
}
