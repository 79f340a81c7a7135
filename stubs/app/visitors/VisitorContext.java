// Stand-in for a kotlin-reflect internal (the context handed to an annotation-argument visitor),
// bundled into the app by R8 under this name and served by no artifact. Only the type.
package app.visitors;

public interface VisitorContext {
}
