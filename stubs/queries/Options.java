// Stand-in for a kotlin-reflect internal (a lookup location), bundled into the app by R8 under this name and
// served by no artifact. Only the type is used.
package queries;

public interface Options {
}
