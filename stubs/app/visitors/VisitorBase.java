// Stand-in for a kotlin-reflect internal (the annotation-argument visitor interface of its
// class-file reader), bundled into the app by R8 under this name and served by no artifact.
// Only what app/bytecode uses: the type that DelegatingVisitor implements.
package app.visitors;

public interface VisitorBase {
}
