/*
 * Draws the conversation navigation bar from a ConversationScreenState. The title, subtitle and
 * avatar URL come from the state, and the title and subtitle colors come from its theme via
 * ConversationRendering.toLong. The back handler given at construction becomes the bar's back
 * action.
 */
package app.chat.compose;

import androidx.compose.ui.Modifier;

import app.conversation.screen.ConversationScreenState;

import kotlin.jvm.internal.Lambda;

import graphics.ConversationRendering;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import messagetext.NavigationBarComposablesKt;

import androidx.compose.runtime.Composer;

import semantics.TestTagModifier;

import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity$b;

public final class NavigationBarContent extends Lambda implements Function2 {

    public final ConversationScreenState state;
    public final Function0<Unit> onBack;

    public NavigationBarContent(ConversationScreenState conversationScreenState, ConversationComposeActivity$b conversationComposeActivity$b) {
        super(2);
        this.state = conversationScreenState;
        this.onBack = conversationComposeActivity$b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is tagged with the exact string NavigationBarTestTag, so any lookup by
            // that tag must use the same literal.
            NavigationBarComposablesKt.NavigationBar(this.state.title, ConversationRendering.toLong(this.state.theme.titleColor), ConversationRendering.toLong(this.state.theme.subtitleColor), this.onBack, TestTagModifier.testTag(Modifier.Companion, "NavigationBarTestTag"), this.state.subtitle, this.state.avatarUrl, composer, 24576, 0);
        }
        return Unit.INSTANCE;
    }
}
