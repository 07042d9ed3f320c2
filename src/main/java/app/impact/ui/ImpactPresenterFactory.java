package app.impact.ui;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.tracking.InitiativeEventTracker;

import campaign.interactor.GetCampaignOrThrow;

import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel;

import norvira.NewsImpactMapper;

import javax.inject.Provider;

/**
 * Builds InitiativeImpactViewModel from four injected providers.
 */
public final class ImpactPresenterFactory implements Provider {
    public final Provider<CoroutineDispatcher> dataSource;
    public final Provider<GetCampaignOrThrow> repository;
    public final Provider<NewsImpactMapper> mapper;
    public final Provider<InitiativeEventTracker> resourceProvider;

    public ImpactPresenterFactory(Provider<CoroutineDispatcher> dataSource, Provider<GetCampaignOrThrow> repository, Provider<NewsImpactMapper> mapper, Provider<InitiativeEventTracker> resourceProvider) {
        this.dataSource = dataSource;
        this.repository = repository;
        this.mapper = mapper;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // Every get() call resolves all four providers again and returns a new view model. Nothing
        // is cached here.
        Object dispatcher = this.dataSource.get();
        Object getCampaign = this.repository.get();
        Object impactMapper = this.mapper.get();
        Object tracker = this.resourceProvider.get();
        // The argument order must match the constructor: CoroutineDispatcher, GetCampaignOrThrow,
        // NewsImpactMapper, InitiativeEventTracker.
        return new InitiativeImpactViewModel((CoroutineDispatcher) dispatcher, (GetCampaignOrThrow) getCampaign, (NewsImpactMapper) impactMapper, (InitiativeEventTracker) tracker);
    }
}
