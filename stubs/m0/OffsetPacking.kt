// Adapter helper: an Offset as the packed long (x high, y low) that the decompiled code reads with
// m0.c_2.d/e, and back.
package m0

import androidx.compose.ui.geometry.Offset

fun packed(offset: Offset): Long = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)

fun unpacked(value: Long): Offset = Offset(c_2.d(value), c_2.e(value))
