/*
 * Builds one of four objects on demand from two wrapped providers, and the id fixed at
 * construction chooses which one. Each get call asks both providers for a value, casts the values
 * to the chosen constructor's parameter types and returns a new instance, so nothing is cached
 * between calls.
 */
package app.mimezo.ui2;

import app.analytics3.GetUtm;
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl;
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService;
import com.alvitec.android.campaign.campaignlist.v2.CampaignListV2ViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di10.DependencyProvider;
import mimezo.format.DateFormatHolder;
import javax.inject.Provider;
import app.insurance.repository.InsuranceRepository;
import campaign.interactor.GetCampaignByUrlInteractor;
import insurance.usecase.membership.MembershipStatusUseCase;
import wallet.share.ShareEventHandler;
import evsaza.usecase.GetScheduleOptionsUseCase;

public final class DependencyFactory implements DependencyProvider {
    // Selects which dependency this provider builds
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public DependencyFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, int id) {
        this.id = id;
        // The first provider always feeds the first constructor argument and the second provider
        // the second, so the pair must be ordered to match the id.
        this.firstProvider = dependencyProvider;
        this.secondProvider = dependencyProvider2;
    }

    /**
     * Ids 0, 1 and 2 each pick their own class, and any other id, negative ones included, falls
     * through to MembershipStatusUseCase. If a provider yields an object of the wrong type, the
     * cast throws ClassCastException.
     */
    @Override
    public final Object get() {
        int id = this.id;
        if (id == 0) {
            return new AllMimezoViewModel(
                    (ShareEventHandler) this.firstProvider.get(),
                    (DateFormatHolder) this.secondProvider.get());
        }
        if (id == 1) {
            return new EvsaZaRemoteDataSourceImpl(
                    (EvsaZaService) this.firstProvider.get(), (GetUtm) this.secondProvider.get());
        }
        if (id == 2) {
            return new CampaignListV2ViewModel(
                    (GetCampaignByUrlInteractor) this.firstProvider.get(),
                    (GetScheduleOptionsUseCase) this.secondProvider.get());
        }
        return new MembershipStatusUseCase(
                (InsuranceRepository) this.firstProvider.get(), (CoroutineDispatcher) this.secondProvider.get());
    }
}
