// Stand-in for a kotlin-reflect internal (the default value of its descriptor collector interface),
// bundled into the app by R8 under this name and served by no artifact.
package app.flags.model;

public final class Markers {
    public static final Markers INSTANCE = new Markers();

    private Markers() {
    }
}
