/*
 * Computes a popup's vertical position from an anchor's bounds, two alignments and a fixed offset.
 * It also gives value equality, so two providers with equal alignments and equal offset compare
 * equal.
 */
package R;

import O1.K_2;
import Z0.i_2;
import g0.h_2;

public final class VerticalMenuPositionProvider implements PositionProvider {
    public final h_2 anchorAlignment;
    public final h_2 menuAlignment;
    public final int offset;

    /**
     * The menu alignment comes first and the anchor alignment second, the reverse of the field
     * order.
     */
    public VerticalMenuPositionProvider(h_2 menuAlignment, h_2 anchorAlignment, int i) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = i;
    }

    @Override
    public final int calculatePosition(i_2 anchorBounds, long windowSize, int popupHeight) {
        // Adds anchorBounds.b, the anchor alignment result over anchorBounds.b() and offset, then
        // subtracts the menu alignment result over popupHeight. For example, 100 + 20 - 50 + 8 =
        // 78.
        return anchorBounds.b + this.anchorAlignment.a(0, anchorBounds.b()) + (-this.menuAlignment.a(0, popupHeight)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalMenuPositionProvider)) {
            return false;
        }
        VerticalMenuPositionProvider verticalMenuPositionProvider = (VerticalMenuPositionProvider) obj;
        return this.menuAlignment.equals(verticalMenuPositionProvider.menuAlignment) && this.anchorAlignment.equals(verticalMenuPositionProvider.anchorAlignment) && this.offset == verticalMenuPositionProvider.offset;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode of menuAlignment.a, times 31, is combined with anchorAlignment.a by
        // Outlines.a, and the hash of offset is added on top.
        return Integer.hashCode(this.offset) + composebridge.Outlines.a(Float.hashCode(this.menuAlignment.a) * 31, this.anchorAlignment.a, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        // K_2.l appends offset and the closing ')' and yields the result, for example
        // Vertical(menuAlignment=..., anchorAlignment=..., offset=8).
        return K_2.l(sb, this.offset, ')');
    }
}
