// Stand-in for victools jsonschema-generator's MemberScope as R8 bundled it into the app under this
// name (served by no artifact in this form): a field or method with its resolved type and name.
package app.serialization;

public abstract class BeanProperty {
    public final TypeInfo typeInfo;

    protected BeanProperty(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }

    public abstract String name();

    /** The declared type of a member. */
    public static final class TypeInfo {
        public final ResolvedType type;

        public TypeInfo(ResolvedType type) {
            this.type = type;
        }
    }

    /** A resolved type and its erased class. */
    public static final class ResolvedType {
        public final Class<?> rawClass;

        public ResolvedType(Class<?> rawClass) {
            this.rawClass = rawClass;
        }
    }
}
