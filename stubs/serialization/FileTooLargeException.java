// Stand-in for victools jsonschema-generator's StatefulConfig marker as R8 bundled it into the app
// under this name (served by no artifact in this form): the base of a definition naming strategy.
package serialization;

public interface FileTooLargeException {
}
