/*
 * Restart lambda for the list divider. It keeps the start offset, thickness, modifier and flags,
 * and each time the Compose runtime invokes it with a Composer it calls ConversationsListDivider
 * on the captured activity with them again.
 */
package app.conversationlist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity;

public final class ComposeSizeLambda extends Lambda implements Function2 {
    public final ConversationsListComposeActivity $activity;
    public final int $flags;
    public final long $startOffSet;
    /**
     * Offset and thickness are kept as raw long values and passed on unchanged.
     */
    public final long $thickness;
    public final Modifier $modifier;

    public ComposeSizeLambda(ConversationsListComposeActivity conversationsListComposeActivity, long j, long j2, Modifier modifier, int i) {
        super(2);
        this.$activity = conversationsListComposeActivity;
        this.$startOffSet = j;
        this.$thickness = j2;
        this.$modifier = modifier;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unlike the content lambda, this calls an instance method on the activity; the flags get
        // the same lowest-bit OR before updateChangedFlags.
        this.$activity.ConversationsListDivider(this.$startOffSet, this.$thickness, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
