// Stand-in for a kotlin-reflect internal (a class literal value in its class-file reader), bundled
// into the app by R8 under this name and served by no artifact. Only what app/bytecode uses: the type.
package app.constants;

public interface TypeRef {
}
