/*
 * Builds one of three objects on each get() call. The tag given at construction picks which one,
 * and the three providers must supply the types that branch expects. Tag 0 yields a
 * BasicDonationViewModel, tag 1 a DateTextFormatter, and any other tag a ResendOtpUseCase. Each
 * call reads all three providers again and constructs a new object.
 */
package app.campaign.list;

import kotlinx.coroutines.CoroutineDispatcher;
import campaign.interactor.GetCampaignsInteractor;

import app.auth.interactor.ResendOtp;

import session.analytics.TrackSessionNonFatalEvent;

import app.di10.DependencyProvider;

import app.zenvalio.ResendOtpUseCase;

import app.common.resource.StringResources;

import app.analytics.events.TrackEnterScreen;

import app.donation.core.AppConfig;

import app.clock2.TimeProvider;

import app.datetime.DateTextFormatter;

import javax.inject.Provider;

public final class ViewModelProviderFactory implements DependencyProvider {
    /**
     * Picks the branch in get() and stays fixed for the factory's life.
     */
    public final int $tag;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ViewModelProviderFactory(Provider provider, Provider provider2, Provider provider3, int i) {
        this.$tag = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public final Object get() {
        // Each branch casts the providers in its own order, so a provider of the wrong type fails
        // with ClassCastException when get() is called.
        switch (this.$tag) {
            case 0:
                GetCampaignsInteractor getCampaignsInteractor = (GetCampaignsInteractor) this.firstProvider.get();
                StringResources stringResources = (StringResources) this.secondProvider.get();
                TrackEnterScreen trackEnterScreen = (TrackEnterScreen) this.thirdProvider.get();
                // The tracker is passed before the string resources, the reverse of the order in
                // which the providers are read.
                return new BasicDonationViewModel(getCampaignsInteractor, trackEnterScreen, stringResources);
            case 1:
                AppConfig appConfig = (AppConfig) this.firstProvider.get();
                StringResources stringResources2 = (StringResources) this.secondProvider.get();
                TimeProvider timeProvider = (TimeProvider) this.thirdProvider.get();
                return new DateTextFormatter(appConfig, stringResources2, timeProvider);
            // Covers every tag other than 0 and 1, for example 2 or -1.
            default:
                ResendOtp resendOtp = (ResendOtp) this.firstProvider.get();
                TrackSessionNonFatalEvent trackSessionNonFatalEvent = (TrackSessionNonFatalEvent) this.secondProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.thirdProvider.get();
                return new ResendOtpUseCase(resendOtp, trackSessionNonFatalEvent, ioDispatcher);
        }
    }
}
