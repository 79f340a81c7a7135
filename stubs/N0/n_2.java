// Stand-in for Compose ui-text's MultiParagraph as R8 bundled it into the app under the minified name
// N0.n_2 (served by no artifact under it): hands on to the real MultiParagraph.
package N0;

import androidx.compose.ui.text.MultiParagraph;

public final class n_2 {
    public final MultiParagraph real;

    public n_2(MultiParagraph real) {
        this.real = real;
    }

    /** getLineForVerticalPosition */
    public int c(float vertical) {
        return this.real.getLineForVerticalPosition(vertical);
    }

    /** getLineTop */
    public float d(int lineIndex) {
        return this.real.getLineTop(lineIndex);
    }

    /** getLineBottom */
    public float b(int lineIndex) {
        return this.real.getLineBottom(lineIndex);
    }
}
