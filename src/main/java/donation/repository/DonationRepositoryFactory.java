/*
 * Provider that creates a new DonationRepositoryImpl from five injected providers, asking each of
 * them for a value on every get call.
 */
package donation.repository;

import javax.inject.Provider;

import app.analytics3.GetUtm;
import app.datetime.DateFormatter;
import app.donation3.PlaybackControl;

import app.donation.remote.DonationRemoteDataSource;
import app.donation.remote.KatresnanRemoteDataSource;

public final class DonationRepositoryFactory implements Provider {
    public final Provider<DonationRemoteDataSource> donationApiProvider;
    /**
     * Despite its name, this supplies a PlaybackControl, passed second to the repository.
     */
    public final Provider<PlaybackControl> streakApiProvider;
    public final Provider<KatresnanRemoteDataSource> userProvider;
    public final Provider<DateFormatter> analyticsProvider;
    public final Provider<GetUtm> sessionProvider;

    /**
     * The parameters are raw Provider, so a provider of the wrong type is accepted here. It fails
     * only when get builds the repository, through the cast on each field's get.
     */
    public DonationRepositoryFactory(Provider donationApiProvider, Provider streakApiProvider, Provider userProvider, Provider analyticsProvider, Provider sessionProvider) {
        this.donationApiProvider = donationApiProvider;
        this.streakApiProvider = streakApiProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Builds a new DonationRepositoryImpl on every call. The argument order (DonationRemoteDataSource,
        // PlaybackControl, KatresnanRemoteDataSource, DateFormatter, GetUtm) must match its constructor.
        return new DonationRepositoryImpl(this.donationApiProvider.get(), this.streakApiProvider.get(), this.userProvider.get(), this.analyticsProvider.get(), this.sessionProvider.get());
    }
}
