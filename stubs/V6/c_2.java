/*
 * Adapter for an R8-minified library name: V6.c_2 is a kotlin-reflect descriptor type, reached
 * only by the merged library branch (default kind) of app.ui2.CallbackAdapter, which the app
 * never creates.
 */
package V6;

public interface c_2 {
}
