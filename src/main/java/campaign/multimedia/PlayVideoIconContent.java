/*
 * Stateless composable body that draws the play-video drawable through Icon.draw with the
 * playIconTint colour. One shared INSTANCE is used, since the body captures nothing.
 */
package campaign.multimedia;

import app.compose.lambdas.Icon;

import graphics.ButtonShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

public final class PlayVideoIconContent extends Lambda implements Function2 {
   public static final PlayVideoIconContent INSTANCE = new PlayVideoIconContent(2);

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // When masking the flags with 11 leaves exactly 2 and the composer reports it is skipping,
      // the group is skipped and the previous output is kept.
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.l(androidx.compose.ui.Modifier.Companion, 64);
         Icon.draw(PainterResources_androidKt.painterResource(com.alvitec.android.campaign.R.drawable.ic_campaign_play_video, composer), null, modifier, ButtonShape.playIconTint, composer, 3512, 0);
      }

      return Unit.INSTANCE;
   }

   /**
    * The arity passed up is 2, matching the Composer and flags parameters of invoke.
    */
   public PlayVideoIconContent(int arity) {
      super(arity);
   }

}
