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
    public final Provider<GetDonationStreakSection> getDonationStreakSectionProvider;
    public final Provider<EventSink> eventSinkProvider;
    public final Provider<StreakCongratsLabelMapper> streakCongratsLabelMapperProvider;
    public final Provider<ResourceHolder> resourceHolderProvider;
    public final Provider<PaymentRepository> paymentRepositoryProvider;
    public final Provider<AppConfig> appConfigProvider;

    /**
     * Five parameters are raw Providers, so their element types are not checked here. A mismatch
     * only appears as a cast failure once get() runs.
     */
    public GetDonationStreakFactory(Provider provider, Provider provider2, DependencyProvider dependencyProvider, Provider provider3, Provider providerL, Provider providerD) {
        this.getDonationStreakSectionProvider = provider;
        this.eventSinkProvider = provider2;
        this.streakCongratsLabelMapperProvider = dependencyProvider;
        this.resourceHolderProvider = provider3;
        this.paymentRepositoryProvider = providerL;
        this.appConfigProvider = providerD;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        return new LoadDonationStreakUseCase(this.getDonationStreakSectionProvider.get(), this.eventSinkProvider.get(), this.streakCongratsLabelMapperProvider.get(), this.resourceHolderProvider.get(), this.paymentRepositoryProvider.get(), this.appConfigProvider.get());
    }
}
