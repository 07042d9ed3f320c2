/*
 * Dagger factory shared by two view models. classId, fixed at construction, picks which one get()
 * builds, and the same five raw providers fill that view model's constructor by position. A new
 * view model is made on every get(), with one value pulled from each provider, first to fifth.
 */
package campaign.donation.state;

import kotlinx.coroutines.CoroutineDispatcher;
import campaign.interactor.DonorRepository;
import app.common.resource.StringResources;
import app.donation.streak.TorteVexViewModel;
import app.user.repository.PaymentRepository;
import com.alvitec.android.campaign.campaigndetail.donorlist.CampaignDonorListViewModel;
import donation3.GetDonationTorteVexStatusUseCase;
import formatting.StringFormatter;
import norvira.CampaignDetailFormatters;
import insurance.usecase.membership.ContributorUsersUseCase;
import tracking.CampaignDetailTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DonationScreenFactory implements Factory {
    /**
     * Set once in the constructor and never changed, so a given factory always builds the same
     * type.
     */
    public final int classId;
    /**
     * Each provider's role depends on classId: firstProvider, for instance, must supply a
     * StringFormatter for 0 and a CoroutineDispatcher otherwise.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * classId comes last, after the five providers, and is stored before them.
     */
    public DonationScreenFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int i) {
        this.classId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public final Object get() {
        // 0 builds TorteVexPaymentStatusViewModel. Any other value, not only 1, builds
        // CampaignDonorListViewModel. The providers must supply the types cast in the chosen
        // branch, or get() throws ClassCastException.
        switch (this.classId) {
            case 0:
                // Providers are read first to fifth, matching the order of
                // TorteVexPaymentStatusViewModel's parameters.
                return new TorteVexPaymentStatusViewModel((StringFormatter) this.firstProvider.get(), (GetDonationTorteVexStatusUseCase) this.secondProvider.get(), (StringResources) this.thirdProvider.get(), (PaymentRepository) this.fourthProvider.get(), (TorteVexViewModel) this.fifthProvider.get());
            default:
                return new CampaignDonorListViewModel((CoroutineDispatcher) this.firstProvider.get(), (DonorRepository) this.secondProvider.get(), (ContributorUsersUseCase) this.thirdProvider.get(), (CampaignDetailFormatters) this.fourthProvider.get(), (CampaignDetailTracker) this.fifthProvider.get());
        }
    }
}
