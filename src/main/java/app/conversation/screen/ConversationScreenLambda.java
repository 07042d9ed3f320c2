/*
 * Runs one of two no-argument actions chosen by kind. Kind 0 calls the view coordinator's onRetry
 * and returns Unit; any other kind resolves BuiltinTypes.KEY in a Scope and returns its value.
 */
package app.conversation.screen;

import builtins.BuiltinTypes;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import scopes.Scope;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class ConversationScreenLambda extends Lambda implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * Target comes first here and kind second.
     */
    public ConversationScreenLambda(Object target, int kind) {
        super(0);

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ConversationScreenView) this.target).coordinator.onRetry.invoke();
                return Unit.INSTANCE;
        }
        return ((Scope) this.target).resolve(BuiltinTypes.KEY).value();
    }
}
