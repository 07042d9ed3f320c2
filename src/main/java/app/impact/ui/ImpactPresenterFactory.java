package app.impact.ui;

import Hq.H_2;

import To.a_2;

import app.tracking.InitiativeEventTracker;

import campaign.interactor.GetCampaignOrThrow;

import com.alvitec.android.campaign.initiative.impact.InitiativeImpactViewModel;

import norvira.NewsImpactMapper;

import app.di10.e_2;

/**
 * Builds InitiativeImpactViewModel from four injected providers.
 */
public final class ImpactPresenterFactory implements e_2 {
    public final a_2<H_2> dataSource;
    public final a_2<GetCampaignOrThrow> repository;
    public final a_2<NewsImpactMapper> mapper;
    public final a_2<InitiativeEventTracker> resourceProvider;

    public ImpactPresenterFactory(a_2<H_2> dataSource, a_2<GetCampaignOrThrow> repository, a_2<NewsImpactMapper> mapper, a_2<InitiativeEventTracker> resourceProvider) {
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
        // The argument order must match the constructor: H_2, GetCampaignOrThrow,
        // NewsImpactMapper, InitiativeEventTracker.
        return new InitiativeImpactViewModel((H_2) dispatcher, (GetCampaignOrThrow) getCampaign, (NewsImpactMapper) impactMapper, (InitiativeEventTracker) tracker);
    }
}
