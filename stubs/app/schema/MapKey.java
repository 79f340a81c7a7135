// Stand-in for victools jsonschema-generator's DefinitionKey as R8 bundled it into the app under this
// name (served by no artifact in this form): the key of one schema definition. Only the type is used.
package app.schema;

public interface MapKey {
}
