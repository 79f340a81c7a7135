/*
 * LightRed3 is a three-argument Compose content body whose kind picks what it emits. Kind 0 emits
 * one navigation item per bottomNavItems entry and marks an item selected when the first state
 * equals its route. Kind 1 emits one menu entry per host in the first state. Any other kind emits
 * a read-only field showing the selected host, plus a menu. That menu's content is a kind 1
 * LightRed3 built from the same three states: the host list, the selected host id and the expanded
 * flag.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.controls.DropdownIcon
import app.ssh.ItemClickAction
import app.ui.NavItemLabel
import com.fennono.app.data.Host

/**
 * The three states mean different things per kind. In kind 0, first is the current route and
 * second and third go to NavItemIcon. In the other kinds they are the host list, the selected id
 * and the expanded flag.
 */
class LightRed3(
  private val first: MutableState<*>,
  private val second: MutableState<*>,
  private val third: MutableState<*>,
  private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    when (kind) {
        0 -> {
          // Navigation bar content: one item per tab.
          val rowScope = p1 as z.W_2
          val composer = p2 as U.p_2
          val changed = (p3 as Number).toInt()
          // If changed has neither bit of 6 set, 4 is added when composer.f(rowScope) is true and
          // 2 otherwise. For example, changed 0 with f false gives dirty 2, and 2 and 0x13 is 2,
          // not 18, so the items are emitted.
          val dirty = if ((changed and 6) == 0) changed or (if (composer.f(rowScope)) 4 else 2) else changed
          // Only when the masked flags equal 18 and composer.B() is true does the body skip to
          // composer.O() and emit no items.
          if ((dirty and 0x13) == 18 && composer.B()) {
            composer.O()
          } else {
            for (item in bottomNavItems) {
              val currentRoute = first
              val selected = currentRoute.value == item.route
              composer.T(1479411617)
              val invalid = composer.f(currentRoute) or composer.f(item)
              var onClick = composer.K()
              // A new ItemClickAction is built and stored with d0 only when composer.f reports a
              // change for the route state or the item, or when K returns U.l_2.a. Otherwise the
              // value from K is reused.
              if (invalid || onClick == U.l_2.a) {
                onClick = ItemClickAction(7, item, currentRoute)
                composer.d0(onClick)
              }
              composer.p(false)
              val icon = c0.f_2.b(-882811942, NavItemIcon(item, second, third, 3), composer)
              val label = c0.f_2.b(-1235722249, NavItemLabel(item, 4), composer)
              val colorScheme = Q.W_2.a
              // Selected icon and text colours both take field a of the scheme, and the indicator
              // is derived from that same field with 0.14f.
              var selectedIconColor = (composer.k(colorScheme) as Q.U_2).a
              var selectedTextColor = (composer.k(colorScheme) as Q.U_2).a
              var indicatorColor = n0.u_2.b(0.14f, (composer.k(colorScheme) as Q.U_2).a)
              val baseColor = n0.u_2.i
              val defaults = Q.d1_2.k(composer.k(colorScheme) as Q.U_2)
              // 16L marks an unspecified colour: fall back to the defaults.
              if (selectedIconColor == 16L) {
                selectedIconColor = defaults.a
              }
              if (selectedTextColor == 16L) {
                selectedTextColor = defaults.b
              }
              if (indicatorColor == 16L) {
                indicatorColor = defaults.c
              }
              // The four unselected and disabled colours all share baseColor unless it is 16L. In
              // that case each takes its own default field, d through g.
              val unselectedIconColor = if (baseColor != 16L) baseColor else defaults.d
              val unselectedTextColor = if (baseColor != 16L) baseColor else defaults.e
              val disabledIconColor = if (baseColor != 16L) baseColor else defaults.f
              val disabledTextColor = if (baseColor != 16L) baseColor else defaults.g
              Q.S1_2.b(
                  rowScope, selected, onClick as () -> Unit, icon, null, false, label, false,
                  Q.I1_2(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor,
                      unselectedTextColor, disabledIconColor, disabledTextColor),
                  null, composer, (dirty and 0xe) or 0x180c00,
                  )
            }
          }
        }
        1 -> {
          // Dropdown menu content: one entry per host.
          val composer = p2 as U.p_2
          val changed = (p3 as Number).toInt()
          // Unlike kinds 0 and 2, this kind recomputes no flags from a scope and tests changed
          // directly against mask 0x11.
          if ((changed and 0x11) == 16 && composer.B()) {
            composer.O()
          } else {
            // first.value must be a List whose entries are all Host, because each entry is cast
            // and any other type throws. An empty list emits no entries.
            for (entry in first.value as List<*>) {
              val host = entry as Host
              val text = c0.f_2.b(-206054205, HostOptionLabel(host, 1), composer)
              composer.T(927932425)
              val invalid = composer.f(host)
              var onClick = composer.K()
              // Each host's click handler gets the selected-id and expanded states, and it is
              // rebuilt only when composer.f reports the host changed or K returns U.l_2.a.
              if (invalid || onClick == U.l_2.a) {
                onClick = HostOptionClick(host, second, third, 1)
                composer.d0(onClick)
              }
              composer.p(false)
              Q.o_2.b(text, onClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
            }
          }
        }
        else -> {
          // Dropdown box: read-only field showing the selected host, plus its menu.
          val boxScope = p1 as Q.v0_2
          val composer = p2 as U.p_2
          val changed = (p3 as Number).toInt()
          // When neither bit of 6 is set, bit 8 decides whether composer.f or composer.h checks
          // the scope before 4 or 2 is added.
          val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.f(boxScope) else composer.h(boxScope)) 4 else 2)
          } else {
            changed
          }
          if ((dirty and 0x13) != 18 || !composer.B()) {
            val hosts = first
            val selectedId = second
            // The host is chosen by matching hostId against the selected id. An empty list or no
            // match gives null, and the field then shows an empty string.
            val selectedHost = (hosts.value as List<*>).firstOrNull { (it as Host).hostId == selectedId.value } as Host?
            val text = selectedHost?.displayName() ?: ""
            val anchorModifier = Q.v0_2.b(boxScope, g0.n_2.a)
            composer.T(1838520910)
            var onValueChange = composer.K()
            // Unlike the click handlers, this one has no change check, so it is created only when
            // K returns U.l_2.a and is reused after that.
            if (onValueChange == U.l_2.a) {
              onValueChange = TextChangeHandler(14)
              composer.d0(onValueChange)
            }
            composer.p(false)
            Q.c2_2.a(
                text, onValueChange as (String) -> Unit, anchorModifier, false, true, null, HostPickerSingletons.label, null, null,
                c0.f_2.b(-2072511323, DropdownIcon(third, 22), composer), null, null, null, false, null,
                null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008,
                )
            val expanded = third.value as Boolean
            composer.T(1838529756)
            var onDismiss = composer.K()
            if (onDismiss == U.l_2.a) {
              onDismiss = DismissDropdown(third, 20)
              composer.d0(onDismiss)
            }
            composer.p(false)
            // The menu opens from the expanded state, and DismissDropdown gets that same state.
            boxScope.a(
                expanded, onDismiss as () -> Unit, null, null, false, null, 0L, 0.0f, 0.0f, null,
                c0.f_2.b(-473329364, LightRed3(hosts, selectedId, third, 1), composer), composer, 48,
                6 or ((dirty shl 3) and 0x70),
                )
          } else {
            composer.O()
          }
        }
    }
    // Every kind returns Unit whether it emitted content or only called composer.O().
    return Unit
  }
}
