/*
 * Bundles three no-argument actions in one Function0 and picks one by the kind code given at
 * construction. The single stored object is cast to a different type for each kind, so the object
 * and the kind must match or invoke throws ClassCastException.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.balloon.compose.BalloonListener;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.messaging.R;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView;

public final class ConversationsListAction extends Lambda implements Function0 {
  public final int kind;
  public final Object field;

  public ConversationsListAction(Object obj, int i) {
    super(0);
    this.kind = i;
    this.field = obj;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    switch (this.kind) {
      // Kind 0 notifies the listener with a change of (0, 0).
      case 0:
        ((BalloonListener) this.field).onChanged(0, 0);
        return Unit.INSTANCE;
      case 1:
        // Kind 1 dismisses what the screen's static helper returns, then invokes a callback held
        // on the screen.
        ConversationsListScreenView conversationsListScreenView = (ConversationsListScreenView) this.field;
        ConversationsListScreenView.t(conversationsListScreenView).dismiss();
        conversationsListScreenView.s.h_4.invoke();
        return Unit.INSTANCE;
      default:
        // Any other kind looks up the conversations list RecyclerView by its id and returns it, or
        // null if that id is not in the view's hierarchy.
        return (RecyclerView) ((ConversationsListView) this.field).findViewById(R.id.zma_conversations_list_screen_recycler_view);
    }
  }
}
