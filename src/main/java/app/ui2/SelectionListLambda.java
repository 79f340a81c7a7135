package app.ui2;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import navigation.ConnectionCallback;

/**
 * The click lambdas SelectionListContent remembers (worked out from its names only: nothing creates
 * SelectionListContent). mode 0 (its surface over the list) makes the listed items the selection;
 * mode 1 (its add button) adds them to the selection. Either then returns to the previous screen,
 * which reads the selection.
 */
public final class SelectionListLambda implements reflection.Callback, functions.ValueSupplier {
    private final List items;
    private final ConnectionCallback navigator;
    private final MutableState selection;
    private final int mode;

    public SelectionListLambda(List items, ConnectionCallback navigator, MutableState selection, int mode) {
        this.items = items;
        this.navigator = navigator;
        this.selection = selection;
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        List next = new ArrayList();
        if (mode == 1 && selection.getValue() instanceof List) next.addAll((List) selection.getValue());
        for (Object item : items) if (!next.contains(item)) next.add(item);
        selection.setValue(next);
        navigator.navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
