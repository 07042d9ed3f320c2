/*
 * Compose restart lambda that calls MultimediaEffects again with its captured arguments: the
 * campaign state holder, the pager counter, the URL list, the start index, the auto-play flag, the
 * click handler and the original changed bitmask. Because the state holders are captured by
 * reference, a rerun reads their current values rather than copies.
 */
package campaign.multimedia;

import app.campaign.detail3.ActivityDispatchReference;

import campaign.param.MultimediaState;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import state.CounterState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultimediaListContent extends Lambda implements Function2 {
   public final MutableState<MultimediaState> campaignState;
   public final CounterState pagerState;
   public final List<String> urls;
   public final int startIndex;
   public final boolean autoPlay;
   public final Function1<CampaignDetailAction, Unit> onItemClick;
   public final int changed;

   public MultimediaListContent(
      MutableState campaignState,
      CounterState pagerState,
      ArrayList urls,
      int startIndex,
      boolean autoPlay,
      ActivityDispatchReference onItemClick,
      int changed
   ) {
      super(2);
      this.campaignState = campaignState;
      this.pagerState = pagerState;
      this.urls = urls;
      this.startIndex = startIndex;
      this.autoPlay = autoPlay;
      this.onItemClick = onItemClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Bit 0, the force bit, is set on the captured flags before updateChangedFlags, so the
      // repeated call always recomposes; the second argument is read but not used.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // The field is declared as List, but the constructor only takes an ArrayList, so this
      // downcast always succeeds.
      ArrayList<String> urls = (ArrayList) this.urls;
      // The constructor parameter type guarantees this Function1 field holds an
      // ActivityDispatchReference.
      ActivityDispatchReference onItemClick = (ActivityDispatchReference) this.onItemClick;
      CampaignMultimediaKt.MultimediaEffects(this.campaignState, this.pagerState, urls, this.startIndex, this.autoPlay, onItemClick, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
