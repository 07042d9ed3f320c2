/*
 * Zero-argument click callback with two modes chosen by an int. Mode 0 reports an OnBadgeClick for
 * a captured badge. Any other mode flips a captured boolean MutableState and reports
 * InboxScreenEvent.OnExpandClick when the state becomes true.
 */
package app.campaign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.campaign.model2.InitiativeBadge;
import app.payment.gopay.InboxScreenEvent;
import androidx.compose.runtime.MutableState;

public final class ToggleLambda extends Lambda implements Function0 {
    public final int $$changed;
    /**
     * Holds an InitiativeBadge in mode 0 and a MutableState of Boolean in every other mode; a
     * wrong pairing throws ClassCastException.
     */
    public final Object $$delegate_0;
    public final Function1 $onBadgeClick;

    public ToggleLambda(int type, Object obj, Function1 function1) {
        super(0);
        this.$$changed = type;
        this.$onBadgeClick = function1;
        this.$$delegate_0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$$changed) {
            case 0:
                OnBadgeClick onBadgeClick = new OnBadgeClick((InitiativeBadge) this.$$delegate_0);
                this.$onBadgeClick.invoke(onBadgeClick);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.$$delegate_0;
                // For example, false becomes true and OnExpandClick is sent, while true becomes
                // false and nothing is sent. A null state value fails on unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());

                // Only report the expand when the state is now open
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    InboxScreenEvent.OnExpandClick onExpandClick = InboxScreenEvent.OnExpandClick.INSTANCE;
                    this.$onBadgeClick.invoke(onExpandClick);
                }

                return Unit.INSTANCE;
        }
    }
}
