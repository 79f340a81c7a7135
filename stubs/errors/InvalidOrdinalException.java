// Stand-in for Kotlin's NoWhenBranchMatchedException as R8 bundled it into the app under this name
// (served by no artifact): thrown when a when over an enum meets an unknown ordinal.
package errors;

public final class InvalidOrdinalException extends RuntimeException {
    public InvalidOrdinalException(int unused) {
        super();
    }
}
