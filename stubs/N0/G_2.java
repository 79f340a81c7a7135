// Stand-in for Compose ui-text's TextLayoutResult as R8 bundled it into the app under the minified
// name N0.G_2 (served by no artifact under it): hands on to the real TextLayoutResult.
package N0;

import androidx.compose.ui.text.TextLayoutResult;

public final class G_2 {
    public final TextLayoutResult real;
    public final n_2 b;

    public G_2(TextLayoutResult real) {
        this.real = real;
        this.b = new n_2(real.getMultiParagraph());
    }

    /** getLineLeft */
    public float f(int lineIndex) {
        return this.real.getLineLeft(lineIndex);
    }

    /** getLineRight */
    public float g(int lineIndex) {
        return this.real.getLineRight(lineIndex);
    }
}
