/*
 * Dagger provider that builds a new ResolveDonationUseCase on each get() call. It asks the two
 * injected providers for a DonationRepository and a PaymentRepository at that moment.
 */
package donation3;

import app.di14.DonationComponentImpl.ServiceClientProvider;
import app.user.repository.PaymentRepository;
import donation.repository.DonationRepository;

public final class DonationStreakSectionFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<DonationRepository> repositoryProvider;
    public final javax.inject.Provider<PaymentRepository> interactorProvider;

    /**
     * ServiceClientProvider is stored as the PaymentRepository provider, so it must implement
     * javax.inject.Provider; the raw first argument fills the DonationRepository field without a
     * type check.
     */
    public DonationStreakSectionFactory(javax.inject.Provider repositoryProvider, ServiceClientProvider interactorProvider) {

        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final Object get() {
        return new ResolveDonationUseCase(repositoryProvider.get(), interactorProvider.get());
    }
}
