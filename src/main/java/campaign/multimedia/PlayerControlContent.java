/*
 * Compose restart lambda that calls MultimediaThumbnails again with the captured PlayerState and
 * the original changed bitmask.
 */
package campaign.multimedia;

import app.ui.layout.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerControlContent extends Lambda implements Function2 {
   public final PlayerState state;
   public final int changed;

   public PlayerControlContent(PlayerState state, int changed) {
      super(2);
      this.state = state;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Bit 0 is set to force recomposition; the incoming flags argument is read but ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      CampaignMultimediaKt.MultimediaThumbnails(this.state, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
