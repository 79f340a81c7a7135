// Stand-in for a kotlin-reflect internal (a marker interface of its type-system context), bundled into the app by R8 under this name and
// served by no artifact. Only what the first commit uses: the type.
package app.declarations;

public interface Declaration {
}
