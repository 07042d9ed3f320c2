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
public final class MimezoActionFactory implements ko.e_2 {
    public final To.a_2<PostAamiinInteractor> providerA;
    public final To.a_2<StringResources> providerB;
    public final To.a_2<PaymentRepository> providerC;
    public final To.a_2<DeleteMimezo> providerD;
    public final To.a_2<ReportMimezoInteractor> providerE;
    public final To.a_2<BlockMimezoFromUser> providerF;
    public final To.a_2<Hq.H_2> scopeProvider;

    /**
     * Each CampaignComponent provider is stored in the field typed for a mimezo interactor or
     * repository. The field typed for it must match what that provider yields, or get() fails at
     * the cast.
     */
    public MimezoActionFactory(CampaignComponent.FeedProvider feedProvider, To.a_2 providerB, CampaignComponent.ShareLinkProvider shareLinkProvider, CampaignComponent.BannerProvider bannerProvider, CampaignComponent.ThemeProvider themeProvider, CampaignComponent.ExperimentProvider experimentProvider, To.a_2 scopeProvider) {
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
        PostAamiinInteractor postAamInteractor = (PostAamiinInteractor) this.providerA.get();
        StringResources stringResources = (StringResources) this.providerB.get();
        PaymentRepository paymentRepository = (PaymentRepository) this.providerC.get();
        DeleteMimezo deleteMimezo = (DeleteMimezo) this.providerD.get();
        ReportMimezoInteractor reportMimezoUseCase = (ReportMimezoInteractor) this.providerE.get();
        BlockMimezoFromUser blockMimezoFromUser = (BlockMimezoFromUser) this.providerF.get();
        // The value from scopeProvider is passed as the last constructor argument, the dispatcher
        // that MimezoBuildFunction hands to the Amin, Delete, Report and Block work.
        Hq.H_2 ioDispatcher = (Hq.H_2) this.scopeProvider.get();
        // The argument order must follow the MimezoAction constructor.
        return new MimezoAction(postAamInteractor, stringResources, paymentRepository, deleteMimezo, reportMimezoUseCase, blockMimezoFromUser, ioDispatcher);
    }
}
