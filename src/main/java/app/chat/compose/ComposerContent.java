/*
 * Builds the message composer from a ConversationScreenState. When invoked with a Composer, it
 * either skips or calls MessageComposerContent with values read from the state and its theme, plus
 * the two text callbacks given at construction.
 */
package app.chat.compose;

import androidx.compose.ui.Modifier;

import app.conversation.screen.ConversationScreenState;

import kotlin.jvm.internal.Lambda;

import graphics.ConversationRendering;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import zendesk.messaging.android.internal.conversationscreen.c_2;
import zendesk.messaging.android.internal.conversationscreen.d_2;

public final class ComposerContent extends Lambda implements Function2 {

    public final ConversationScreenState state;
    public final Function1<String, Unit> onTextChange;
    public final Function1<String, Unit> onSend;

    public ComposerContent(ConversationScreenState conversationScreenState, c_2 textChangeCallback, d_2 sendCallback) {
        super(2);
        this.state = conversationScreenState;
        this.onTextChange = textChangeCallback;
        this.onSend = sendCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The read-only and attach-disabled flags are negated into enabled flags, and theme
            // sizes go through ConversationRendering.toLong. The attach click is NoOpAction, so
            // tapping attach here does nothing.
            MessageComposerContentKt.MessageComposerContent(!this.state.isReadOnly, this.state.composerHint, (c_2) this.onTextChange, !this.state.attachDisabled, this.state.sendEnabled, ConversationRendering.toLong(this.state.theme.composerMaxHeight), ConversationRendering.toLong(this.state.theme.composerMinHeight), ConversationRendering.toLong(this.state.theme.composerPadding), NoOpAction.INSTANCE, (d_2) this.onSend, Modifier.Companion, composer, 100663296, 6);
        }
        return Unit.INSTANCE;
    }
}
