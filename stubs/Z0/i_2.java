// Stand-in for Compose ui-unit's IntRect as R8 bundled it into the app under the minified name Z0.i_2
// (served by no artifact under it): left a, top b, right c, bottom d.
package Z0;

public final class i_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public i_2(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** height */
    public int b() {
        return this.d - this.b;
    }
}
