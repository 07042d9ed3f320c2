/*
 * Implements ComponentSource by calling get() on injected providers for the FAQ-category and
 * help-form use cases. Two nested providers adapt outside components. DeviceInfoProvider returns
 * the Retrofit instance from an AppComponentApi, and ConfigProvider returns the IO
 * CoroutineDispatcher from a CoreComponent. Each passes the value through
 * CommonUtils.checkNonNullComponentReturn before returning it.
 */
package app.di12;

import app.common.util.CommonUtils;
import app.di.module.AppComponentApi;
import app.di10.DependencyProvider;
import app.di5.CoreComponent;
import app.help.remote.HelpService;
import app.help3.HelpApi;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;
import help.interactor.GetFaqCategories;
import help.interactor.SubmitHelpForm;

public final class ComponentRegistry implements ComponentSource {

    /**
     * These provider fields are public and never assigned here. They must be set before either
     * use-case getter runs.
     */
    public DependencyProvider<HelpService> helpDataSourceProvider;
    public DependencyProvider<HelpApi> networkModuleProvider;
    public DependencyProvider<help.api.HelpApi> apiProvider;
    /**
     * Unlike the other fields, this one is typed ConfigProvider, and its get() yields the IO
     * CoroutineDispatcher.
     */
    public ConfigProvider configProvider;
    public DependencyProvider<GetFaqCategories> getFaqCategoriesUseCaseProvider;
    public DependencyProvider<SubmitHelpForm> submitHelpFormUseCaseProvider;

    @Override
    public final GetFaqCategories getGetFaqCategoriesUseCase() {
        return getFaqCategoriesUseCaseProvider.get();
    }

    @Override
    public final SubmitHelpForm getSubmitHelpFormUseCase() {
        return submitHelpFormUseCaseProvider.get();
    }

    /**
     * Implements the raw DependencyProvider, so get() is typed Object, although the value it
     * returns is a Retrofit.
     */
    public static final class DeviceInfoProvider implements DependencyProvider {

        /**
         * Any network graph that hands out the app's Retrofit will do.
         */
        public final AppComponentApi factory;

        public DeviceInfoProvider(AppComponentApi factory) {
            this.factory = factory;
        }

        @Override
        public final Object get() {
            Retrofit retrofit = this.factory.getNetwork();
            // The component's return value is checked for null before it is handed out, as in
            // ConfigProvider.
            CommonUtils.checkNonNullComponentReturn(retrofit);
            return retrofit;
        }
    }

    public static final class ConfigProvider implements DependencyProvider {

        public final CoreComponent source;

        public ConfigProvider(CoreComponent source) {
            this.source = source;
        }

        @Override
        public final Object get() {
            // The dispatcher is fetched from the CoreComponent on every get() call, not stored.
            CoroutineDispatcher ioDispatcher = this.source.getIoDispatcher();
            CommonUtils.checkNonNullComponentReturn(ioDispatcher);
            return ioDispatcher;
        }
    }
}
