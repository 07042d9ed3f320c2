/*
 * Provides either the Retrofit InboxService (id 0) or a new UpdateHomeDataUseCase (id 1) from one
 * Factory class. The constructor chooses the id and decides what the provider and dependency
 * fields hold.
 */
package inbox.di

import app.home.repository.HomeRepository
import com.alvitec.android.inbox.service.data.InboxService
import dagger.internal.Factory
import dagger.internal.Preconditions
import home.reward.HomeDataProperties
import home.reward.UpdateHomeDataUseCase
import retrofit2.Retrofit

// Shared factory; the id chosen by the constructor decides which binding get() provides.
class InboxServiceProvider : Factory<Any> {
    private val id: Int
    private val dependency: Any
    private val provider: javax.inject.Provider<*>

    constructor(
        homeRepositoryProvider: javax.inject.Provider<*>,
        homeDataPropertiesProvider: javax.inject.Provider<*>
    ) {
        // Any id other than 0 reaches the use-case branch in get().
        id = 1
        provider = homeRepositoryProvider
        dependency = homeDataPropertiesProvider
    }

    override fun get(): Any {
        when (id) {
            0 -> {
                val retrofit = (provider.get() as Retrofit)
                dependency as InboxModule
                // Creates a new service proxy on every get(); nothing is kept between calls.
                val service: InboxService = retrofit.create(InboxService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            else -> {
               // Builds a new use case on each call and fetches HomeDataProperties from the
               // dependency provider each time.
               return  UpdateHomeDataUseCase(provider.get() as HomeRepository,
                    (dependency as javax.inject.Provider<*>).get() as HomeDataProperties)
            }
        }
    }

    constructor(module: InboxModule, retrofitProvider: DaggerInboxComponent.RetrofitProvider) {
        id = 0
        dependency = module
        provider = retrofitProvider
    }
}
