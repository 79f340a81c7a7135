// Stand-in for a kotlin-reflect internal (the holder object that Registry touches before handing out
// its shared instance), bundled into the app by R8 under this name and served by no artifact.
package app.types;

public final class Holder {
    public static final Holder INSTANCE = new Holder();

    private Holder() {
    }
}
