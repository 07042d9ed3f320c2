package help.form.presentation;

import app.help.module.HelpModuleProviders;
import app.user.usecase.GetAndSaveUserDetail;
import analytics4.EventSink;
import app.common.resource.StringResources;
import help.interactor.GetFaqCategories;
import help.interactor.SubmitHelpForm;
import Hq.H_2;

/**
 * Every get() asks each provider again and builds a new HelpFormViewModel, so no instance is
 * cached here.
 */
public final class HelpFormViewModelFactory implements ko.e_2 {
    public final To.a_2<EventSink> analyticsProvider;
    public final To.a_2<GetAndSaveUserDetail> fileManagerProvider;
    public final To.a_2<H_2> dispatcherProvider;
    public final To.a_2<StringResources> userProvider;
    public final To.a_2<GetFaqCategories> repositoryProvider;
    public final To.a_2<SubmitHelpForm> useCaseProvider;

    public HelpFormViewModelFactory(
            final HelpModuleProviders.ConfigProvider repositoryProvider,
            final HelpModuleProviders.StatusProvider useCaseProvider,
            final HelpModuleProviders.SessionProvider analyticsProvider,
            final HelpModuleProviders.ProfileProvider fileManagerProvider,
            final HelpModuleProviders.HelpProvider dispatcherProvider,
            final HelpModuleProviders.AccountProvider userProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userProvider = userProvider;
    }

    @Override
    public final Object get() {
        final GetFaqCategories repository = this.repositoryProvider.get();
        final SubmitHelpForm useCase = this.useCaseProvider.get();
        final EventSink analytics = this.analyticsProvider.get();
        final GetAndSaveUserDetail fileManager = this.fileManagerProvider.get();
        final H_2 dispatcher = this.dispatcherProvider.get();
        final StringResources user = this.userProvider.get();
        // The argument order must match the HelpFormViewModel constructor. Go by the field types,
        // not the names: userProvider supplies StringResources and fileManagerProvider supplies
        // GetAndSaveUserDetail.
        return new HelpFormViewModel(repository, useCase, analytics, fileManager, dispatcher, user);
    }
}
