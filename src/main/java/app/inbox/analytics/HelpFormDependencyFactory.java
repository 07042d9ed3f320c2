/*
 * A single Provider class that builds one of three objects, chosen by the kind given at
 * construction. Each call to get asks both stored providers for a fresh value and passes them,
 * first then second, to the chosen constructor. Kind 0 builds an InboxAnalyticsTracker from two
 * EventSinks, and kind 1 builds a HelpViewModel from topic state and an action handler. Any other
 * kind builds a VerifyManualDonationUseCase from a repository and a dispatcher.
 */
package app.inbox.analytics;

import kotlinx.coroutines.CoroutineDispatcher;

import app.help2.HelpActionHandler;
import analytics4.EventSink;
import com.alvitec.android.help.main.HelpViewModel;
import donation.repository.DonationRepository;
import donation3.VerifyManualDonationUseCase;
import help.topics.HelpTopicsState;

import javax.inject.Provider;

public final class HelpFormDependencyFactory implements Provider {
    public final int kind;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public HelpFormDependencyFactory(final Provider firstProvider, final Provider secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;

        switch(kind) {
            case 0:
                EventSink sink = (EventSink) this.firstProvider.get();
                EventSink eventSink2 = (EventSink) this.secondProvider.get();
                return new InboxAnalyticsTracker(sink, eventSink2);
            case 1:
                HelpTopicsState topicsState = (HelpTopicsState) this.firstProvider.get();
                HelpActionHandler actionHandler = (HelpActionHandler) this.secondProvider.get();
                return new HelpViewModel(topicsState, actionHandler);
            // Every kind other than 0 and 1 lands here, for example 2 or -1. For those kinds the
            // two providers must yield a DonationRepository and a CoroutineDispatcher for the
            // casts to hold.
            default:
                DonationRepository donationRepository = (DonationRepository) this.firstProvider.get();
                CoroutineDispatcher ioDispatcher = (CoroutineDispatcher) this.secondProvider.get();
                return new VerifyManualDonationUseCase(donationRepository, ioDispatcher);
        }
    }
}
