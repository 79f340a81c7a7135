// Stand-in for a kotlin-reflect internal (a handle onto a collected descriptor), bundled into the app by R8 under this name and
// served by no artifact. Only the type is used.
package handles;

public interface Handle {
}
