/*
 * Defers one call on a held Message: index 0 calls Message.d, and any other index passes the
 * message to the telemetry helper MessagesCreateRecording.f. The message is fixed at construction,
 * so every invoke works on the same object.
 */
package app.dispatch2;

import functions.ValueSupplier;
import com.anthropic.internal.telemetry.MessagesCreateRecording;
import com.anthropic.models.messages.Message;

public final class MessageSupplier implements ValueSupplier {
    public final int index;
    public final Message message;

    public MessageSupplier(Message message, int index) {
        this.index = index;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Message.d(this.message);
            default:
                return MessagesCreateRecording.f(this.message);
        }
    }
}
