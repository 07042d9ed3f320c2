/*
 * Collects conversation screen states from a flow and hands each one to the coordinator's renderer
 * as a ScreenRenderingFactory built from that state, the coordinator and the view model.
 */
package app.conversation.screen;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;

public final class ConversationEventCollector<T> implements FlowCollector {
    public final ConversationScreenCoordinator coordinator;

    public final ConversationScreenViewModel callback;

    public ConversationEventCollector(ConversationScreenCoordinator coordinator, ConversationScreenViewModel callback) {
        this.coordinator = coordinator;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation2) {
        // Each emitted value must be a ConversationScreenState; any other type throws
        // ClassCastException here.
        ConversationScreenState conversationScreenState = (ConversationScreenState) value;
        ConversationScreenCoordinator conversationScreenCoordinator = this.coordinator;
        conversationScreenCoordinator.renderer.dispatch(new ScreenRenderingFactory(conversationScreenState, conversationScreenCoordinator, this.callback));

        // Returns Unit straight away, so emit never suspends and the flow moves on to the next
        // state.
        return Unit.INSTANCE;
    }
}
