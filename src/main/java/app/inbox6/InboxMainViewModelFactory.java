package app.inbox6;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;

import app.datetime.DateFormatter;

import app.common.resource.StringResources;

import app.inbox.analytics.InboxAnalyticsTracker;

import com.alvitec.android.inbox.feature.v3.InboxMainViewModel;

import inbox.interactor.ClearInbox;
import inbox.interactor.InboxStatusCheck;
import inbox.interactor.LoadInboxPage;

/**
 * Builds a new InboxMainViewModel on every get() call; no instance is cached here.
 */
public final class InboxMainViewModelFactory implements dagger.internal.Provider {
    public final Provider<ClearInbox> newsUseCase;
    public final Provider<LoadInboxPage> inboxUseCase;
    public final Provider<InboxStatusCheck> countUseCase;
    public final Provider<DateFormatter> userRepository;
    public final Provider<StringResources> analytics;
    public final Provider<InboxAnalyticsTracker> tracker;
    public final Provider<CoroutineDispatcher> appConfig;

    public InboxMainViewModelFactory(Provider<ClearInbox> newsUseCase, Provider<LoadInboxPage> inboxUseCase, Provider<InboxStatusCheck> countUseCase, Provider<DateFormatter> userRepository, Provider<StringResources> analytics, Provider<InboxAnalyticsTracker> tracker, Provider<CoroutineDispatcher> appConfig) {
        this.newsUseCase = newsUseCase;
        this.inboxUseCase = inboxUseCase;
        this.countUseCase = countUseCase;
        this.userRepository = userRepository;
        this.analytics = analytics;
        this.tracker = tracker;
        this.appConfig = appConfig;
    }

    @Override
    public final Object get() {
        // Each provider is resolved once per get(), and a provider returning the wrong type fails
        // at its cast.
        Object clearInboxValue = this.newsUseCase.get();
        ClearInbox clearInbox = (ClearInbox) clearInboxValue;
        Object loadInboxPageValue = this.inboxUseCase.get();
        LoadInboxPage loadInboxPage = (LoadInboxPage) loadInboxPageValue;
        Object statusCheckValue = this.countUseCase.get();
        InboxStatusCheck statusCheck = (InboxStatusCheck) statusCheckValue;
        Object dateFormatterValue = this.userRepository.get();
        DateFormatter dateFormatter = (DateFormatter) dateFormatterValue;
        Object stringResourcesValue = this.analytics.get();
        StringResources stringResources = (StringResources) stringResourcesValue;
        Object trackerValue = this.tracker.get();
        InboxAnalyticsTracker analyticsTracker = (InboxAnalyticsTracker) trackerValue;
        Object dispatcherValue = this.appConfig.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherValue;
        // The argument order differs from the field order: the CoroutineDispatcher goes first and ClearInbox
        // follows LoadInboxPage, so keep the positions aligned with the constructor.
        return new InboxMainViewModel(dispatcher, loadInboxPage, clearInbox, statusCheck, dateFormatter, analyticsTracker, stringResources);
    }
}
