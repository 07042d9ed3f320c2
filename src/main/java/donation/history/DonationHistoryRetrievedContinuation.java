/*
 * Holds the saved locals and the resume point of DonationHistoryListViewModel's
 * onUserDonationHistoryRetrieved while that call is suspended. When resumed, invokeSuspend stores
 * the incoming value, marks label and calls the static method again with null arguments plus this
 * object, so the method carries on from the fields kept here.
 */
package donation.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.donation.history.DonationHistoryListViewModel;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Suspension state of DonationHistoryListViewModel.onUserDonationHistoryRetrieved.
@DebugMetadata(
   c = "com.alvitec.android.donation.history.DonationHistoryListViewModel",
   f = "DonationHistoryListViewModel.kt",
   l = {282, 213},
   m = "onUserDonationHistoryRetrieved"
)
public final class DonationHistoryRetrievedContinuation extends ContinuationImpl {
   // These four fields hold locals kept across suspension: the view model, two untyped values and
   // a Mutex.
   public DonationHistoryListViewModel savedViewModel;
   public Object savedFirst;
   public Object savedSecond;
   public Mutex savedMutex;
   public Object result;
   public int label;
   public final DonationHistoryListViewModel viewModel;

   public DonationHistoryRetrievedContinuation(DonationHistoryListViewModel viewModel, Continuation<? super DonationHistoryRetrievedContinuation> completion) {
      super((Continuation)completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumed continuation instead of a fresh one.
      this.label |= Integer.MIN_VALUE;
      return DonationHistoryListViewModel.onUserDonationHistoryRetrieved(this.viewModel, null, null, this);
   }
}
