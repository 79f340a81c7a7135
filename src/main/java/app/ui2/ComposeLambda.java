/*
 * Holds two untyped arguments plus a kind and replays one of four composable calls with them. Kind
 * 0 draws MonitorComposables.EmptyState, 1 ChatScreenKtKt.ChatMessageItem, 2
 * SliderValueMapper.renderList, and any other value KeyboardBar.PickerDialog. The caller must pair
 * each kind with arguments of the matching types, since they are only cast inside invoke.
 */
package app.ui2;

import app.ai.ApiResult;
import app.ui.keys.KeyboardBar;
import app.ui.monitor.MonitorComposables;
import com.fennono.app.data.Host;
import widgets.SliderValueMapper;

import java.util.ArrayList;

public final /* synthetic */ class ComposeLambda implements F6.n_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ int changed;

    public /* synthetic */ ComposeLambda(int changed, int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, final Object i) {
        int kind = this.kind;
        U.p_2 c = (U.p_2) composer;
        // The second argument is cast once for all branches, so a value that is not an Integer
        // fails here before any branch runs.
        Integer validatedInt = (Integer) i;
        switch (kind) {
            case 0:
                validatedInt.intValue();
                int updatedChanged = U.d_2.X(changed | 1);
                MonitorComposables.EmptyState((F6.a_2) this.first, (F6.k_2) this.second, c, updatedChanged);
                return q6.A_2.a;
            case 1:
                validatedInt.intValue();
                int newChanged = U.d_2.X(changed | 1);
                ChatScreenKtKt.ChatMessageItem((ApiResult) this.first, (Host) this.second, c.real, newChanged);
                return q6.A_2.a;
            case 2:
                validatedInt.intValue();
                String title01 = (String) this.first;
                // Only the ArrayList type is checked at runtime, not the element type, so
                // non-String elements surface later where renderList reads them.
                ArrayList<String> value = (ArrayList<String>) this.second;
                int listChanged = U.d_2.X(changed | 1);
                SliderValueMapper.renderList(title01, value, c, listChanged);
                return q6.A_2.a;
            default:
                validatedInt.intValue();
                int updatedChanged2 = U.d_2.X(changed | 1);
                KeyboardBar.PickerDialog((F6.a_2) this.first, (F6.o_2) this.second, c, updatedChanged2);
                return q6.A_2.a;
        }
    }
}
