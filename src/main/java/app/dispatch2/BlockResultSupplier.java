/*
 * Holds one target object and a fixed selector so that a later call to invoke, which takes no
 * argument, returns the result of one static helper on a message model class applied to that
 * target. The constructor stores both values in final fields. Each invoke reads the selector,
 * casts the target to the class that branch names and passes it to that class's helper. No result
 * is kept, so repeated calls rerun the helper. Callers must pair each selector with a target of
 * the matching class, because the cast is the only thing that enforces the pairing.
 */
package app.dispatch2;

import com.anthropic.models.messages.BrowserScrollToolUseBlock;
import com.anthropic.models.messages.BrowserStateBlockParam;
import com.anthropic.models.messages.BrowserStateChangeDownloadCompleted;
import com.anthropic.models.messages.BrowserStateChangeDownloadFailed;
import com.anthropic.models.messages.BrowserStateChangeDownloadStarted;
import com.anthropic.models.messages.BrowserStateChangeTabOpened;
import com.anthropic.models.messages.BrowserStateTabEntry;
import com.anthropic.models.messages.BrowserSwitchTabConfig;
import com.anthropic.models.messages.BrowserSwitchTabInput;
import com.anthropic.models.messages.BrowserSwitchTabToolUseBlock;
import com.anthropic.models.messages.BrowserToolset20260801;
import com.anthropic.models.messages.BrowserToolsetConfigs;
import com.anthropic.models.messages.BrowserTripleClickConfig;
import com.anthropic.models.messages.BrowserTripleClickInput;
import com.anthropic.models.messages.BrowserTripleClickToolUseBlock;
import com.anthropic.models.messages.BrowserTypeConfig;
import com.anthropic.models.messages.BrowserTypeInput;
import com.anthropic.models.messages.BrowserTypeToolUseBlock;
import com.anthropic.models.messages.BrowserWaitConfig;
import com.anthropic.models.messages.BrowserWaitInput;
import com.anthropic.models.messages.BrowserWaitToolUseBlock;
import com.anthropic.models.messages.BrowserZoomConfig;
import com.anthropic.models.messages.BrowserZoomInput;
import com.anthropic.models.messages.BrowserZoomToolUseBlock;
import com.anthropic.models.messages.CacheControlEphemeral;
import com.anthropic.models.messages.CacheCreation;
import com.anthropic.models.messages.CacheMissMessagesChanged;
import com.anthropic.models.messages.CacheMissModelChanged;
import com.anthropic.models.messages.CacheMissPreviousMessageNotFound;
import com.anthropic.models.messages.CacheMissSystemChanged;

import functions.ValueSupplier;

/** Supplier whose index selects which model helper is applied to the target. */
public final class BlockResultSupplier implements ValueSupplier {
    /**
     * Branch selector read on every invoke; values 0 through 28 pick a named case, and every other
     * value, negative ones included, falls through to the default branch.
     */
    public final int index;
    /**
     * Object handed to the chosen helper; its runtime class has to match the case picked by index,
     * or the cast in invoke throws ClassCastException before the helper runs.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second; neither can change afterwards, so one
     * instance always makes the same call.
     */
    public BlockResultSupplier(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * For example, a supplier built with index 24 casts target to CacheControlEphemeral and
     * returns CacheControlEphemeral.b of it, while one built with index 29 or -1 reaches the
     * default branch and casts to CacheMissSystemChanged.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Case 0 is the only path for BrowserScrollToolUseBlock targets; any other class
                // fails this cast even if a helper of the same name exists on it.
                return BrowserScrollToolUseBlock.a((BrowserScrollToolUseBlock) this.target);
            case 1:
                // Most branches call a helper named a, but cases 1, 10, 11 and 24 call differently
                // named ones, so a new case cannot assume the name from its neighbours.
                return BrowserStateBlockParam.d((BrowserStateBlockParam) this.target);
            case 2:
                return BrowserStateChangeDownloadCompleted.a((BrowserStateChangeDownloadCompleted) this.target);
            case 3:
                return BrowserStateChangeDownloadFailed.a((BrowserStateChangeDownloadFailed) this.target);
            case 4:
                return BrowserStateChangeDownloadStarted.a((BrowserStateChangeDownloadStarted) this.target);
            case 5:
                return BrowserStateChangeTabOpened.a((BrowserStateChangeTabOpened) this.target);
            case 6:
                // The cast here accepts only a BrowserStateTabEntry; the state-change classes on
                // cases 2 to 5 are separate types, so their targets cannot be swapped between
                // cases.
                return BrowserStateTabEntry.a((BrowserStateTabEntry) this.target);
            case 7:
                return BrowserSwitchTabConfig.a((BrowserSwitchTabConfig) this.target);
            case 8:
                return BrowserSwitchTabInput.a((BrowserSwitchTabInput) this.target);
            case 9:
                return BrowserSwitchTabToolUseBlock.a((BrowserSwitchTabToolUseBlock) this.target);
            case 10:
                return BrowserToolset20260801.c((BrowserToolset20260801) this.target);
            case 11:
                return BrowserToolsetConfigs.e((BrowserToolsetConfigs) this.target);
            case 12:
                return BrowserTripleClickConfig.a((BrowserTripleClickConfig) this.target);
            case 13:
                return BrowserTripleClickInput.a((BrowserTripleClickInput) this.target);
            case 14:
                return BrowserTripleClickToolUseBlock.a((BrowserTripleClickToolUseBlock) this.target);
            case 15:
                return BrowserTypeConfig.a((BrowserTypeConfig) this.target);
            case 16:
                return BrowserTypeInput.a((BrowserTypeInput) this.target);
            case 17:
                return BrowserTypeToolUseBlock.a((BrowserTypeToolUseBlock) this.target);
            case 18:
                return BrowserWaitConfig.a((BrowserWaitConfig) this.target);
            case 19:
                return BrowserWaitInput.a((BrowserWaitInput) this.target);
            case 20:
                return BrowserWaitToolUseBlock.a((BrowserWaitToolUseBlock) this.target);
            case 21:
                return BrowserZoomConfig.a((BrowserZoomConfig) this.target);
            case 22:
                return BrowserZoomInput.a((BrowserZoomInput) this.target);
            case 23:
                return BrowserZoomToolUseBlock.a((BrowserZoomToolUseBlock) this.target);
            case 24:
                // Case 24 is the one cache-control branch; cases 25 to 28 and the default move on
                // to the cache-creation and cache-miss classes.
                return CacheControlEphemeral.b((CacheControlEphemeral) this.target);
            case 25:
                return CacheCreation.a((CacheCreation) this.target);
            case 26:
                return CacheMissMessagesChanged.a((CacheMissMessagesChanged) this.target);
            case 27:
                return CacheMissModelChanged.a((CacheMissModelChanged) this.target);
            case 28:
                return CacheMissPreviousMessageNotFound.a((CacheMissPreviousMessageNotFound) this.target);
            // The default branch serves as case 29 and also catches every out-of-range selector. A
            // mistyped index therefore shows up as a ClassCastException from this cast rather than
            // as a missing case, unless the target happens to be a CacheMissSystemChanged.
            default:
                return CacheMissSystemChanged.a((CacheMissSystemChanged) this.target);
        }
    }
}
