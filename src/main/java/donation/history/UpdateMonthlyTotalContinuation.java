/*
 * Carries the saved locals and resume point of
 * DonationHistoryListViewModel.updateMonthlyTotalVerifiedDonation while it is suspended.
 * invokeSuspend records the result, flags the label and calls the instance method again with null
 * arguments plus this object. Resumption therefore relies on the fields stored here, not on those
 * arguments.
 */
package donation.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.donation.history.DonationHistoryListViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Suspension state of DonationHistoryListViewModel.updateMonthlyTotalVerifiedDonation.
@DebugMetadata(
   c = "com.alvitec.android.donation.history.DonationHistoryListViewModel",
   f = "DonationHistoryListViewModel.kt",
   l = {231},
   m = "updateMonthlyTotalVerifiedDonation"
)
public final class UpdateMonthlyTotalContinuation extends ContinuationImpl {
   public DonationHistoryListViewModel savedViewModel;
   public CoroutineScope savedScope;
   // Boxed Long values kept across the suspension; being boxed, they can hold null.
   public Long savedFirstValue;
   public Long savedSecondValue;
   public Object result;
   public int label;
   public final DonationHistoryListViewModel viewModel;

   public UpdateMonthlyTotalContinuation(DonationHistoryListViewModel viewModel, Continuation<? super UpdateMonthlyTotalContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-enters through the instance method, with viewModel as receiver, rather than a static
      // entry point.
      return this.viewModel.updateMonthlyTotalVerifiedDonation(null, null, this);
   }
}
