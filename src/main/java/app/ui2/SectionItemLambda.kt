/*
 * Draws one section card for a lazy list. The variant chooses both the title string,
 * section_item_1 to section_item_4, and the body, a SectionContent over the same items and
 * extraItems with index 0 to 3. Each branch applies the same skip test on the changed bitmask and
 * keys its content lambda with its own constant.
 */
package app.ui2

import com.fennono.app.R
import app.section.SectionCard

/**
 * Lazy-list item that renders one titled section; [variant] picks the title and content.
 */
class SectionItemLambda(
    val items: List<*>,
    val extraItems: ArrayList<*>,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as U.p_2
                // o2 must be a Number holding the changed bitmask. With changed 16, 16 and 0x11
                // gives 16, so the section is skipped whenever B() returns true.
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    SectionCard.section(M8.h_2.E(R.string.section_item_1, composer),
                        c0.f_2.b(90787495, SectionContent(items, extraItems, 0), composer), composer, 48)
                }
                return Unit
            }
            1 -> {
                val composer = o1 as U.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    SectionCard.section(M8.h_2.E(R.string.section_item_2, composer),
                        c0.f_2.b(1317821534, SectionContent(items, extraItems, 1), composer), composer, 48)
                }
                return Unit
            }
            2 -> {
                val composer = o1 as U.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    SectionCard.section(M8.h_2.E(R.string.section_item_3, composer),
                        c0.f_2.b(615225695, SectionContent(items, extraItems, 2), composer), composer, 48)
                }
                return Unit
            }
            else -> {
                // Any variant outside 0 to 2, including negative values, lands here and gets the
                // fourth title with SectionContent index 3. For example, variant 7 draws
                // section_item_4.
                val composer = o1 as U.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.O()
                } else {
                    SectionCard.section(M8.h_2.E(R.string.section_item_4, composer),
                        c0.f_2.b(-87370144, SectionContent(items, extraItems, 3), composer), composer, 48)
                }
                return Unit
            }
        }
    }
}
