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
    public final Provider<GetMimezo> sessionProvider;
    public final Provider<PostAamiinInteractor> stateProvider;
    public final Provider<DeleteMimezo> summaryProvider;
    public final Provider<ReportMimezoInteractor> campaignProvider;
    public final Provider<ShareEventHandler> donorProvider;
    public final Provider<CleverTapEventTracker> localeProvider;
    public final Provider<BlockMimezoFromUser> analyticsProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<StringResources> paymentProvider;

    /**
     * Arguments are stored by position. Raw providers are not type-checked here, so a swapped
     * argument shows up only as a ClassCastException at get().
     */
    public MimezoDetailProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, DependencyProvider eventProvider, Provider provider6, Provider provider7, Provider provider8) {
        this.sessionProvider = provider;
        this.stateProvider = provider2;
        this.summaryProvider = provider3;
        this.campaignProvider = provider4;
        this.donorProvider = provider5;
        this.localeProvider = eventProvider;
        this.analyticsProvider = provider6;
        this.dateFormatterProvider = provider7;
        this.paymentProvider = provider8;
    }

    @Override // app.di10.DependencyProvider
    public final Object get() {
        // Field names do not describe what they hold. Values are passed positionally in field
        // order, and each provider's get() runs once per call.
        return new MimezoDetailViewModel(this.sessionProvider.get(), this.stateProvider.get(), this.summaryProvider.get(), this.campaignProvider.get(), this.donorProvider.get(), this.localeProvider.get(), this.analyticsProvider.get(), this.dateFormatterProvider.get(), this.paymentProvider.get());
    }
}
