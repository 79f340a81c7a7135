// Stand-in for a kotlin-reflect internal (a member scope), bundled into the app by R8 under this name and
// served by no artifact. Only the type is used.
package scopes;

public interface Scope {
}
