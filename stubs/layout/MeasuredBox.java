// Stand-in for Compose ui's Placeable as R8 bundled it into the app under this name (served by no
// artifact in this form): a measured child with its size, placed relative to its parent.
package layout;

public abstract class MeasuredBox {
    public int width;
    public int height;

    public abstract void place(int x, int y);
}
