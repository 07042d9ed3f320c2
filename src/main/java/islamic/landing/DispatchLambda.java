/*
 * A no-argument callback whose behavior is picked by $case. Case 0 sends the location-click action
 * to a Function1, cases 1 and 2 compute and return a value from $target, and any other value
 * triggers a callback on a conversations list view. $target's runtime type must fit the case, or
 * the cast throws ClassCastException.
 */
package islamic.landing;

import app.doa.FeedAction.OnIslamicCornerLandingLocationClick;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView;

public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Fixed at construction. Every value other than 0, 1 and 2 takes the default branch.
     */
    public final int $case;
    public final Object $target;

    public DispatchLambda(Object obj, int i) {
        super(0);
        this.$case = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.$case) {
            case 0:
                ((Function1) this.$target).invoke(OnIslamicCornerLandingLocationClick.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            case 1:
                // Cases 1 and 2 return their own result instead of Unit.INSTANCE.
                return Dq.l_2.l(((R.q_2) this.$target).a());
            case 2:
                // Passes N4.s_2.b a StringBuilder holding the message prefix, $target's a field
                // and a closing quote character, and returns what that call returns.
                return N4.s_2.b(new StringBuilder("Unexpected end of input: yet to parse '"), ((Yq.u_2) this.$target).a, '\'');
            default:
                ((ConversationsListScreenView) this.$target).s.d_5.invoke();
                unit = Unit.INSTANCE;
                break;
        }
        // Only case 0 and the default branch reach this point.
        return unit;
    }
}
