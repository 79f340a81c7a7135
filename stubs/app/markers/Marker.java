// Stand-in for SLF4J's Marker as R8 bundled it into the app under this name (the served slf4j-api
// keeps it in org.slf4j): a named tag on a log event. Only the type is used.
package app.markers;

public interface Marker {
}
