/*
 * Wires nine providers into a MimezoDetailViewModel. The constructor stores the providers in
 * argument order, and get() passes their values straight through, so constructor argument n
 * becomes view-model argument n.
 */
package app.mimezo.click;

import app.analytics.share.CleverTapEventTracker;
import app.common.resource.StringResources;
import app.datetime.DateFormatter;
import app.di10.DependencyProvider;
import com.alvitec.android.mimezo.detail.MimezoDetailViewModel;
import javax.inject.Provider;
import mimezo.interactor.BlockMimezoFromUser;
import mimezo.interactor.DeleteMimezo;
import mimezo.interactor.GetMimezo;
import mimezo.interactor.PostAamiinInteractor;
import mimezo.interactor.ReportMimezoInteractor;
import wallet.share.ShareEventHandler;

/**
 * Builds a new MimezoDetailViewModel on every get(). Nothing is cached, so each call returns a
 * separate instance.
 */
public final class MimezoDetailProvider implements DependencyProvider {
    /**
     * The fields are declared in the same order as the constructor arguments and the view model's
     * parameters.
     */
    public final Provider<GetMimezo> getMimezoProvider;
    public final Provider<PostAamiinInteractor> postAamiinInteractorProvider;
    public final Provider<DeleteMimezo> deleteMimezoProvider;
    public final Provider<ReportMimezoInteractor> reportMimezoInteractorProvider;
    public final Provider<ShareEventHandler> shareEventHandlerProvider;
    public final Provider<CleverTapEventTracker> cleverTapEventTrackerProvider;
    public final Provider<BlockMimezoFromUser> blockMimezoFromUserProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<StringResources> stringResourcesProvider;

    /**
     * eventProvider is the only parameter typed DependencyProvider and fills the event tracker
     * slot; storing it in a Provider field requires DependencyProvider to extend Provider. The raw
     * parameters defer any type mismatch to a ClassCastException when get() passes the values on.
     */
    public MimezoDetailProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, DependencyProvider eventProvider, Provider provider6, Provider provider7, Provider provider8) {
        this.getMimezoProvider = provider;
        this.postAamiinInteractorProvider = provider2;
        this.deleteMimezoProvider = provider3;
        this.reportMimezoInteractorProvider = provider4;
        this.shareEventHandlerProvider = provider5;
        this.cleverTapEventTrackerProvider = eventProvider;
        this.blockMimezoFromUserProvider = provider6;
        this.dateFormatterProvider = provider7;
        this.stringResourcesProvider = provider8;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Values are passed positionally in field order, and each provider's get() runs once per call.
        return new MimezoDetailViewModel(this.getMimezoProvider.get(), this.postAamiinInteractorProvider.get(), this.deleteMimezoProvider.get(), this.reportMimezoInteractorProvider.get(), this.shareEventHandlerProvider.get(), this.cleverTapEventTrackerProvider.get(), this.blockMimezoFromUserProvider.get(), this.dateFormatterProvider.get(), this.stringResourcesProvider.get());
    }
}
