/*
 * Copies a captured string into the coordinator's text state when invoked.
 */
package app.conversation.screen;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;

public final class ScreenTextLambda extends Lambda implements Function0 {

    public final String text;

    public final ConversationScreenCoordinator coordinator;

    public ScreenTextLambda(String text, ConversationScreenCoordinator coordinator) {
        super(0);

        this.text = text;
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        String text = this.text;

        // A null text leaves textState as it was instead of clearing it; the lambda still returns
        // Unit.
        if (text != null) {
            this.coordinator.textState.set(text);
        }

        return Unit.INSTANCE;
    }
}
