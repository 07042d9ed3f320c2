package campaign.multimedia;

import app.compose.lambdas.Icon;

import graphics.ButtonShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambda.Lambda;

import painter.PainterResources;

import state.Composer;

public final class PlayVideoIconContent extends Lambda implements Function2 {
   /**
    * Captures nothing, so one shared instance with arity 2 serves every use.
    */
   public static final PlayVideoIconContent INSTANCE = new PlayVideoIconContent(2);

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Masking the changed argument with 11 and getting 2 means nothing changed, so the previous
      // output is reused when skipping is allowed.
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.i_2.l(androidx.compose.ui.e_2.a_2.b, 64);
         Icon.draw(PainterResources.painterResource(com.alvitec.android.campaign.R.drawable.ic_campaign_play_video, composer), null, modifier, ButtonShape.playIconTint, composer, 3512, 0);
      }

      return Unit.INSTANCE;
   }

   public PlayVideoIconContent(int arity) {
      super(arity);
   }

}
