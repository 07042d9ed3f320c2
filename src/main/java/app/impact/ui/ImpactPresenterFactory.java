/*
 * Provider that builds a new InitiativeImpactViewModel on each get call. It pulls one value from
 * each of its four injected providers: the coroutine dispatcher, the campaign lookup, the news
 * impact mapper and the event tracker. It passes them straight to the view model's constructor.
 * Every get therefore asks all four providers again, and whether they hand back fresh or shared
 * instances depends on them.
 */
package app.impact.ui;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.tracking.InitiativeEventTracker;

import campaign.interactor.GetCampaignOrThrow;

import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel;

import norvira.NewsImpactMapper;

import javax.inject.Provider;

public final class ImpactPresenterFactory implements Provider {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<GetCampaignOrThrow> getCampaignOrThrowProvider;
    public final Provider<NewsImpactMapper> mapper;
    public final Provider<InitiativeEventTracker> initiativeEventTrackerProvider;

    public ImpactPresenterFactory(Provider<CoroutineDispatcher> dispatcherProvider, Provider<GetCampaignOrThrow> getCampaignOrThrowProvider, Provider<NewsImpactMapper> mapper, Provider<InitiativeEventTracker> initiativeEventTrackerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.getCampaignOrThrowProvider = getCampaignOrThrowProvider;
        this.mapper = mapper;
        this.initiativeEventTrackerProvider = initiativeEventTrackerProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in field order and held as Object, then cast during construction, so
        // a provider yielding the wrong type fails there with a ClassCastException.
        Object dispatcher = this.dispatcherProvider.get();
        Object getCampaign = this.getCampaignOrThrowProvider.get();
        Object impactMapper = this.mapper.get();
        Object tracker = this.initiativeEventTrackerProvider.get();
        // The argument order must match the constructor: CoroutineDispatcher, GetCampaignOrThrow,
        // NewsImpactMapper, InitiativeEventTracker.
        return new InitiativeImpactViewModel((CoroutineDispatcher) dispatcher, (GetCampaignOrThrow) getCampaign, (NewsImpactMapper) impactMapper, (InitiativeEventTracker) tracker);
    }
}
