package app.ui.keys;

import app.ui2.SnippetPreview;
import com.fennono.app.data.Snippet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A saved snippet's row in the terminal's snippet picker: a tap calls onClick, the run button calls
 * onRun with the snippet. Its restart lambda is SnippetPreview kind 0, which re-runs show.
 */
public final class SnippetRow {
    private SnippetRow() {
    }

    public static void show(Snippet snippet, Function0 onClick, Function1 onRun, U.p_2 composer, int changed) {
        composer.V(-1150474137);
        SnippetRowContentKt.SnippetRowContent(snippet, onClick, onRun, composer.real, 0);
        U.m0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SnippetPreview(snippet, onClick, onRun, changed, 0);
        }
    }
}
