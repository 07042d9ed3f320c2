/*
 * Builds a new FundraiserListViewModel on every get() from four injected providers, each resolved
 * at that moment rather than when the factory is created. The view model receives a coroutine
 * dispatcher, a campaign-detail interactor, a campaign-details source and a string formatter, in
 * that order.
 */
package app.campaign.fundraiserlist;

import app.campaign.di.CampaignComponent;

import com.alvitec.android.campaign.campaigndetail.fundraiserlist.FundraiserListViewModel;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import formatting.StringFormatter;

import campaign.interactor.GetCampaignDetailInteractor;
import campaign.interactor.GetCampaignDetails;

import javax.inject.Provider;

public final class FundraiserListFactory implements Factory {

    public final Provider<CoroutineDispatcher> hostProvider;
    public final Provider<GetCampaignDetailInteractor> statusProvider;
    public final Provider<GetCampaignDetails> repoProvider;
    public final Provider<StringFormatter> sessionProvider;

    /**
     * The two campaign-component providers go into fields typed by what they must supply; argument
     * order decides which dependency lands in which view-model slot.
     */
    public FundraiserListFactory(Provider provider, CampaignComponent.ReportProvider provider2, CampaignComponent.BookmarkProvider provider3, Provider provider4) {
        this.hostProvider = provider;
        this.statusProvider = provider2;
        this.repoProvider = provider3;
        this.sessionProvider = provider4;
    }

    @Override
    public final Object get() {
        return new FundraiserListViewModel(hostProvider.get(), statusProvider.get(), repoProvider.get(), sessionProvider.get());
    }
}
