/*
 * Holds the suspended state of a coroutine that resolves a masked username on a
 * VerificationViewModel. When it is resumed, it stores the result and calls resolveMaskedTarget
 * again with itself, so the view model continues from the saved label.
 */
package app.session.verification;

import com.alvitec.android.session.presentation.verification.VerificationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(
    c = "com.alvitec.android.session.presentation.verification.VerificationOtpViewModel",
    f = "VerificationOtpViewModel.kt",
    l = 191,
    m = "maskUsername"
)
public final class MaskUsernameContinuation extends ContinuationImpl {
   public VerificationViewModel L$0;
   public String L$1;
   public Object result;
   public int label;
   public final VerificationViewModel viewModel;

   public MaskUsernameContinuation(VerificationViewModel viewModel, Continuation<? super MaskUsernameContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Sets the sign bit of label, which Kotlin coroutine state machines use to mark a resumed
      // continuation, before re-entering resolveMaskedTarget.
      this.label |= Integer.MIN_VALUE;
      return VerificationViewModel.resolveMaskedTarget(this.viewModel, null, this);
   }
}
