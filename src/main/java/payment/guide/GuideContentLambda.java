/*
 * Wraps an error state with a button as a Compose content function of a Composer and an int of
 * changed flags, passing the captured click callback to that button.
 */
package payment.guide;

import androidx.compose.runtime.Composer;

import app.ui.compose.ErrorStates;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuideContentLambda extends Lambda implements Function2 {
   public final Function0<Unit> onButtonClick;

   public GuideContentLambda(Function0<Unit> onButtonClick) {
      super(2);
      this.onButtonClick = onButtonClick;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // Skips only when the masked flags equal 2 and the composer allows skipping; for example
      // changed 2 gives 2 & 11 = 2 and may skip, while changed 0 gives 0 and always composes.
      if ((changed & 11) == 2 && composer.shouldSkip()) {
         composer.skipToGroupEnd();
      } else {
         // The default mask 15 sets four bits, so the four null arguments take their default
         // values; 0 passes no changed flags.
         ErrorStates.ErrorStateWithButton(null, null, null, null, this.onButtonClick, composer, 0, 15);
      }

      return Unit.INSTANCE;
   }
}
