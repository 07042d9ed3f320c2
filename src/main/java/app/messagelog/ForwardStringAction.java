/*
 * A zero-argument action that passes text from a TextSource to a callback when the container's
 * status is Sent or Delivered. Every other status, including Failed, is ignored, and invoke always
 * returns Unit.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.conversation.MessageContent;
import app.conversation.MessageStatus;
import messaging.MessagingLogItem;

public final class ForwardStringAction extends Lambda implements Function0 {

    public final MessagingLogItem.MessageContainer state;

    public final Function1<String, Unit> onText;

    /**
     * The forwarded text is read from this source, not from the container; the container is used
     * only for its status.
     */
    public final MessageContent.TextSource source;

    public ForwardStringAction(MessagingLogItem.MessageContainer state, StringCallback onText, MessageContent.TextSource source) {
        super(0);
        this.state = state;
        this.onText = onText;
        this.source = source;
    }

    @Override
    public final Object invoke () {

        var status = this.state.status;
        // Both statuses lead to the same call; a status of any other subtype skips it.
        if (status instanceof MessageStatus.Sent
            || status instanceof MessageStatus.Delivered) {
            var text = this.source.text;
            this.onText.invoke(text);
        }

        return Unit.INSTANCE;
    }
}
