/*
 * Keeps the resume point and the saved receiver of the suspending GetRewardPaStatus.build while it
 * is paused. On resume, invokeSuspend stores the incoming result, sets the label's sign bit and
 * calls build again with only this object, so build reads its state from here.
 */
package home.reward;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

// Suspension state of GetRewardPaStatus.build.
@DebugMetadata(
   c = "com.alvitec.android.home.service.domain.usecase.GetRewardPaStatus",
   f = "GetRewardPaStatus.kt",
   l = {18},
   m = "build"
)
public final class RewardPaStatusBuildContinuation extends ContinuationImpl {
   // The use case kept as a saved local, separate from the final useCase used to re-enter build.
   public GetRewardPaStatus savedUseCase;
   public Object result;
   public int label;
   public final GetRewardPaStatus useCase;

   public RewardPaStatusBuildContinuation(GetRewardPaStatus useCase, Continuation<? super RewardPaStatusBuildContinuation> completion) {
      super((Continuation)completion);
      this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.useCase.build(this);
   }
}
