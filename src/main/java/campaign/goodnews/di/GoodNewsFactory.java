/*
 * Factory that builds an InitiativeGoodNewsViewModel from four providers, reading each once per
 * get() call, so every call yields a new view model. Field names do not follow their types, so go
 * by type: a coroutine dispatcher, a use case, a news-impact mapper and an event tracker, passed
 * in that order.
 */
package campaign.goodnews.di;

import app.tracking.InitiativeEventTracker;

import kotlinx.coroutines.CoroutineDispatcher;

import campaign.interactor.ClosedParamsUseCaseII;

import com.alvitec.android.campaign.initiative.goodnews.InitiativeGoodNewsViewModel;

import norvira.NewsImpactMapper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast.
 */
public final class GoodNewsFactory implements Provider {
    public final Provider<CoroutineDispatcher> apiService;
    public final Provider<ClosedParamsUseCaseII> cacheSource;
    public final Provider<NewsImpactMapper> preferencesStore;
    public final Provider<InitiativeEventTracker> reporter;

    public GoodNewsFactory(Provider<CoroutineDispatcher> apiService, Provider<ClosedParamsUseCaseII> cacheSource, Provider<NewsImpactMapper> preferencesStore, Provider<InitiativeEventTracker> reporter) {
        this.apiService = apiService;
        this.cacheSource = cacheSource;
        this.preferencesStore = preferencesStore;
        this.reporter = reporter;
    }

    @Override
    public final Object get() {
        return new InitiativeGoodNewsViewModel(this.apiService.get(), this.cacheSource.get(), this.preferencesStore.get(), this.reporter.get());
    }
}
