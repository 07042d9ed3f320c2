/*
 * Composable icon body that shows either the volume-off or the volume-on drawable depending on the
 * isMuted state, drawn through Icon.draw with the volumeIconTint colour.
 */
package campaign.multimedia;

import app.compose.lambdas.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import ui.theme2.ColorTokens;

public final class VolumeToggleIcon extends Lambda implements Function2 {
   public final MutableState<Boolean> isMuted;

   public VolumeToggleIcon(MutableState<Boolean> isMuted) {
      super(2);
      this.isMuted = isMuted;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // When masking with 11 leaves 2 and the composer is skipping, drawing is skipped and the
      // previous icon stays.
      if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.l(androidx.compose.ui.Modifier.Companion, 24);
         // Reading isMuted inside composition subscribes this body to the state, so toggling it
         // redraws the icon with the other drawable: true picks ic_volume_off, false picks
         // ic_volume_on.
         Icon.draw(PainterResources_androidKt.painterResource(this.isMuted.getValue().booleanValue() ? com.alvitec.android.campaign.R.drawable.ic_volume_off : com.alvitec.android.campaign.R.drawable.ic_volume_on, composer), null, modifier, ColorTokens.volumeIconTint, composer, 440, 0);
      }

      return Unit.INSTANCE;
   }
}
