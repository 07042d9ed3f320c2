/*
 * Builds a new InboxMainViewModel on every get() from seven javax.inject providers supplied at
 * construction. get() pulls each dependency once, in field order, and casts it to its declared
 * type. It then passes the dependencies to the view-model constructor in that constructor's own
 * order. Nothing is cached here, so each view model receives whatever its providers return at that
 * moment.
 */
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

public final class InboxMainViewModelFactory implements dagger.internal.Provider {
    /**
     * The providers are stored as passed. A null provider surfaces as a NullPointerException only
     * when get() runs.
     */
    public final Provider<ClearInbox> clearInboxProvider;
    public final Provider<LoadInboxPage> inboxUseCase;
    public final Provider<InboxStatusCheck> inboxStatusCheckProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<InboxAnalyticsTracker> tracker;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public InboxMainViewModelFactory(Provider<ClearInbox> clearInboxProvider, Provider<LoadInboxPage> inboxUseCase, Provider<InboxStatusCheck> inboxStatusCheckProvider, Provider<DateFormatter> dateFormatterProvider, Provider<StringResources> stringResourcesProvider, Provider<InboxAnalyticsTracker> tracker, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.clearInboxProvider = clearInboxProvider;
        this.inboxUseCase = inboxUseCase;
        this.inboxStatusCheckProvider = inboxStatusCheckProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.tracker = tracker;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Providers are called in a fixed sequence, clear-inbox first and dispatcher last, so any
        // side effects of their get() happen in that order. Each cast throws ClassCastException if
        // a provider yields another type.
        Object clearInboxValue = this.clearInboxProvider.get();
        ClearInbox clearInbox = (ClearInbox) clearInboxValue;
        Object loadInboxPageValue = this.inboxUseCase.get();
        LoadInboxPage loadInboxPage = (LoadInboxPage) loadInboxPageValue;
        Object statusCheckValue = this.inboxStatusCheckProvider.get();
        InboxStatusCheck statusCheck = (InboxStatusCheck) statusCheckValue;
        Object dateFormatterValue = this.dateFormatterProvider.get();
        DateFormatter dateFormatter = (DateFormatter) dateFormatterValue;
        Object stringResourcesValue = this.stringResourcesProvider.get();
        StringResources stringResources = (StringResources) stringResourcesValue;
        Object trackerValue = this.tracker.get();
        InboxAnalyticsTracker analyticsTracker = (InboxAnalyticsTracker) trackerValue;
        Object dispatcherValue = this.dispatcherProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherValue;
        // The argument order differs from the field order: the CoroutineDispatcher goes first and ClearInbox
        // follows LoadInboxPage, so keep the positions aligned with the constructor.
        return new InboxMainViewModel(dispatcher, loadInboxPage, clearInbox, statusCheck, dateFormatter, analyticsTracker, stringResources);
    }
}
