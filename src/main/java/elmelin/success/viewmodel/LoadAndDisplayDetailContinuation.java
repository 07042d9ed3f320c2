/*
 * Resumption state for ElmeLinSuccessViewModel.loadAndDisplayDetail: it holds the view model, the
 * delivered result and a label. invokeSuspend re-enters that function with this object as its
 * continuation. The DebugMetadata annotation ties it to that method for coroutine debugging.
 */
package elmelin.success.viewmodel;

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel",
   f = "ElmeLinSuccessViewModel.kt",
   l = {98},
   m = "loadAndDisplayDetail"
)
public final class LoadAndDisplayDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ElmeLinSuccessViewModel savedViewModel;
   public Object result;
   public int label;
   public final ElmeLinSuccessViewModel viewModel;

   public LoadAndDisplayDetailContinuation(ElmeLinSuccessViewModel viewModel, kotlin.coroutines.Continuation<? super LoadAndDisplayDetailContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      // Stored before re-entry so loadAndDisplayDetail can read the value, or the failure, that
      // resumed it.
      this.result = result;
      // the sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      return ElmeLinSuccessViewModel.loadAndDisplayDetail(this.viewModel, this);
   }
}
