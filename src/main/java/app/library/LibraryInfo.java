/*
 * Abstract base whose subclasses each supply a library name string.
 */
package app.library;

public abstract class LibraryInfo {

public abstract String getLibraryName();
}
