// Stand-in for victools jsonschema-generator's FieldScope as R8 bundled it into the app under this
// name (served by no artifact in this form): a field member.
package app.serialization;

public abstract class PropertyWriter extends BeanProperty {
    protected PropertyWriter(TypeInfo typeInfo) {
        super(typeInfo);
    }
}
