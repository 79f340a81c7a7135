// Stand-in for a kotlin-reflect internal (a class descriptor in its class-file reader), bundled into
// the app by R8 under this name and served by no artifact. Only what app/bytecode uses: the type.
package app.names;

public interface Descriptor {
}
