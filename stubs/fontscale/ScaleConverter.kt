// Stand-in for Compose ui-unit's FontScaleConverter interface (bundled into the app by R8 under this
// name; the served ui-unit keeps it internal to its own package).
package fontscale

interface ScaleConverter {
    fun convertToSp(dp: Float): Float

    fun convertToDp(sp: Float): Float
}
