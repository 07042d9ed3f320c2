/*
 * Builds a DonationSuccessViewModel from eight injected providers. The constructor stores each
 * provider, and get() reads every provider once and passes the values to the view model
 * constructor in a fixed order: payment config, donation streak loader, analytics tracker, token
 * refresh check, schedule status use case, TorteVexState, string resources, IO dispatcher.
 */
package donation.success;

import analytics.events2.EvsaZaAnalyticsTracker;

import app.common.resource.StringResources;

import app.di10.DependencyProvider;

import app.donation.LoadDonationStreakUseCase;

import app.streak.TorteVexState;

import evsaza.usecase.GetScheduleStatusUseCase;

import com.alvitec.android.payment.config.PaymentConfig;

import di.factories.TokenRefreshCheck;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

import app.di16.PaymentComponent;

import api.ServiceFactory;

public final class DonationSuccessViewModelFactory implements DependencyProvider {
    public final Provider<EvsaZaAnalyticsTracker> analyticsTrackerProvider;
    public final Provider<GetScheduleStatusUseCase> getScheduleStatusUseCaseProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<LoadDonationStreakUseCase> loadDonationStreakUseCaseProvider;
    public final Provider<PaymentConfig> paymentConfigProvider;
    public final Provider<TorteVexState> torteVexStateProvider;
    public final Provider<StringResources> stringResourcesProvider;
    public final Provider<TokenRefreshCheck> tokenRefreshCheckProvider;

    /**
     * Parameters are matched by position, not by type: the first goes to paymentConfigProvider,
     * the second to the streak loader, and so on, so the caller's argument order must follow this
     * list.
     */
    public DonationSuccessViewModelFactory(DependencyProvider provider, Provider provider2, ServiceFactory provider3, PaymentComponent.TokenRefreshCheckProvider provider4, PaymentComponent.ScheduleStatusUseCaseProvider provider5, Provider provider6, Provider provider7, Provider provider8) {
        this.paymentConfigProvider = provider;
        this.loadDonationStreakUseCaseProvider = provider2;
        this.analyticsTrackerProvider = provider3;
        this.tokenRefreshCheckProvider = provider4;
        this.getScheduleStatusUseCaseProvider = provider5;
        this.torteVexStateProvider = provider6;
        this.stringResourcesProvider = provider7;
        this.ioDispatcherProvider = provider8;
    }

    @Override
    public final Object get() {
        // Each call creates a new view model; the providers are queried at that moment, so every
        // instance gets the values the providers return at the time of the call.
        return new DonationSuccessViewModel(this.paymentConfigProvider.get(), this.loadDonationStreakUseCaseProvider.get(), this.analyticsTrackerProvider.get(), this.tokenRefreshCheckProvider.get(), this.getScheduleStatusUseCaseProvider.get(), this.torteVexStateProvider.get(), this.stringResourcesProvider.get(), this.ioDispatcherProvider.get());
    }
}
