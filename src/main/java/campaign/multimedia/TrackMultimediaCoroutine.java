/*
 * Coroutine body that classifies a page change as NEXT or PREVIOUS. It compares the last recorded
 * page in pageState with stepSize, and treats a jump between the last index (startIndex - 1) and 0
 * as a wrap-around. It then moves currentState by one, sets nextPageState to 1 on forward moves
 * only, publishes the direction in selectedState, and writes stepSize into pageState so the next
 * run compares against it. create copies the captured state holders into a new instance, and
 * invoke creates one and runs it to completion at once.
 */
package campaign.multimedia;

import campaign.param.MultimediaDirection;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.CoroutineScope;

import state.CounterState;
import androidx.compose.runtime.MutableState;

@DebugMetadata(
   c = "com.alvitec.android.campaign.campaigndetail.compose.multimedia.CampaignMultimediaKt$TrackCampaignMultimedia$1$1",
   f = "CampaignMultimedia.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TrackMultimediaCoroutine extends SuspendLambda implements Function2 {
   public final CounterState pageState;
   public final int startIndex;
   public final int stepSize;
   public final CounterState nextPageState;
   public final CounterState currentState;
   public final MutableState<MultimediaDirection> selectedState;

   public TrackMultimediaCoroutine(
      int startIndex, int stepSize, CounterState pageState, CounterState nextPageState, CounterState currentState, MutableState<MultimediaDirection> selectedState, Continuation<? super TrackMultimediaCoroutine> completion
   ) {
      super(2, (Continuation) completion);
      this.startIndex = startIndex;
      this.stepSize = stepSize;
      this.pageState = pageState;
      this.nextPageState = nextPageState;
      this.currentState = currentState;
      this.selectedState = selectedState;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if resumed with a failure; the body has no suspension points and always returns
      // Unit directly.
      ResultKt.throwOnFailure(result);
      int movesForward;
      // Wrap-around forward: with startIndex 5, a move from page 4 to stepSize 0 counts as
      // forward.
      if (this.pageState.getIntValue() != this.startIndex - 1 || this.stepSize != 0) {
         movesForward = 0;
         // Wrap-around backward: from 0 to 4 with startIndex 5 counts as backward. Otherwise the
         // direction follows plain ordering, so 1 to 2 is forward and 2 to 1 is backward.
         if ((this.pageState.getIntValue() != 0 || this.stepSize != this.startIndex - 1) && this.pageState.getIntValue() < this.stepSize) {
            movesForward = 1;
         } else {
            movesForward = 0;
         }
      } else {
         movesForward = 1;
      }

      MultimediaDirection direction;
      if (movesForward != 0) {
         // Only forward moves touch nextPageState; backward moves leave it unchanged.
         this.nextPageState.setIntValue(1);
         this.currentState.setIntValue(this.currentState.getIntValue() + 1);
         direction = MultimediaDirection.NEXT;
      } else {
         this.currentState.setIntValue(this.currentState.getIntValue() - 1);
         direction = MultimediaDirection.PREVIOUS;
      }

      this.selectedState.setValue(direction);
      // Recording stepSize as the new last page is what the next comparison reads, so it must come
      // after the direction is decided.
      this.pageState.setIntValue(this.stepSize);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      // A new instance shares the same state holder objects, so all progress lives in those
      // holders and not in this instance.
      return (Continuation<Unit>) (Continuation) new TrackMultimediaCoroutine(this.startIndex, this.stepSize, this.pageState, this.nextPageState, this.currentState, this.selectedState, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance for the given scope and runs its body straight away.
      return ((TrackMultimediaCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
