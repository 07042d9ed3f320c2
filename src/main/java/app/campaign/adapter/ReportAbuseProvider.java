/*
 * Builds one of two objects from five injected providers on each get() call, with kind choosing
 * which. The provider fields are positional: what each must supply depends on kind, so their names
 * do not describe the values used for kind 0.
 */
package app.campaign.adapter;

import app.di10.DependencyProvider;
import app.messaging.MessagingRepository;
import analytics4.EventSink;
import android.content.Context;
import campaign.interactor.GetViolationCategories;
import campaign.interactor.SubmitReportInteractor;
import campaign.interactor.UploadAttachmentInteractor;
import conversationslist.ConversationEntryMapper;
import conversationslist.TimestampFormatter;
import settings.MessagingSettings;
import messaging2.ConversationsListStorage;

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel;

public final class ReportAbuseProvider implements DependencyProvider {
    /**
     * Kind 0 builds the report view model; any other kind builds a ConversationEntryMapper from the same
     * five providers.
     */
    public final int kind;
    /**
     * Supplies a SubmitReportInteractor for kind 0 and a Context otherwise; the repository,
     * use-case, analytics and dispatcher providers likewise feed the second to fifth constructor
     * arguments of whichever type is built.
     */
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider dispatcherProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider analyticsProvider;
    public final javax.inject.Provider useCaseProvider;

    /**
     * The parameter order differs from the field order: context, repository, use case, analytics,
     * dispatcher, then kind.
     */
    public ReportAbuseProvider(javax.inject.Provider contextProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider useCaseProvider, javax.inject.Provider analyticsProvider, javax.inject.Provider dispatcherProvider, int i) {
        this.kind = i;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Every call creates a new object and calls get() on all five providers, so each provider
        // must yield the type its cast expects, or a ClassCastException follows.
        switch (this.kind) {
            case 0:
                return new ReportAbuseViewModel((SubmitReportInteractor) this.contextProvider.get(), (GetViolationCategories) this.repositoryProvider.get(), (UploadAttachmentInteractor) this.useCaseProvider.get(), (EventSink) this.analyticsProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) this.dispatcherProvider.get());
            default:
                return new ConversationEntryMapper((Context) this.contextProvider.get(), (TimestampFormatter) this.repositoryProvider.get(), (MessagingSettings) this.useCaseProvider.get(), (ConversationsListStorage) this.analyticsProvider.get(), (MessagingRepository) this.dispatcherProvider.get());
        }
    }
}
