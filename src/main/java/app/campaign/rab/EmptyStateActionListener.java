/*
 * Passes an EmptyStateView try-again click to the fragment: each click calls retry on the
 * CampaignRabFragment given at construction, and this class adds no checks of its own.
 */
package app.campaign.rab;

import com.alvitec.android.commonui.view.EmptyStateView;

public final class EmptyStateActionListener implements EmptyStateView.OnTryAgainClickListener {
    public final CampaignRabFragment listener;

    public EmptyStateActionListener(CampaignRabFragment campaignRabFragment) {
        this.listener = campaignRabFragment;
    }

    @Override // com.alvitec.android.commonui.view.EmptyStateView.OnTryAgainClickListener
    public final void onTryAgainClick() {
        this.listener.retry();
    }
}
