// Stand-in for victools jsonschema-generator's DefinitionKey as R8 bundled it into the app under this
// name (served by no artifact in this form): the type a schema definition is for.
package keys;

public final class MapKey {
    public final Object value;

    public MapKey(Object value) {
        this.value = value;
    }
}
