/*
 * Replays showConversationScreen for one screen state with the same back, text, send and reply
 * handlers, modifier and changed bits when invoked with a Composer. The fields are typed as plain
 * functions, but each is set only by the constructor from ConversationComposeActivity$b, c_2, d_2
 * and ComposeReplyHandler. The casts in invoke therefore always match.
 */
package app.chat.compose;

import androidx.compose.ui.Modifier;

import app.conversation.QuickReplyContent;
import app.conversation.screen.ComposeReplyHandler;
import app.conversation.screen.ConversationScreenState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity$b;
import zendesk.messaging.android.internal.conversationscreen.c_2;
import zendesk.messaging.android.internal.conversationscreen.d_2;

public final class ComposerWrapper extends Lambda implements Function2 {

    public final ConversationScreenState state;
    public final Function0<Unit> onBack;
    public final Function1<String, Unit> onTextChange;
    public final Function1<String, Unit> onSend;
    /**
     * Receives the chosen QuickReplyContent.Option; filled from the ComposeReplyHandler passed in.
     */
    public final Function1<QuickReplyContent.Option, Unit> onReply;
    public final Modifier modifier;
    /**
     * Changed bits of the original call; bit 0 is set before replay so the screen body runs rather
     * than skips.
     */
    public final int changed;

    public ComposerWrapper(ConversationScreenState conversationScreenState, ConversationComposeActivity$b backCallback, c_2 textChangeCallback, d_2 sendCallback, ComposeReplyHandler composeReplyHandler, Modifier modifier, int changed) {
        super(2);
        this.state = conversationScreenState;
        this.onBack = backCallback;
        this.onTextChange = textChangeCallback;
        this.onSend = sendCallback;
        this.onReply = composeReplyHandler;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConversationScreenKt.showConversationScreen(this.state, (ConversationComposeActivity$b) this.onBack, (c_2) this.onTextChange, (d_2) this.onSend, (ComposeReplyHandler) this.onReply, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
