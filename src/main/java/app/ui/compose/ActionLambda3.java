/*
 * A zero-argument action whose behavior is chosen by the variant given to the constructor. Variant
 * 0 returns the size of a List target, 1 sets a MutableState target to true, 2 invokes a Function1
 * target with Unit2.INSTANCE, and any other value finishes a ConversationsListActivity target.
 * Every branch except 0 returns Unit.INSTANCE, and a target of the wrong type for its variant
 * makes invoke throw ClassCastException.
 */
package app.ui.compose;

import events.Unit2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

public final class ActionLambda3 extends Lambda implements Function0 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return Integer.valueOf(((List) this.target).size());
            case 1:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return unit;
            case 2:
                ((Function1) this.target).invoke(Unit2.INSTANCE);
                return unit;
            default:
                ((ConversationsListActivity) this.target).finish();
                return unit;
        }
    }

    public ActionLambda3(Object target, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
    }
}
