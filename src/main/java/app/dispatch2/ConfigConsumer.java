/*
 * Pairs a selector with a function object and, when given a value, passes both to one static
 * helper on a message model class; accept itself returns nothing. The delegate is declared only as
 * a Transform, but each branch casts it to a concrete class: ConfigValueMapper for selectors 0 to
 * 15, ResultListMapper for 16 to 24, ComputerListFunction for 27, and ComputerBuilderFunction for
 * 25, 26, 28 and the default. Any effect of accepting a value therefore happens inside the chosen
 * helper. A delegate of the wrong class makes accept throw ClassCastException before that helper
 * is reached.
 */
package app.dispatch2;

import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CodeExecutionTool20250522;
import com.anthropic.models.messages.CodeExecutionTool20250825;
import com.anthropic.models.messages.CodeExecutionTool20260120;
import com.anthropic.models.messages.CodeExecutionTool20260521;
import com.anthropic.models.messages.CodeExecutionToolResultBlockParam;
import com.anthropic.models.messages.ComputerToolset20260801;
import com.anthropic.models.messages.ComputerToolsetConfigs;

import functions.Transform;

import java.util.function.Consumer;

/** Consumer whose index selects which model helper receives the delegate and the value. */
public final class ConfigConsumer implements Consumer {
    /**
     * Selector fixed at construction; values 0 to 28 map to named cases and all others to the
     * default.
     */
    public final int index;
    /**
     * Kept as the general Transform type; its real class must belong to the family that index
     * falls in, or every accept call fails at the cast.
     */
    public final Transform delegate;

    /**
     * Unlike the two suppliers in this package, this constructor takes the selector first and the
     * function object second.
     */
    public ConfigConsumer(int index, Transform delegate) {
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * The incoming value is forwarded with no cast, so this method makes no type demand on it;
     * only the delegate cast can fail before the helper is called.
     */
    @Override
    public final void accept(Object value) {
        switch (this.index) {
            case 0:
                // Cases 0 through 14 all go to BrowserToolsetConfigs helpers, each with a
                // different name, and all require a ConfigValueMapper delegate.
                BrowserToolsetConfigs.h((ConfigValueMapper) this.delegate, value);
                return;
            case 1:
                BrowserToolsetConfigs.W((ConfigValueMapper) this.delegate, value);
                return;
            case 2:
                BrowserToolsetConfigs.J((ConfigValueMapper) this.delegate, value);
                return;
            case 3:
                BrowserToolsetConfigs.G((ConfigValueMapper) this.delegate, value);
                return;
            case 4:
                BrowserToolsetConfigs.z((ConfigValueMapper) this.delegate, value);
                return;
            case 5:
                BrowserToolsetConfigs.Q((ConfigValueMapper) this.delegate, value);
                return;
            case 6:
                BrowserToolsetConfigs.o((ConfigValueMapper) this.delegate, value);
                return;
            case 7:
                BrowserToolsetConfigs.a((ConfigValueMapper) this.delegate, value);
                return;
            case 8:
                BrowserToolsetConfigs.j0((ConfigValueMapper) this.delegate, value);
                return;
            case 9:
                BrowserToolsetConfigs.A((ConfigValueMapper) this.delegate, value);
                return;
            case 10:
                BrowserToolsetConfigs.L((ConfigValueMapper) this.delegate, value);
                return;
            case 11:
                BrowserToolsetConfigs.s((ConfigValueMapper) this.delegate, value);
                return;
            case 12:
                BrowserToolsetConfigs.K((ConfigValueMapper) this.delegate, value);
                return;
            case 13:
                BrowserToolsetConfigs.f0((ConfigValueMapper) this.delegate, value);
                return;
            case 14:
                BrowserToolsetConfigs.i((ConfigValueMapper) this.delegate, value);
                return;
            case 15:
                // Case 15 is the one branch outside BrowserToolsetConfigs that still expects a
                // ConfigValueMapper.
                CacheControlEphemeral.c((ConfigValueMapper) this.delegate, value);
                return;
            case 16:
                // From here through case 24 the delegate must be a ResultListMapper. Each
                // CodeExecutionTool class gets two adjacent cases that call different helpers.
                CodeExecutionTool20250522.c((ResultListMapper) this.delegate, value);
                return;
            case 17:
                CodeExecutionTool20250522.a((ResultListMapper) this.delegate, value);
                return;
            case 18:
                CodeExecutionTool20250825.c((ResultListMapper) this.delegate, value);
                return;
            case 19:
                CodeExecutionTool20250825.b((ResultListMapper) this.delegate, value);
                return;
            case 20:
                CodeExecutionTool20260120.a((ResultListMapper) this.delegate, value);
                return;
            case 21:
                CodeExecutionTool20260120.c((ResultListMapper) this.delegate, value);
                return;
            case 22:
                CodeExecutionTool20260521.a((ResultListMapper) this.delegate, value);
                return;
            case 23:
                CodeExecutionTool20260521.e((ResultListMapper) this.delegate, value);
                return;
            case 24:
                // Case 24 closes the ResultListMapper range with the result-block Param class.
                CodeExecutionToolResultBlockParam.b((ResultListMapper) this.delegate, value);
                return;
            case 25:
                // Cases 25 and 26 expect a ComputerBuilderFunction. Case 27 alone expects a
                // ComputerListFunction, and case 28 returns to ComputerBuilderFunction, so the
                // delegate class changes partway through the ComputerToolsetConfigs cases.
                ComputerToolset20260801.e((ComputerBuilderFunction) this.delegate, value);
                return;
            case 26:
                ComputerToolset20260801.d((ComputerBuilderFunction) this.delegate, value);
                return;
            case 27:
                ComputerToolsetConfigs.l((ComputerListFunction) this.delegate, value);
                return;
            case 28:
                ComputerToolsetConfigs.h((ComputerBuilderFunction) this.delegate, value);
                return;
            default:
                // Index 29 and any out-of-range index land here. For example, a consumer built
                // with index 40 and a ConfigValueMapper delegate fails the ComputerBuilderFunction
                // cast on every call.
                ComputerToolsetConfigs.t((ComputerBuilderFunction) this.delegate, value);
                return;
        }
    }
}
