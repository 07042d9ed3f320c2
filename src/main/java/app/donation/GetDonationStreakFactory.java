package app.donation;

import javax.inject.Provider;

import analytics4.EventSink;
import app.di10.DependencyProvider;
import app.donation.core.AppConfig;
import app.resource2.ResourceHolder;
import app.user.repository.PaymentRepository;
import donation3.GetDonationStreakSection;

/**
 * Every get() builds a new LoadDonationStreakUseCase. Fields are passed in declaration order, so
 * reordering fields or constructor parameters changes which dependency each argument receives.
 */
public final class GetDonationStreakFactory implements DependencyProvider {
    public final Provider<GetDonationStreakSection> apiService;
    public final Provider<EventSink> session;
    public final Provider<StreakCongratsLabelMapper> builder;
    public final Provider<ResourceHolder> analytics;
    public final Provider<PaymentRepository> config;
    public final Provider<AppConfig> logger;

    /**
     * Five parameters are raw Providers, so their element types are not checked here. A mismatch
     * only appears as a cast failure once get() runs.
     */
    public GetDonationStreakFactory(Provider provider, Provider provider2, DependencyProvider dependencyProvider, Provider provider3, Provider providerL, Provider providerD) {
        this.apiService = provider;
        this.session = provider2;
        this.builder = dependencyProvider;
        this.analytics = provider3;
        this.config = providerL;
        this.logger = providerD;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        return new LoadDonationStreakUseCase(this.apiService.get(), this.session.get(), this.builder.get(), this.analytics.get(), this.config.get(), this.logger.get());
    }
}
