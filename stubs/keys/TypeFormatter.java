// Stand-in for victools jsonschema-generator's TypeContext type descriptions (served by no artifact
// in this form): a type's simple or full name.
package keys;

public final class TypeFormatter {
    public String format(Object type, boolean simple) {
        if (type instanceof Class) {
            return simple ? ((Class<?>) type).getSimpleName() : ((Class<?>) type).getName();
        }
        return String.valueOf(type);
    }
}
