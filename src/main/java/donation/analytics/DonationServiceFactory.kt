/*
 * One factory class builds three unrelated objects, chosen by id: the donation tracker, the video
 * list use case, or an inbox repository. The provider and module fields hold the dependencies, and
 * how they are cast depends on id. get builds a new object on each call.
 */
package donation.analytics

import analytics4.EventSink
import app.common.util.CommonUtils
import app.di10.DependencyProvider
import javax.inject.Provider
import app.sync.InboxRepositoryImpl
import app.sync.SyncRepositoryProvider
import app.user.repository.PaymentRepository
import app.video.interactor.GetVideoList
import app.video.repository.VideoService
import kotlinx.coroutines.CoroutineDispatcher
import inbox.di.InboxModule

/**
 * Creates the instance selected by [id].
 */
class DonationServiceFactory : DependencyProvider<Any> {
    val id: Int
    val module: Any
    val provider: Provider<*>

    /**
     * For ids 0 and 1, module must be a Provider, because get casts it to one.
     */
    constructor(provider: DependencyProvider<*>, module: DependencyProvider<*>, id: Int) {
        this.id = id
        this.provider = provider
        this.module = module
    }

    /**
     * This constructor always fixes id to 2, the inbox branch.
     */
    constructor(module: InboxModule, provider: SyncRepositoryProvider) {
        this.id = 2
        this.module = module
        this.provider = provider
    }

    override fun get(): Any {
        // Any id other than 0 or 1 takes the inbox branch, which needs module to be an InboxModule
        // and the provider to supply an InboxRepositoryImpl.
        return when (id) {
            0 -> {
                val clevertapAnalytics = provider.get() as EventSink
                val userRepository = (module as Provider<*>).get() as PaymentRepository
                DonationAnalyticsTracker(clevertapAnalytics, userRepository)
            }
            1 -> {
                val repository = provider.get() as VideoService
                val dispatcher = (module as Provider<*>).get() as CoroutineDispatcher
                GetVideoList(repository, dispatcher)
            }
            else -> {
                val instance = provider.get() as InboxRepositoryImpl
                CommonUtils.checkNonNullProvidesReturn(
                    (module as InboxModule).provideInboxRepository(instance)
                )
            }
        }
    }
}
