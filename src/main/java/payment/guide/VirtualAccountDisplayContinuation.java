/*
 * Saves the list and the summary parcel in use while
 * PaymentGuideViewModel.virtualAccountDisplayItems is suspended. invokeSuspend records the resumed
 * value, sets the label's sign bit and calls the instance method again with three nulls plus this
 * object, so the method continues from the saved fields.
 */
package payment.guide;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.payment.api.model.SummaryParcel;
import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Suspension state of PaymentGuideViewModel.virtualAccountDisplayItems.
@DebugMetadata(
   c = "com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel",
   f = "PaymentGuideViewModel.kt",
   l = {243},
   m = "virtualAccountDisplayItems"
)
public final class VirtualAccountDisplayContinuation extends ContinuationImpl {
   // Raw List, so its element types are not checked when it is restored.
   public List savedItems;
   public SummaryParcel savedSummary;
   public Object result;
   public int label;
   public final PaymentGuideViewModel viewModel;

   public VirtualAccountDisplayContinuation(PaymentGuideViewModel viewModel, Continuation<? super VirtualAccountDisplayContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.virtualAccountDisplayItems(null, null, null, this);
   }
}
