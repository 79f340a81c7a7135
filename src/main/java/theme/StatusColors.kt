package theme

import composebridge.LocalAdapter

/** The status colours as the chart composables read them: raw colour bits of warning and critical. */
class StatusColors(@JvmField val warning: Long, @JvmField val critical: Long)

/** The app's status colours (app.theme.LocalStatusColors) as [StatusColors]; critical is the error colour. */
object StatusColorLocal {
    @JvmField
    val LocalStatusColors = LocalAdapter(app.theme.LocalStatusColors) { StatusColors(it.warning.value.toLong(), it.error.value.toLong()) }
}
