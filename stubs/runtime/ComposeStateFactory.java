package runtime;

/** Invented name of Compose runtime helpers as the decompiled restart lambdas call them: updateChangedFlags. */
public final class ComposeStateFactory {
    private ComposeStateFactory() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
