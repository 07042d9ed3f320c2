/*
 * Carries the state of PaymentMethodListViewModel.fetchRegularPaymentMethod across several
 * suspension points. The saved fields keep the view model, method code, parameter, request and
 * timestamp between resumptions, and stateLabel records which step to continue from. invokeSuspend
 * is the resume entry point.
 */
package app.ui.handlers;

import core.PaymentRequest;

import com.alvitec.android.payment.api.model.PaymentMethodParam;
import com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.paymentmethod.PaymentMethodListViewModel", f = "PaymentMethodListViewModel.kt", l = {98, 104, 106, 111}, m = "fetchRegularPaymentMethod")
public final class FetchRegularPaymentContinuation extends ContinuationImpl {

    public PaymentMethodListViewModel savedViewModel;
    public String savedMethodCode;
    public PaymentMethodParam paymentParam;
    public PaymentRequest savedRequest;
    public long savedTimestamp;
    public Object savedResult;
    public int stateLabel;
    public final PaymentMethodListViewModel viewModel;

    public FetchRegularPaymentContinuation(PaymentMethodListViewModel paymentMethodViewModel, Continuation<? super FetchRegularPaymentContinuation> continuation2) {
        super((Continuation) continuation2);
        this.viewModel = paymentMethodViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.savedResult = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters the function with null as its second argument and this continuation, so the
        // function finds its saved fields and savedResult here.
        return PaymentMethodListViewModel.fetchRegularPaymentMethod(this.viewModel, null, this);
    }
}
