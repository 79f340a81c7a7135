/*
 * One boolean test over two Type values; usable as a lambda target.
 */
package app.types;

public interface EquivalenceCheck {

public abstract boolean test(app.typemodel.Type type1, app.typemodel.Type type2);
}
