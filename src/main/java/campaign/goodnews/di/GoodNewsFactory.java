package campaign.goodnews.di;

import app.tracking.InitiativeEventTracker;

import Hq.H_2;

import campaign.interactor.ClosedParamsUseCaseII;

import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel;

import norvira.NewsImpactMapper;

import app.di10.e_2;

import To.a_2;

/**
 * Builds a new InitiativeGoodNewsViewModel on every get() call. The four sources are read during
 * that call, not at construction.
 */
public final class GoodNewsFactory implements e_2 {
    public final a_2<H_2> apiService;
    public final a_2<ClosedParamsUseCaseII> cacheSource;
    public final a_2<NewsImpactMapper> preferencesStore;
    public final a_2<InitiativeEventTracker> reporter;

    public GoodNewsFactory(a_2<H_2> apiService, a_2<ClosedParamsUseCaseII> cacheSource, a_2<NewsImpactMapper> preferencesStore, a_2<InitiativeEventTracker> reporter) {
        this.apiService = apiService;
        this.cacheSource = cacheSource;
        this.preferencesStore = preferencesStore;
        this.reporter = reporter;
    }

    @Override
    public final Object get() {
        // Argument order must match the view model's constructor. The field names do not describe
        // the types they carry.
        return new InitiativeGoodNewsViewModel(this.apiService.get(), this.cacheSource.get(), this.preferencesStore.get(), this.reporter.get());
    }
}
