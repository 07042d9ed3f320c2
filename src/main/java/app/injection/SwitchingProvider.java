package app.injection;

import app.di10.DependencyProvider;
import javax.inject.Provider;
import otp.remote.OtpRemoteDataSource;
import personalization.domain.SetPersonalizationComplete;

/**
 * Builds a new binding on each get(), chosen by id: 5 the reminder event handler over the primary event sink
 * (PaymentComponent), 6 the donation action handler over the donation repository (DonationViewModelFactory), any
 * other id (7, DependencyGraphHolder) SetPersonalizationComplete from the personalization repository.
 */
public final class SwitchingProvider implements DependencyProvider {
    public final Provider repositoryProvider;

    public final int id;

    public SwitchingProvider(Provider repositoryProvider, int id) {
        this.repositoryProvider = repositoryProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        if (id == 5) {
            return new analytics.events2.ReminderEventHandler((analytics4.EventSink) repositoryProvider.get());
        }
        if (id == 6) {
            return new donation3.DonationActionHandler((donation.repository.DonationRepository) repositoryProvider.get());
        }
        return new SetPersonalizationComplete((OtpRemoteDataSource) repositoryProvider.get());
    }
}
