/*
 * Calls PaymentMethodKt.PaymentMethodContent again with the modifier, payment method and submit
 * callback captured at construction, so the same values are drawn each time it is invoked with a
 * Composer.
 */
package app.insurance.compose;

import androidx.compose.ui.Modifier;
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodContent extends Lambda implements Function2 {
    public final Modifier modifier;
    public final PersonalAccidentFormParam.PaymentMethod paymentMethod;
    public final Function0<Unit> onSubmit;
    public final int changed;

    public PaymentMethodContent(Modifier modifier, PersonalAccidentFormParam.PaymentMethod paymentMethod,
                         Function0 onSubmit, int changed) {
        super(2);
        this.modifier = modifier;
        this.paymentMethod = paymentMethod;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags are not passed as they are. The lowest bit is set first, so 0 becomes 1
        // and 8 becomes 9, and updateChangedFlags maps that value before the call.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        PaymentMethodKt.PaymentMethodContent(
                modifier,
                paymentMethod,
                onSubmit,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
