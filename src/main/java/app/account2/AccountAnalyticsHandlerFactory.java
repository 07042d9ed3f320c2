/*
 * Supplies AccountAnalyticsHandler through DependencyProvider: the constructor stores four
 * providers, and get() reads each one once per call, so the handler shares whatever scope those
 * providers give.
 */
package app.account2;

import analytics4.EventSink;
import app.di10.DependencyProvider;
import app.user.repository.PaymentRepository;
import donation.tracker.AutoDonationTracker;

import javax.inject.Provider;

/**
 * Builds a new AccountAnalyticsHandler on every get(), querying each provider again: the CleverTap
 * and Firebase sinks, the payment repository and the auto-donation entry tracker.
 */
public final class AccountAnalyticsHandlerFactory implements DependencyProvider<AccountAnalyticsHandler> {
    public final Provider<EventSink> cleverTapProvider;
    public final Provider<EventSink> firebaseProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider<AutoDonationTracker> evsaZaTrackerProvider;

    /**
     * Parameters are raw Providers, so their element types are checked only when get() hands the
     * values to the handler's constructor.
     */
    public AccountAnalyticsHandlerFactory(Provider cleverTapProvider, Provider firebaseProvider,
            Provider paymentRepositoryProvider, Provider evsaZaTrackerProvider) {
        this.cleverTapProvider = cleverTapProvider;
        this.firebaseProvider = firebaseProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.evsaZaTrackerProvider = evsaZaTrackerProvider;
    }

    @Override
    public AccountAnalyticsHandler get() {
        // Both sinks are EventSink, so swapping the first two arguments still compiles; keep
        // CleverTap before Firebase.
        return new AccountAnalyticsHandler(cleverTapProvider.get(), firebaseProvider.get(),
                paymentRepositoryProvider.get(), evsaZaTrackerProvider.get());
    }
}
