/*
 * Adapter for an R8-minified library name: M6.o_2 is kotlin-reflect's callable type, reached only
 * by a merged library branch of ssh.sort.KeyComparator that the app never uses.
 */
package M6;

public interface o_2 extends kotlin.reflect.KCallable<Object> {
}
