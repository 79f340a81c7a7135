/*
 * Immutable name and version pair that compares, hashes and prints by both fields.
 */
package app.library;

public final class LibraryVersion {

public final String libraryName;

public final String version;

/**
 * Only the version is null-checked; a null name is stored, later makes equals and hashCode throw
 * NullPointerException, and prints as null in toString.
 */
public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 == null) {
                throw new NullPointerException("Null version");
        }
        this.version = str2;
}

@Override
public boolean equals(Object obj) {
        if (obj == this) {
                return true;
        }
        if (!(obj instanceof LibraryVersion)) {
                return false;
        }
        LibraryVersion internalLibraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(internalLibraryVersion.libraryName) && this.version.equals(internalLibraryVersion.version);
}

@Override
public int hashCode() {
        int libraryNameHash = this.libraryName.hashCode();
        // Example: name hash h and version hash v give ((h ^ 1000003) * 1000003) ^ v, with int
        // overflow wrapping; equal pairs always get equal hashes.
        int hash = (libraryNameHash ^ 1000003) * 1000003;
        return hash ^ this.version.hashCode();
}

@Override
public String toString() {
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        builder.append(this.version);
        builder.append("}");
        return builder.toString();
}
}
