/*
 * Collects NavigationTarget values from a flow and reacts to two kinds of them. An error target
 * makes the callback request the notification permission, and a conversation target passes its
 * conversation id to showError on the activity. Any other target is ignored, and every emit
 * finishes without suspending.
 */
package app.conversationlist;

import android.os.Build;

import app.permissions.Permission;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity;
import zendesk.messaging.android.internal.conversationslistscreen.PermissionLambda;

public final class PermissionResultHandler<T> implements FlowCollector {
    public final ConversationsListComposeActivity $activity;
    /**
     * Takes the list of permissions to request; here it only ever receives the one-element
     * POST_NOTIFICATIONS list.
     */
    public final Function1<List<? extends Permission>, Unit> $callback;

    public PermissionResultHandler(ConversationsListComposeActivity composeActivity, PermissionLambda permissionLambda) {
        this.$activity = composeActivity;
        this.$callback = permissionLambda;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a NavigationTarget fails this cast with ClassCastException.
        NavigationTarget navigationTarget = (NavigationTarget) obj;
        if (navigationTarget instanceof NavigationTarget.ConversationsListScreenError) {
            // Notification permission is only requested at runtime from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                this.$callback.invoke(CollectionsKt.listOf(Permission.POST_NOTIFICATIONS));
            }
        } else if (navigationTarget instanceof NavigationTarget.ConversationScreen) {
            this.$activity.showError(((NavigationTarget.ConversationScreen) navigationTarget).conversationId);
        }
        // Returns Unit at once, so the collecting coroutine never suspends inside emit.
        return Unit.INSTANCE;
    }
}
