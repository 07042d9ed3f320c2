/*
 * Re-runs the SortChip composable with the sort option, enabled flag and click callback captured
 * at construction, as a Function2 that Compose can call again to redraw that chip.
 */
package app.ui;

import campaign.interactor.DonorRepository.DonorFetchParam.CampaignSortOption;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper extends Lambda implements Function2 {
  public final Function0<Unit> onClick;
  public final CampaignSortOption state;
  public final boolean enabled;
  public final int flags;

  public ComposableWrapper(CampaignSortOption campaignSortOption, boolean z, Function0 function0, int i) {
    super(2);
    this.state = campaignSortOption;
    this.enabled = z;
    this.onClick = function0;
    this.flags = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be the Composer; the second is read as a Number but its value is
    // never used, because the flags captured at construction are passed on instead.
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // ORing in 1 sets the lowest bit of the captured flags (for example 4 becomes 5), which
    // Compose reads as a forced recompose, before updateChangedFlags adjusts them for this call.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    SortChipKt.SortChip(this.state, this.enabled, this.onClick, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
