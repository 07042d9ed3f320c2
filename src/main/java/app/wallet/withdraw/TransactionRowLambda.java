/*
 * Invokes WithdrawScreensKt.showPocketSection with the form state item, the timestamp and the
 * label captured at construction, passing along the Composer it is invoked with; the constructor
 * only stores values, and invoke does all the work.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TransactionRowLambda extends Lambda implements Function2 {
    public final WithdrawFormState.State item;
    public final long timestamp;
    public final String label;
    public final int changedBits;

    public TransactionRowLambda(WithdrawFormState.State item, long j, String str, int i) {
        super(2);

        this.item = item;
        this.timestamp = j;
        this.label = str;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is read and dropped; the mask comes from changedBits with its lowest
        // bit forced on, so 4 becomes 5 and 5 stays 5.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        long j = this.timestamp;
        WithdrawFormState.State  item = this.item;
        String str = this.label;
        WithdrawScreensKt.showPocketSection(item, j, str, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
