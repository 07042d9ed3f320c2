/*
 * Keeps every argument of ConversationsListContent so the Compose runtime can restart that
 * composable later with the same inputs. When invoked with a Composer, it forwards the captured
 * activity, navigator, load state, items, return flag, theme and modifier to the static content
 * function, along with that Composer and the adjusted flags.
 */
package app.conversationlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.conversations.ConversationEntry;
import app.ui.layout.Navigator;
import app.ui.theme.MessagingTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.collections.immutable.ImmutableList;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity;

public final class ComposeContentLambda extends Lambda implements Function2 {
    public final ConversationsListComposeActivity $activity;
    public final Modifier $contentModifier;
    public final boolean $enableReturn;
    /**
     * The changed-flags mask from the first call, reused on every restart instead of being
     * recomputed.
     */
    public final int $flags;
    public final ImmutableList<ConversationEntry> $items;
    public final ConversationsListLoadState $loadState;
    public final MessagingTheme $messagingTheme;
    public final Navigator $navigator;

    public ComposeContentLambda(ConversationsListComposeActivity conversationsListComposeActivity, Navigator navigator, ConversationsListLoadState conversationsListLoadState, ImmutableList<ConversationEntry> immutableList, boolean z, MessagingTheme messagingTheme, Modifier modifier, int i) {
        // Arity 2: the runtime passes a Composer and an int, and invoke uses only the Composer.
        super(2);
        this.$activity = conversationsListComposeActivity;
        this.$navigator = navigator;
        this.$loadState = conversationsListLoadState;
        this.$items = immutableList;
        this.$enableReturn = z;
        this.$messagingTheme = messagingTheme;
        this.$contentModifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the mask, so the
        // restarted call is marked as forced instead of being skipped for unchanged inputs.
        ConversationsListComposeActivity.ConversationsListContent(this.$activity, this.$navigator, this.$loadState, this.$items, this.$enableReturn, this.$messagingTheme, this.$contentModifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
