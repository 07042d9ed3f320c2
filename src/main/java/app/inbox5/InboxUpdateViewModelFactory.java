/*
 * Builds the inbox main view model from seven injected providers. The constructor only stores
 * them, and get resolves each one and passes the results to the view model constructor.
 */
package app.inbox5;

import kotlinx.coroutines.CoroutineDispatcher;
import app.component5.InboxComponent;
import app.di10.DependencyProvider;
import app.datetime.DateFormatter;
import app.common.resource.StringResources;
import app.inbox.analytics.HelpFormDependencyFactory;
import app.inbox.analytics.InboxAnalyticsTracker;
import javax.inject.Provider;

import inbox.interactor.ClearInbox;
import inbox.interactor.InboxStatusCheck;
import inbox.interactor.LoadInboxPage;

/**
 * Every get builds a new InboxMainViewModel and asks each provider again, so no instance is
 * shared between calls.
 */
public final class InboxUpdateViewModelFactory implements DependencyProvider {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ClearInbox> inboxRepositoryProvider;
    public final Provider<LoadInboxPage> inboxSettingsProvider;
    public final Provider<InboxStatusCheck> inboxFilterProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<InboxAnalyticsTracker> inboxConfigProvider;

    /**
     * Each argument is stored as given and nothing is resolved here, so a provider that fails
     * shows up only when get is called.
     */
    public InboxUpdateViewModelFactory(InboxComponent.ProfileProvider profileProvider, InboxComponent.FeedProvider feedProvider, InboxComponent.ReminderProvider reminderProvider, InboxComponent.TokenProvider tokenProvider, InboxComponent.UserPrefsProvider userPrefsProvider, InboxComponent.FlagProvider flagProvider, HelpFormDependencyFactory helpFormDependencyFactory) {
        this.dispatcherProvider = profileProvider;
        this.inboxRepositoryProvider = feedProvider;
        this.inboxSettingsProvider = reminderProvider;
        this.inboxFilterProvider = tokenProvider;
        this.dateFormatterProvider = userPrefsProvider;
        this.stringResourcesProvider = flagProvider;
        this.inboxConfigProvider = helpFormDependencyFactory;
    }

    @Override
    public final Object get() {
        // Providers are resolved in field order; if one throws, the ones after it are never asked.
        CoroutineDispatcher dispatcher = this.dispatcherProvider.get();
        ClearInbox clearInbox = this.inboxRepositoryProvider.get();
        LoadInboxPage loadInboxPage = this.inboxSettingsProvider.get();
        InboxStatusCheck inboxStatusCheck = this.inboxFilterProvider.get();
        DateFormatter dateFormatter = this.dateFormatterProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        InboxAnalyticsTracker analyticsTracker = this.inboxConfigProvider.get();
        // Arguments follow the view model's parameter order, not the order they were resolved in:
        // LoadInboxPage comes before ClearInbox, and the analytics tracker before StringResources.
        return new com.alvitec.android.inbox.feature.v3.InboxMainViewModel(dispatcher, loadInboxPage, clearInbox, inboxStatusCheck, dateFormatter, analyticsTracker, stringResources);
    }
}
