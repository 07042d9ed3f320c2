/*
 * A Dagger provider that builds a new HelpFormViewModel from six injected providers each time get
 * is called. Each provider is queried once per call in a fixed order: FAQ categories, form
 * submission, event sink, user detail, dispatcher and string resources. The values are passed to
 * the constructor in that same order.
 */
package help.form.presentation;

import app.help.module.HelpModuleProviders;
import app.user.usecase.GetAndSaveUserDetail;
import analytics4.EventSink;
import app.common.resource.StringResources;
import help.interactor.GetFaqCategories;
import help.interactor.SubmitHelpForm;
import kotlinx.coroutines.CoroutineDispatcher;

public final class HelpFormViewModelFactory implements dagger.internal.Provider {
    public final javax.inject.Provider<EventSink> analyticsProvider;
    /**
     * Holds the GetAndSaveUserDetail provider, whose value becomes the fourth constructor
     * argument.
     */
    public final javax.inject.Provider<GetAndSaveUserDetail> fileManagerProvider;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;
    /**
     * Holds the StringResources provider, whose value becomes the last constructor argument.
     */
    public final javax.inject.Provider<StringResources> userProvider;
    public final javax.inject.Provider<GetFaqCategories> repositoryProvider;
    public final javax.inject.Provider<SubmitHelpForm> useCaseProvider;

    /**
     * Each HelpModuleProviders parameter is stored in the field of the same name. That only
     * compiles because each parameter type is assignable to that field's declared Provider type.
     */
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
        // Every get call queries all six providers again. Whether two view models share a
        // dependency depends on how those providers are scoped.
        final GetFaqCategories repository = this.repositoryProvider.get();
        final SubmitHelpForm useCase = this.useCaseProvider.get();
        final EventSink analytics = this.analyticsProvider.get();
        final GetAndSaveUserDetail fileManager = this.fileManagerProvider.get();
        final CoroutineDispatcher dispatcher = this.dispatcherProvider.get();
        final StringResources user = this.userProvider.get();
        return new HelpFormViewModel(repository, useCase, analytics, fileManager, dispatcher, user);
    }
}
