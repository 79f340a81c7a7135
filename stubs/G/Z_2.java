// Stand-in for Compose foundation's LegacyTextFieldState as R8 bundled it into the app under the
// minified name G.Z_2 (served by no artifact under it): only the two handwriting preview highlight
// ranges (packed TextRange values) that the gesture cancel listener clears.
package G;

public class Z_2 {
    public long deletionPreviewRange;
    public long selectionPreviewRange;

    /** setDeletionPreviewHighlightRange */
    public void e(long range) {
        this.deletionPreviewRange = range;
    }

    /** setSelectionPreviewHighlightRange */
    public void f(long range) {
        this.selectionPreviewRange = range;
    }
}
