/*
 * A zero-argument action that routes a message entry by its status. Sent passes the text content
 * to onText, Failed passes the whole message to onEvent, and any other status calls neither. It
 * always returns Unit.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.conversation.Message;
import app.conversation.MessageContent;
import app.conversation.MessageStatus;
import messaging.MessagingLogItem;

public final class StateDispatchAction extends Lambda implements Function0 {

    public final MessagingLogItem.MessageEntry state;

    public final Function1<String, Unit> onText;

    public final MessageContent.Text item;

    public final Function1<Message, Unit> onEvent;

    /**
     * The wildcard callbacks are stored with unchecked casts. The item supplies the text, and the
     * state supplies the status and the message.
     */
    public StateDispatchAction(MessagingLogItem.MessageEntry state, Function1<? super String, Unit> onText, MessageContent.Text item, Function1<? super Message, Unit> onEvent) {
        super(0);
        this.state = state;
        this.onText = (Function1<String, Unit>) onText;
        this.item = item;
        this.onEvent = (Function1<Message, Unit>) onEvent;
    }

    @Override
    public final Object invoke()
    {
        var status = this.state.status;
        if (status instanceof MessageStatus.Sent) {
            var text = this.item.text;
            this.onText.invoke(text);
        }
        else if (status instanceof MessageStatus.Failed) {
            this.onEvent.invoke(this.state.message);
        }
        return Unit.INSTANCE;
    }
}
