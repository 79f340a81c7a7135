/*
 * Draws the badge that BadgeBox.show passes its arguments to: one resolved colour tints the icon,
 * the label and, at low alpha, the rounded background, so a single Long sets the whole badge's
 * look.
 */
package material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** An icon and a label in [colorBits] (0: the theme's primary) on a light tint of it. */
@Composable
fun BadgeImpl(icon: ImageVector?, label: String, modifier: Modifier, colorBits: Long) {
    // A colorBits of 0 is kept for the theme-primary case, which BadgeBox passes when the colour
    // is defaulted.
    val color = if (colorBits == 0L) MaterialTheme.colorScheme.primary else Color(colorBits.toULong())
    // The background comes before the padding, so the tint covers the padded area too; swapping
    // them would shrink the tint to the content.
    Row(modifier.background(color.copy(alpha = 0.15f), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // A null icon gives a label-only badge with no leading gap.
        if (icon != null) {
            // The icon has no content description because the label beside it carries the meaning.
            Icon(icon, null, Modifier.size(16.dp), tint = color)
            Spacer(Modifier.width(6.dp))
        }
        Text(label, color = color, style = MaterialTheme.typography.labelMedium)
    }
}
