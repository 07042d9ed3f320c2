package campaign.detail3;

import androidx.lifecycle.Observer;

public final class CampaignDetailObserver implements Observer {
   // Receives view state updates without acting on them.
   @Override
   public final void onChanged(Object obj) {
      // The cast throws ClassCastException if a value other than a ViewState is posted.
      CampaignUpdateListViewModel.State viewState = (CampaignUpdateListViewModel.State)obj;
      CampaignUpdateListFragment.Companion companion = CampaignUpdateListFragment.Companion;
   }
}
