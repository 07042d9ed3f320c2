/*
 * Creates one of six objects on each get call, chosen by the id fixed at construction, and feeds
 * each the value from a single injected provider: a Quran detail view model, two view-model
 * factories built from a map, two use cases built from repositories, or a tracker built from an
 * event sink.
 */
package app.quran.loadmore;

import analytics4.EventSink;
import app.di10.DependencyProvider;
import app.insurance.repository.InsuranceRepository;
import app.onboarding.OnBoardingViewModelFactory;
import app.quran.repository.QuranRepository;
import app.analytics5.CleverTapTracker;
import app.viewmodel2.ViewModelFactory;
import donation.repository.DonationRepository;
import donation3.CheckDonationPeriodUseCase;
import insurance.usecase.membership.PurchasePendingUseCase;
import java.util.Map;
import javax.inject.Provider;

public final class ProviderFactory implements DependencyProvider {

    public final int id;
    public final Provider param;

    public ProviderFactory(Provider provider, int id) {
        this.id = id;
        this.param = provider;
    }

    @Override
    public final Object get() {
        // Ids 0 to 4 select the listed cases; any other value, including a negative one, yields
        // the default tracker.
        switch (id) {
            case 0:
                return new QuranDetailViewModel((QuranRepository) param.get());
            case 1:
                // The map arrives as a raw Map, so its key and value types go unchecked here.
                return new ViewModelFactory((Map) this.param.get());
            case 2:
                return new OnBoardingViewModelFactory((Map) this.param.get());
            case 3:
                return new PurchasePendingUseCase((InsuranceRepository) this.param.get());
            case 4:
                return new CheckDonationPeriodUseCase((DonationRepository) this.param.get());
            default:
                return new CleverTapTracker((EventSink) this.param.get());
        }
    }
}
