package donation3;

import app.di14.DonationComponentImpl.ServiceClientProvider;
import app.user.repository.PaymentRepository;
import donation.repository.DonationRepository;

public final class DonationStreakSectionFactory implements ko.e_2 {
    public final To.a_2<DonationRepository> repositoryProvider;
    public final To.a_2<PaymentRepository> interactorProvider;

    /**
     * A ServiceClientProvider is stored in the field typed as a PaymentRepository provider.
     */
    public DonationStreakSectionFactory(To.a_2 repositoryProvider, ServiceClientProvider interactorProvider) {

        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public final Object get() {
        // Every call reads both providers and builds a new use case, so nothing is shared between
        // calls.
        return new ResolveDonationUseCase(repositoryProvider.get(), interactorProvider.get());
    }
}
