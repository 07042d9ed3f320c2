/*
 * Builds one of three objects from two injected providers, with the choice fixed by an integer at
 * construction.
 */
package app.donation.streak;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import analytics4.EventSink;
import app.di10.DependencyProvider;
import app.user.repository.PaymentRepository;
import com.alvitec.android.account.account.AccountConfig;
import zakat.GetAccountZakatSetting;
import otp.remote.OtpRemoteDataSource;
import personalization.domain.GetZakatSettingV2;
import personalization.domain.SaveZakat;

public final class ProviderFactory implements DependencyProvider {
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The slots are crossed: the third parameter fills firstProvider and the second fills
     * secondProvider, so in every case the DependencyProvider argument supplies the first
     * constructor argument.
     */
    public ProviderFactory(int i, Provider provider, DependencyProvider dependencyProvider) {
        this.caseIndex = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = provider;
    }

    @Override
    public final Object get() {
        // Each call builds a new object. Indexes 0 and 2 pick a type, and any other value,
        // including negatives, builds SaveZakat. Another version's index 1 stands in
        // OtherVersionProviderBranches.java.
        switch (this.caseIndex) {
            case 0:
                // Case 0 reads an EventSink from the first slot and a PaymentRepository from the
                // second.
                return new TorteVexViewModel((EventSink) this.firstProvider.get(), (PaymentRepository) this.secondProvider.get());
            case 2:
                // Case 2 reads a GetZakatSettingV2 from the first slot and an AccountConfig from
                // the second.
                return new GetAccountZakatSetting((GetZakatSettingV2) this.firstProvider.get(), (AccountConfig) this.secondProvider.get());
            default:
                // The first slot is cast to OtpRemoteDataSource and the second to
                // CoroutineDispatcher.
                return new SaveZakat((OtpRemoteDataSource) this.firstProvider.get(), (CoroutineDispatcher) this.secondProvider.get());
        }
    }
}
