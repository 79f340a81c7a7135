package d8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Adapter: minified kotlinx.coroutines.flow.FlowCollector, whose emit is d. A real flow calls
 * emit; the value goes on to d with a real kotlin.Result re-boxed as q6.n_2.
 */
public interface i_2 extends FlowCollector<Object> {
    Object d(Object value, u6.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return d(q6.ResultBox.of(value), u6.d_2.of(continuation));
    }
}
