/*
 * Coroutine body that records a top-up continue analytics event. It takes the captured amount and
 * TopUpWalletResult and pulls the invoice creation time and the payment method id and name from
 * the result where they exist. It passes a single TopupSaldoContinue event to the view model's
 * trackTopUpWallet tracker. It does not suspend and returns Unit.
 */
package wallet.topup;

import analytics.events.TopupSaldoContinueTracker;

import app.di.component.PaymentDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import payment2.TopUpOption;

import app.refund.PaymentMethod;
import app.refund.TopUpWalletResult;

@DebugMetadata(c = "com.alvitec.android.wallet.ui.topup.TopUpWalletDialogViewModel$trackTopUpBalanceContinue$1", f = "TopUpWalletDialogViewModel.kt", l = {}, m = "invokeSuspend")
public final class TrackBalanceContinueSuspendLambda extends SuspendLambda implements Function2 {
    public final TopUpWalletViewModel viewModel;

    // Holds a PaymentDetails value, forwarded unchanged as the first field of the event.
    public final PaymentDetails amount;

    // The result whose optional invoice and payment method supply the remaining event fields.
    public final TopUpWalletResult details;

    public TrackBalanceContinueSuspendLambda(TopUpWalletViewModel viewModel, PaymentDetails amount, TopUpWalletResult details, Continuation<? super TrackBalanceContinueSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.amount = amount;
        this.details = details;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrackBalanceContinueSuspendLambda(viewModel, amount, details, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackBalanceContinueSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TopupSaldoContinueTracker topupSaldoContinueTracker = viewModel.trackTopUpWallet;
        // The top-up option is always ManualTopUp, whatever the result holds.
        TopUpOption.ManualTopUp topUpMethod = TopUpOption.ManualTopUp.INSTANCE;
        // These three stay null unless the matching part of the result exists, so the event
        // carries null for anything that is absent.
        Long createdAt = null;
        String paymentMethodId = null;
        String paymentMethodName = null;
        TopUpWalletResult.Invoice invoice = details.invoice;
        if (invoice != null) {
            // The invoice's primitive long createdAt is boxed to a Long so that the event field
            // can also hold null.
            createdAt = Boxing.boxLong(invoice.createdAt);
        }
        // Example: with an invoice but no payment method, the event gets the boxed createdAt and
        // null for both id and name; with a payment method but no invoice, createdAt is null and
        // id and name come from the method.
        PaymentMethod paymentMethodId2 = details.paymentMethod;
        if (paymentMethodId2 != null) {
            paymentMethodId = paymentMethodId2.id;
        }
        if (paymentMethodId2 != null) {
            paymentMethodName = paymentMethodId2.name;
        }
        // Arguments go in the order amount, option, createdAt, method id, method name; the tracker
        // call is the only side effect of this body.
        topupSaldoContinueTracker.trackEvent(new TopupSaldoContinueTracker.TopupSaldoEvent.TopupSaldoContinue(amount, topUpMethod, createdAt, paymentMethodId, paymentMethodName));
        return Unit.INSTANCE;
    }
}
