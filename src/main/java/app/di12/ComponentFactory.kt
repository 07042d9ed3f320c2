package app.di12

import app.component.NetworkComponentHolder
import app.core.di.CoreComponentHolder
import app.di10.DependencyProvider
import app.help.remote.HelpRemoteDataSourceImpl
import app.help.remote.HelpService
import app.help3.HelpRepositoryImpl
import help.api.HelpApi
import help.interactor.GetFaqCategories
import help.interactor.SubmitHelpForm
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

object ComponentFactory : () -> ComponentRegistry {
    override fun invoke(): ComponentRegistry {
        val coreComponent = CoreComponentHolder.coreComponent
        val networkComponent = NetworkComponentHolder.networkComponent

        // Order matters because each provider reads ones assigned before it: the help API, its
        // remote data source, the repository, then the two use cases on the IO dispatcher.
        return ComponentRegistry().also { registry ->
            val retrofitProvider = ComponentRegistry.DeviceInfoProvider(networkComponent)

            registry.apiProvider = single { (retrofitProvider.get() as Retrofit).create(HelpApi::class.java) }

            registry.helpDataSourceProvider = single<HelpService> { HelpRemoteDataSourceImpl(registry.apiProvider.get()) }

            registry.networkModuleProvider = single<app.help3.HelpApi> { HelpRepositoryImpl(registry.helpDataSourceProvider.get()) }

            // parent must be set before the two providers below, which both take it.
            registry.configProvider = ComponentRegistry.ConfigProvider(coreComponent)

            registry.getFaqCategoriesUseCaseProvider = single {
                GetFaqCategories(registry.networkModuleProvider.get(), registry.configProvider.get() as CoroutineDispatcher)
            }

            registry.submitHelpFormUseCaseProvider = single {
                SubmitHelpForm(registry.networkModuleProvider.get(), registry.configProvider.get() as CoroutineDispatcher)
            }
        }
    }

    /** A provider that builds its value on the first get() and returns that same value after. */
    private fun <T> single(create: () -> T): DependencyProvider<T> {
        val value = lazy(create)
        return DependencyProvider { value.value }
    }
}
