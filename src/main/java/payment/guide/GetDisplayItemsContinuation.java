/*
 * Preserves the campaign type and the item list being built while
 * PaymentGuideViewModel.getDisplayItems is suspended. When the awaited value arrives,
 * invokeSuspend keeps it in result, flags label and calls the static method again with two null
 * arguments, so this object supplies the state.
 */
package payment.guide;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel;

import donation.model.CampaignType2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Suspension state of PaymentGuideViewModel.getDisplayItems.
@DebugMetadata(
   c = "com.alvitec.android.payment.summary.paymentguide.PaymentGuideViewModel",
   f = "PaymentGuideViewModel.kt",
   l = {181},
   m = "getDisplayItems"
)
public final class GetDisplayItemsContinuation extends ContinuationImpl {
   public CampaignType2 savedCampaignType;
   // Raw ArrayList, so its element types are not checked when the resumed method reads it back.
   public ArrayList savedItems;
   public Object result;
   public int label;
   public final PaymentGuideViewModel viewModel;

   public GetDisplayItemsContinuation(PaymentGuideViewModel viewModel, Continuation<? super GetDisplayItemsContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PaymentGuideViewModel.getDisplayItems(this.viewModel, null, null, this);
   }
}
