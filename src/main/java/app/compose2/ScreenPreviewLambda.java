/*
 * Acts as the Compose restart block for SalingJagaIcon: given a Composer, it runs the icon again
 * with the flags captured when the block was made.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScreenPreviewLambda extends Lambda implements Function2 {
   public final int changedFlags;

   public ScreenPreviewLambda(int changedFlags) {
      super(2);
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      // Setting bit 0 forces the restarted call, and updateChangedFlags adjusts the remaining
      // bits; the second invoke argument is ignored.
      SalingJagaWidgetKt.SalingJagaIcon(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer);
      return Unit.INSTANCE;
   }
}
