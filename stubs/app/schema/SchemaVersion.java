// Stand-in for victools jsonschema-generator's SchemaVersion as R8 bundled it into the app (served by
// no artifact in this form): the JSON Schema drafts.
package app.schema;

public enum SchemaVersion {
    DRAFT_6,
    DRAFT_7,
    DRAFT_2019_09,
    DRAFT_2020_12
}
