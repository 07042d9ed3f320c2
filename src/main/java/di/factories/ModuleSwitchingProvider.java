/*
 * Dagger provider for ten bindings keyed by the id given at construction. For ids 0 to 8 the
 * stored object is treated as a javax.inject.Provider whose value becomes the single constructor
 * argument of a new object. For any other id it is treated as AppDependencies, and its IO
 * dispatcher is returned directly. The stored object's real type must therefore match the id it is
 * paired with.
 */
package di.factories;

import Mm.RegisteredLazViewModel;

import app.evsaza.di2.EvsaZaViewModelFactory;
import evsaza.repository.ScheduleRepository;
import evsaza.usecase.GetScheduleHistoryUseCase;
import app.common.resource.StringResources;
import app.di5.AppDependencies;
import app.home.repository.HomeRepository;
import app.video.interactor.LikeVideo;
import app.video.repository.VideoService;
import app.campaign.repository.CampaignRepository;

import campaign.interactor.GetInitiativeById;
import campaign.interactor.SearchCampaignsUseCase;

import com.alvitec.android.donation.service.data.KatresnanDonationService;

import donation.remote.KatresnanDonationRemoteDataSourceImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import home.reward.DeleteSavedHomeTemplateUseCase;

import payment.repository.ReferralDataSource;

import settings.items.SettingsStrings;

import java.util.Map;

public final class ModuleSwitchingProvider implements dagger.internal.Provider {
    public final int providerId;

    /**
     * Typed as Object because, depending on providerId, it is either a Provider or an
     * AppDependencies. The type argument in each generic cast is not checked at runtime, so a
     * wrong pairing shows up as ClassCastException only when the fetched value reaches the
     * constructor.
     */
    public final Object delegateProvider;

    public ModuleSwitchingProvider(final Object delegateProvider, final int providerId) {
        this.providerId = providerId;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        // Example: id 1 fetches a Map and wraps it in EvsaZaViewModelFactory, while id 9 and id -1
        // both reach the default.
        switch (providerId) {
            case 0:
                return new ClearTempData(((javax.inject.Provider<ReferralDataSource>) delegateProvider).get());
            case 1:
                return new EvsaZaViewModelFactory(((javax.inject.Provider<Map>) delegateProvider).get());
            case 2:
                return new GetInitiativeById(((javax.inject.Provider<CampaignRepository>) delegateProvider).get());
            case 3:
                return new RegisteredLazViewModel(((javax.inject.Provider<SearchCampaignsUseCase>) delegateProvider).get());

            case 4:
                return new DeleteSavedHomeTemplateUseCase((((javax.inject.Provider<HomeRepository>) delegateProvider).get()));

            case 5:
                return new SettingsStrings(((javax.inject.Provider<StringResources>) delegateProvider).get());

            case 6:
                return new GetScheduleHistoryUseCase(((javax.inject.Provider<ScheduleRepository>) delegateProvider).get());
            case 7:
                return new KatresnanDonationRemoteDataSourceImpl(((javax.inject.Provider<KatresnanDonationService>) delegateProvider).get());
            case 8:
                return new LikeVideo(((javax.inject.Provider<VideoService>) delegateProvider).get());
            default:
                // The default branch returns the dependency's own dispatcher rather than a new
                // object, so repeated calls return whatever AppDependencies hands back.
                CoroutineDispatcher ioDispatcher = ((AppDependencies) delegateProvider).getIoDispatcher();
                // Throws NullPointerException if the dispatcher is null, so a null binding is
                // reported here rather than further along.
                dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
                return ioDispatcher;
        }
    }
}
