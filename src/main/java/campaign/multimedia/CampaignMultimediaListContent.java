/*
 * Compose restart lambda that calls CampaignMultimedia again with the arguments it captured: the
 * player factory, media items, loading and enabled flags, the click handler and the caller's
 * changed bitmask. Each invoke supplies the current Composer and recomputes the change flags from
 * the captured value.
 */
package campaign.multimedia;

import app.campaign.detail3.ActivityDispatchReference;
import app.campaign.model2.CampaignDetail;
import app.video.player.VodPlayerFactory;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CampaignMultimediaListContent extends Lambda implements Function2 {
   public final VodPlayerFactory state;
   public final List<CampaignDetail.MediaItem> items;
   public final boolean isLoading;
   public final boolean isEnabled;
   public final Function1<CampaignDetailAction, Unit> onItemClick;
   public final int changed;

   public CampaignMultimediaListContent(VodPlayerFactory state, List items, boolean isLoading, boolean isEnabled, ActivityDispatchReference onItemClick, int changed) {
      super(2);
      this.state = state;
      this.items = items;
      this.isLoading = isLoading;
      this.isEnabled = isEnabled;
      this.onItemClick = onItemClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Setting bit 0, the force bit, before updateChangedFlags makes the repeated call a forced
      // recomposition; the incoming second argument is ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      boolean isLoading = this.isLoading;
      // The field is typed as Function1, but the constructor only accepts
      // ActivityDispatchReference, so this cast back always holds.
      ActivityDispatchReference onItemClick = (ActivityDispatchReference) this.onItemClick;
      CampaignMultimediaKt.CampaignMultimedia(this.state, this.items, isLoading, this.isEnabled, onItemClick, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
