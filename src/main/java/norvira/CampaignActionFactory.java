/*
 * Creates a new CampaignAction on every get() by taking one value from each of eight stored
 * providers and passing them to the constructor. The field names do not match what the providers
 * yield: scopeProvider supplies the coroutine dispatcher and tasksProvider supplies the
 * PaymentRepository. Nothing is resolved when the factory is built, so each dependency is looked
 * up only when get() runs.
 */
package norvira;

import app.campaign.di.CampaignComponent;
import app.common.resource.StringResources;
import app.user.repository.PaymentRepository;
import evsaza.usecase.ClearSchedulesUseCase;
import campaign.interactor.LoveCampaignUseCase;
import campaign.interactor.SetZenlavioUseCase;
import campaign.interactor.ShareCampaignUseCase;
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap;

public final class CampaignActionFactory implements dagger.internal.Provider {
    /**
     * Yields the CoroutineDispatcher that get() passes as the first CampaignAction argument.
     */
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider;
    /**
     * Yields the PaymentRepository, the second CampaignAction argument.
     */
    public final javax.inject.Provider<PaymentRepository> tasksProvider;
    public final javax.inject.Provider<ShareCampaignUseCase> shareCampaignUseCaseProvider;
    public final javax.inject.Provider<SetZenlavioUseCase> setZenlavioUseCaseProvider;
    public final javax.inject.Provider<ClearSchedulesUseCase> clearSchedulesUseCaseProvider;
    public final javax.inject.Provider<StringResources> stringResourcesProvider;
    public final javax.inject.Provider<LoveCampaignUseCase> loveCampaignUseCaseProvider;
    public final javax.inject.Provider<TrackCampaignDetailV2Clevertap> clevertapProvider;

    /**
     * The CampaignComponent providers are stored in javax.inject.Provider fields. Each must yield the use case
     * its field names, or the cast in get() throws ClassCastException.
     */
    public CampaignActionFactory(javax.inject.Provider scopeProvider, javax.inject.Provider tasksProvider, CampaignComponent.CampaignMediaProvider shareCampaignUseCaseProvider, CampaignComponent.CampaignSettingsProvider setZenlavioUseCaseProvider, CampaignComponent.PushProvider clearSchedulesUseCaseProvider, javax.inject.Provider stringResourcesProvider, CampaignComponent.CampaignCategoryProvider loveCampaignUseCaseProvider, javax.inject.Provider clevertapProvider) {
        this.scopeProvider = scopeProvider;
        this.tasksProvider = tasksProvider;
        this.shareCampaignUseCaseProvider = shareCampaignUseCaseProvider;
        this.setZenlavioUseCaseProvider = setZenlavioUseCaseProvider;
        this.clearSchedulesUseCaseProvider = clearSchedulesUseCaseProvider;
        this.stringResourcesProvider = stringResourcesProvider;
        this.loveCampaignUseCaseProvider = loveCampaignUseCaseProvider;
        this.clevertapProvider = clevertapProvider;
    }

    /**
     * Returns Object, so callers must cast the result to CampaignAction.
     */
    @Override
    public final Object get() {
        // The providers are read in field order, one call each per get(). Whether a call returns a
        // shared or a fresh instance depends on that provider.
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = this.scopeProvider.get();
        PaymentRepository paymentRepository = this.tasksProvider.get();
        ShareCampaignUseCase shareCampaignUseCase = this.shareCampaignUseCaseProvider.get();
        SetZenlavioUseCase setZenlavioUseCase = this.setZenlavioUseCaseProvider.get();
        ClearSchedulesUseCase clearSchedulesUseCase = this.clearSchedulesUseCaseProvider.get();
        StringResources stringResources = this.stringResourcesProvider.get();
        LoveCampaignUseCase loveCampaignUseCase = this.loveCampaignUseCaseProvider.get();
        TrackCampaignDetailV2Clevertap trackCampaignDetailV2Clevertap = this.clevertapProvider.get();
        // Every argument has a different type, so putting them in the wrong order fails to compile
        // instead of silently swapping two dependencies.
        return new CampaignAction(ioDispatcher, paymentRepository, shareCampaignUseCase, setZenlavioUseCase, clearSchedulesUseCase, stringResources, loveCampaignUseCase, trackCampaignDetailV2Clevertap);
    }
}
