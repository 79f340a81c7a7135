// Stand-in for Compose ui-unit's Dp (boxed) as R8 bundled it into the app under the minified name
// Z0.e_2 (served by no artifact under it): a length in dp.
package Z0;

public final class e_2 {
    public final float a;

    public e_2(float a) {
        this.a = a;
    }
}
