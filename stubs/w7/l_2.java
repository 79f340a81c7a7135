/*
 * Adapter for an R8-minified library name: w7.l_2 is a kotlin-reflect callback over two
 * descriptors (V6.c_2), reached only by the merged library branch (default kind) of
 * app.ui2.CallbackAdapter, which the app never creates.
 */
package w7;

public interface l_2 {
    Object d(V6.c_2 first, V6.c_2 second);
}
