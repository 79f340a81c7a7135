// Stand-in for a kotlin-reflect internal (the value sink that an annotation-argument visitor hands
// on to), bundled into the app by R8 under this name and served by no artifact. Only the type.
package app.writers;

public interface ValueWriter {
}
