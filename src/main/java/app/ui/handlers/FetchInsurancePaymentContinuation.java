/*
 * Holds the suspended state of PaymentMethodListViewModel.fetchInsurancePaymentMethod so that call
 * can pause and later resume. The suspend function stores its locals in the saved fields and its
 * progress in stateLabel. When the awaited work completes, invokeSuspend records the result and
 * calls the function again with this object, where it finds that saved state.
 */
package app.ui.handlers;

import com.alvitec.android.payment.api.model.PaymentMethodParam;
import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel", f = "PaymentMethodListViewModel.kt", l = {134}, m = "fetchInsurancePaymentMethod")
public final class FetchInsurancePaymentContinuation extends ContinuationImpl {

    // Locals kept across the suspension point and read back when the function resumes.
    public PaymentMethodListViewModel savedViewModel;
    public PaymentMethodParam paymentParam;
    public Object savedResult;
    public int stateLabel;
    public final PaymentMethodListViewModel viewModel;

    public FetchInsurancePaymentContinuation(PaymentMethodListViewModel paymentMethodViewModel, Continuation<? super FetchInsurancePaymentContinuation> continuation2) {
        super((Continuation) continuation2);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.savedResult = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.stateLabel |= Integer.MIN_VALUE;
        return PaymentMethodListViewModel.fetchInsurancePaymentMethod(this.viewModel, this);
    }
}
