// Stand-in for Compose ui-geometry's Rect as R8 bundled it into the app under the minified name
// m0.d_2 (served by no artifact under it): left a, top b, right c, bottom d.
package m0;

public final class d_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** isEmpty */
    public boolean f() {
        return this.a >= this.c || this.b >= this.d;
    }
}
