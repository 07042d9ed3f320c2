/*
 * One zero-argument action class serves three callbacks, chosen by an integer code: sending a
 * refresh event, setting a boolean state to false, or running a plain action.
 */
package app.campaign.fundraiserlist;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WrapperLambda extends Lambda implements Function0 {

    /**
     * 0 means target is an event callback, 1 a MutableState, any other value a Function0; a target
     * of the wrong type makes the cast in invoke throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public WrapperLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // kind selects how target is treated: event callback, boolean state, or plain action
        switch (kind) {
            case 0: {
                ((Function1) target).invoke(OnRefreshClicked.instance);
                return Unit.INSTANCE;
            }
            case 1: {
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
