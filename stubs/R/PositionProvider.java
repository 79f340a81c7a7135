// Stand-in for material3's MenuPosition.Vertical as R8 bundled it into the app under this name
// (served by no artifact in this form): the vertical position of a menu against its anchor.
package R;

public interface PositionProvider {
    int calculatePosition(Z0.i_2 anchorBounds, long windowSize, int menuHeight);
}
