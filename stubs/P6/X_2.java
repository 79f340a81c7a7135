/*
 * Adapter for an R8-minified library name: P6.X_2 is a kotlin-reflect callable implementation
 * (only its name is read), reached only by a merged library branch of ssh.sort.KeyComparator.
 */
package P6;

public interface X_2 extends M6.o_2 {
}
