package c2;

/** Adapter: R8-minified name of androidx.work.Configuration; wraps the real one. */
public final class a_2 {
    public final androidx.work.Configuration real;

    public a_2(androidx.work.Configuration real) {
        this.real = real;
    }
}
