/*
 * Stores the paused state of PaymentGuideViewModel.fetchSummaryParcel, whose metadata lists two
 * suspension points. invokeSuspend saves the incoming result, sets label's sign bit to mark a
 * resume, and re-enters the static method with a null middle argument and this object.
 */
package payment.guide;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Suspension state of PaymentGuideViewModel.fetchSummaryParcel.
@DebugMetadata(
   c = "com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel",
   f = "PaymentGuideViewModel.kt",
   l = {265, 280},
   m = "fetchSummaryParcel"
)
public final class FetchSummaryParcelContinuation extends ContinuationImpl {
   // The only saved local, a String kept between the two suspension points.
   public String savedValue;
   public Object result;
   public int label;
   public final PaymentGuideViewModel viewModel;

   public FetchSummaryParcelContinuation(PaymentGuideViewModel viewModel, Continuation<? super FetchSummaryParcelContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PaymentGuideViewModel.fetchSummaryParcel(this.viewModel, null, this);
   }
}
