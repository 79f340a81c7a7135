// Stand-in for a kotlin-reflect internal (the shared instance that Registry hands out), bundled into
// the app by R8 under this name and served by no artifact.
package app.types;

public final class Singleton implements Scope {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
