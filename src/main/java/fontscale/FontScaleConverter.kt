/*
 * Converts font sizes between sp and dp by linear interpolation over two paired lookup tables.
 * convertToDp finds sp in fromSpValues and reads the matching toDpValues; convertToSp does the
 * reverse.
 */
package fontscale

import java.util.Arrays
import util.LinearInterpolation

class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
  ScaleConverter {
  init {
    // Tables of different or zero length throw IllegalArgumentException.
    require(
      fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" }
  }

  override fun convertToSp(dp: Float): Float {
    return LinearInterpolation.interpolate(dp, toDpValues, fromSpValues)
  }

  override fun convertToDp(sp: Float): Float {
    return LinearInterpolation.interpolate(sp, fromSpValues, toDpValues)
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o == null || o !is FontScaleConverter) {
      return false
    }
    // Equality compares array contents, not references.
    return Arrays.equals(fromSpValues, o.fromSpValues) &&
      Arrays.equals(toDpValues, o.toDpValues)
  }

  /**
   * The hash is built from both arrays' contents, so equal converters hash alike.
   */
  override fun hashCode(): Int {
    var result: Int = Arrays.hashCode(fromSpValues)
    result = 31 * result + Arrays.hashCode(toDpValues)
    return result
  }

  override fun toString(): String {
    return "FontScaleConverter{" +
      "fromSpValues=" + Arrays.toString(fromSpValues) +
      ", toDpValues=" + Arrays.toString(toDpValues) +
      '}'
  }
}
