/*
 * Wraps a call to ConversationComposeActivity.ComposeContent as a two-argument Compose function.
 * It holds the activity, the dismiss action and the changed flags, so the content can be invoked
 * again with the same inputs. The Composer arrives as the first argument; the second is unboxed,
 * but its value is not used.
 */
package app.conversation.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity;

public final class ConversationComposeContent extends Lambda implements Function2 {
    public final int flags;

    public final ConversationComposeActivity activity;

    public final Function0<Unit> onDismiss;


    public ConversationComposeContent(ConversationComposeActivity activity, ConversationComposeActivity.DismissAction onDismiss, int changed) {
        super(2);

        this.activity = activity;
        this.onDismiss = onDismiss;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object state, Object flags) {
        Composer composer = (Composer) state;
        ((Number) flags).intValue();

        // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them, so the
        // caller's own int never reaches ComposeContent.
        int changedFlag = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The cast holds because the constructor only accepts a DismissAction for this field.
        ConversationComposeActivity.DismissAction onDismiss = (ConversationComposeActivity.DismissAction) this.onDismiss;

        ConversationComposeActivity.ComposeContent(this.activity, onDismiss, composer, changedFlag);

        return Unit.INSTANCE;
    }
}
