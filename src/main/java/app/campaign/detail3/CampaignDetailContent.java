/*
 * Compose content block for the campaign detail activity. On each call it either skips, when
 * nothing changed and the composer allows skipping, or renders CampaignDetailScreen.Content. That
 * content is fed from the activity's view model state and from an AccountState built from the same
 * activity.
 */
package app.campaign.detail3;

import account.AccountState;

import campaignui.CampaignDetailScreen;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import ui.base.BaseVMActivity;

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity;
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CampaignDetailContent extends Lambda implements Function2 {
  public final CampaignDetailActivity activity;

  public CampaignDetailContent(CampaignDetailActivity activity) {
    super(2);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Masking the change flags with 0xb and getting 2 means no tracked input changed. Only then,
    // and only if the composer allows skipping, is the earlier output kept through skipToGroupEnd;
    // otherwise the screen is rebuilt.
    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      BaseVMActivity baseActivity = this.activity;
      // The view model is cast to CampaignDetailViewModel, so the activity's getViewModel() must
      // return that type or this line throws ClassCastException.
      CampaignDetailScreen.Content(
          ((CampaignDetailViewModel) baseActivity.getViewModel()).stateLiveData,
          new AccountState(baseActivity, 6),
          composer,
          8);
    }
    return Unit.INSTANCE;
  }
}
