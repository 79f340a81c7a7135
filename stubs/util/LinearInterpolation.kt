// Stand-in for Compose ui-unit's table lookup of FontScaleConverterTable (bundled into the app by R8
// under this name; internal in the served ui-unit): piecewise-linear interpolation between table
// points, through 0 below the first point and proportional beyond the last.
package util

import kotlin.math.abs
import kotlin.math.sign

object LinearInterpolation {
    fun interpolate(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
        val sourceAbs = abs(sourceValue)
        val sign = sign(sourceValue)
        val index = sourceValues.binarySearch(sourceAbs)
        if (index >= 0) {
            return sign * targetValues[index]
        }
        val lower = -(index + 1) - 1
        val startX: Float
        val endX: Float
        val startY: Float
        val endY: Float
        if (lower >= sourceValues.size - 1) {
            val lastX = sourceValues[sourceValues.size - 1]
            if (lastX == 0f) return 0f
            return sourceValue * (targetValues[targetValues.size - 1] / lastX)
        } else if (lower == -1) {
            startX = 0f
            startY = 0f
            endX = sourceValues[0]
            endY = targetValues[0]
        } else {
            startX = sourceValues[lower]
            endX = sourceValues[lower + 1]
            startY = targetValues[lower]
            endY = targetValues[lower + 1]
        }
        val fraction = (sourceAbs - startX) / (endX - startX)
        return sign * (startY + (endY - startY) * fraction)
    }
}
