/*
 * A zero-argument action that passes a log item's message to a callback only when the item's
 * status is MessageStatus.Failed. Any other status does nothing, and invoke always returns Unit.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.conversation.Message;
import app.conversation.MessageStatus;
import messaging.MessagingLogItem;

public final class ForwardStateAction extends Lambda implements Function0 {

    public final MessagingLogItem.MessageContainer state;

    public final Function1<Message, Unit> onValue;

    /**
     * The callback comes first and the container second. The raw Function1 is stored as
     * Function1<Message, Unit> without a check, so a callback for another type fails only when it
     * runs.
     */
    public ForwardStateAction(Function1 onValue, MessagingLogItem.MessageContainer state) {
        super(0);
        this.state = state;
        this.onValue = onValue;
    }

    @Override
    public final Object invoke () {

        var event = this.state;
        if (event.status instanceof MessageStatus.Failed) {
            var value = event.message;
            this.onValue.invoke(value);
        }
        return Unit.INSTANCE;
    }

}
