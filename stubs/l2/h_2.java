package l2;

/** Adapter: R8-minified name of WorkManager's WorkGenerationalId; a is the work spec id. */
public final class h_2 {
    public final String a;
    public final int b;

    public h_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
