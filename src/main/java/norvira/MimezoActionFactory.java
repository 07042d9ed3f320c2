package norvira;

import app.campaign.di.CampaignComponent;
import app.common.resource.StringResources;
import app.user.repository.PaymentRepository;
import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.ReportMimezoInteractor;

/**
 * Builds a new MimezoAction on every get().
 */
public final class MimezoActionFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<PostAamiinInteractor> providerA;
    public final javax.inject.Provider<StringResources> providerB;
    public final javax.inject.Provider<PaymentRepository> providerC;
    public final javax.inject.Provider<DeleteMimezo> providerD;
    public final javax.inject.Provider<ReportMimezoInteractor> providerE;
    public final javax.inject.Provider<BlockMimezoFromUser> providerF;
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider;

    /**
     * Each CampaignComponent provider is stored in the field typed for a mimezo interactor or
     * repository. The field typed for it must match what that provider yields, or get() fails at
     * the cast.
     */
    public MimezoActionFactory(CampaignComponent.FeedProvider feedProvider, javax.inject.Provider providerB, CampaignComponent.ShareLinkProvider shareLinkProvider, CampaignComponent.BannerProvider bannerProvider, CampaignComponent.ThemeProvider themeProvider, CampaignComponent.ExperimentProvider experimentProvider, javax.inject.Provider scopeProvider) {
        this.providerA = feedProvider;
        this.providerB = providerB;
        this.providerC = shareLinkProvider;
        this.providerD = bannerProvider;
        this.providerE = themeProvider;
        this.providerF = experimentProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        PostAamiinInteractor postAamInteractor = this.providerA.get();
        StringResources stringResources = this.providerB.get();
        PaymentRepository paymentRepository = this.providerC.get();
        DeleteMimezo deleteMimezo = this.providerD.get();
        ReportMimezoInteractor reportMimezoUseCase = this.providerE.get();
        BlockMimezoFromUser blockMimezoFromUser = this.providerF.get();
        // The value from scopeProvider is passed as the last constructor argument, the dispatcher
        // that MimezoBuildFunction hands to the Amin, Delete, Report and Block work.
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = this.scopeProvider.get();
        // The argument order must follow the MimezoAction constructor.
        return new MimezoAction(postAamInteractor, stringResources, paymentRepository, deleteMimezo, reportMimezoUseCase, blockMimezoFromUser, ioDispatcher);
    }
}
