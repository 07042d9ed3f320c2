/*
 * Builds one of two objects from up to five injected providers, with the choice fixed by an
 * integer at construction. Every get() reads the needed providers anew and constructs a new
 * instance, so nothing is cached between calls.
 */
package app.donation.streak;

import javax.inject.Provider;
import analytics4.EventSink;
import app.di10.DependencyProvider;
import app.user.repository.PaymentRepository;
import evsaza.repository.EvsaZaRepositoryImpl;
import evsaza.EvsaZaLocalDataSource;
import lanvetra.EvsaZaRemoteDataSource;
import app.evsaza.Titled;
import app.datetime.DateFormatter;
import formatting.StringFormatter;

public final class MultiProviderFactory implements DependencyProvider {
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * The last three parameters arrive as DependencyProvider yet fill Provider fields, and
     * positions map straight through, so argument order decides which constructor parameter each
     * value feeds.
     */
    public MultiProviderFactory(int i, Provider provider, Provider provider2, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = dependencyProvider;
        this.fourthProvider = dependencyProvider2;
        this.fifthProvider = dependencyProvider3;
    }

    @Override
    public final Object get() {
        // Index 0 builds MyDonationTracker and every other value builds
        // EvsaZaRepositoryImpl. The same five slots are cast to different types per case, so
        // a wrong pairing throws ClassCastException here at get(), not at construction.
        switch (this.caseIndex) {
            case 0:
                // This case reads only the first three slots: two EventSink values, then a
                // PaymentRepository.
                return new MyDonationTracker((EventSink) this.firstProvider.get(), (EventSink) this.secondProvider.get(), (PaymentRepository) this.thirdProvider.get());
            default:
                // All five slots are read in order, first to fifth, matching the parameter order
                // of this constructor.
                return new EvsaZaRepositoryImpl((Titled) this.firstProvider.get(), (EvsaZaLocalDataSource) this.secondProvider.get(), (EvsaZaRemoteDataSource) this.thirdProvider.get(), (DateFormatter) this.fourthProvider.get(), (StringFormatter) this.fifthProvider.get());
        }
    }
}
