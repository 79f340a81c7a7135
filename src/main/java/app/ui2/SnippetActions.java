/*
 * Handles a snippet in one of two modes: kind 0 passes TRUE and any other kind passes FALSE. A
 * snippet without placeholders goes straight to the three-argument callback with its command. One
 * with placeholders is instead stored in the state as a Pair of the snippet and the flag, and the
 * callback is not called.
 */
package app.ui2;

import base.UnitValue;
import com.fennono.app.data.Snippet;
import functions.ComposableFunction3;
import functions.ValueSupplier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class SnippetActions implements ValueSupplier {
    public final int kind;
    public final Snippet snippet;
    /**
     * Receives the snippet, its command text and the mode flag, but only when the snippet has no
     * placeholders.
     */
    public final ComposableFunction3 onDelete;
    public final MutableState favoriteState;

    public SnippetActions(Snippet snippet, ComposableFunction3 onDelete, MutableState mutableState, int i) {
        this.kind = i;
        this.snippet = snippet;
        this.onDelete = onDelete;
        this.favoriteState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // Only an empty placeholder list reaches the callback. For example, with one
                // placeholder, kind 0 puts Pair(snippet, TRUE) in the state instead.
                if (this.snippet.placeholders().isEmpty()) {
                    this.onDelete.invoke(this.snippet, this.snippet.command, bool);
                } else {
                    this.favoriteState.setValue(new Pair(this.snippet, bool));
                }
                return UnitValue.INSTANCE;
            default:
                Boolean bool2 = Boolean.FALSE;
                if (this.snippet.placeholders().isEmpty()) {
                    this.onDelete.invoke(this.snippet, this.snippet.command, bool2);
                } else {
                    this.favoriteState.setValue(new Pair(this.snippet, bool2));
                }
                return UnitValue.INSTANCE;
        }
    }
}
