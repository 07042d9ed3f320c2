/*
 * DependencyProvider whose get builds a new object from two providers, with kind choosing which
 * constructor is called.
 */
package factory;

import app.common.resource.ValueStore;
import app.di10.DependencyProvider;
import app.donation.core.AppConfig;
import donation.repository.DonationRepository;
import donation3.GetDonationStreakSection;
import javax.inject.Provider;

public final class PairFactory implements DependencyProvider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    // Generic pair factory: `kind` selects which two-dependency constructor to call.
    public PairFactory(int kind, Provider first, DependencyProvider second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind 0 builds RemoteConfigSources from two ValueStore values. Every other kind,
        // including negative ones, builds GetDonationStreakSection from a DonationRepository and
        // an AppConfig. Both providers are asked again on each call.
        switch (kind) {
            case 0:
                return new RemoteConfigSources((ValueStore) first.get(), (ValueStore) second.get());
            default:
                return new GetDonationStreakSection((DonationRepository) first.get(), (AppConfig) second.get());
        }
    }
}
