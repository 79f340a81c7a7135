// Stand-in for victools jsonschema-generator's SchemaType as R8 bundled it into the app under this
// name (served by no artifact in this form): the JSON types a schema keyword applies to.
package app.serialization;

public enum PropertyCategory {
    NULL,
    ARRAY,
    OBJECT,
    BOOLEAN,
    STRING,
    INTEGER,
    NUMBER
}
