/*
 * Wraps one of several zero-argument actions so it can be passed around as a Function0, and the
 * kind fixed at construction decides how invoke reads the stored target. Kind 0 runs a Function0,
 * kind 1 sends a fixed insurance event to a Function1, kind 2 asks a conversation screen for older
 * messages, and any other kind calls perform on an ActionHost.
 */
package app.ui.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;
import app.conversation.Conversation2;
import app.conversation.Message;
import app.collections3.CollectionsKt2;
import host.ActionHost;
import insurance.ui.InsuranceEventObject;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match kind, because invoke casts it without checking, and a mismatch
     * throws ClassCastException when the action runs.
     */
    public final Object target;

    public ActionRunner(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    InsuranceEventObject event = InsuranceEventObject.INSTANCE;
                    ((Function1) this.target).invoke(event);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ConversationScreenView conversationScreenView = (ConversationScreenView) this.target;
                    Conversation2 conversation = conversationScreenView.rendering.state.conversation;
                    // Request older messages once at least 100 are loaded
                    if (conversation != null) {
                        List<Message> messages = conversation.messages;
                        // For example, with 99 messages nothing happens; at 100 the timestamp of
                        // the element CollectionsKt2.last returns is passed to onLoadMoreMessages.
                        if (messages.size() >= 100) {
                            double timestamp = CollectionsKt2.last(messages).timestamp;
                            conversationScreenView.rendering.onLoadMoreMessages.invoke(timestamp);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                ((ActionHost) this.target).perform();
                return Unit.INSTANCE;
        }
    }
}
