package elmelin.success.viewmodel;

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Per-call state for resuming loadAndDisplayDetail; label records which suspension point to
 * continue from.
 */
@ap.e_2(
   c = "com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel",
   f = "ElmeLinSuccessViewModel.kt",
   l = {98},
   m = "loadAndDisplayDetail"
)
public final class LoadAndDisplayDetailContinuation extends ap.c_2 {
   public ElmeLinSuccessViewModel savedViewModel;
   public Object result;
   public int label;
   public final ElmeLinSuccessViewModel viewModel;

   public LoadAndDisplayDetailContinuation(ElmeLinSuccessViewModel viewModel, Yo.a_2<? super LoadAndDisplayDetailContinuation> completion) {
      super((Yo.a_2) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Store the result before re-entering, because the resumed method reads it from this object.
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return ElmeLinSuccessViewModel.loadAndDisplayDetail(this.viewModel, this);
   }
}
