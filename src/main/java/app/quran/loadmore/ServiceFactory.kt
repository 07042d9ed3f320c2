/*
 * Builds a new object on each get() from one or two wrapped providers, with the integer kind
 * selecting the target. The public constructors only reorder arguments: one takes a kind and a
 * second provider, and the other fixes kind 3 and stores the module in the extra slot.
 */
package app.quran.loadmore

import analytics3.AnalyticsTrackers
import analytics4.EventSink
import app.campaign.api.InitiativeApi
import app.campaign.component.CampaignComponent as CampaignComponentImpl
import app.common.resource.StringResources
import app.campaign.module.CampaignServiceModule as PaymentModule
import app.quran.repository.QuranRepository
import app.mimezo.remote.MimezoRemoteDataSource
import app.mimezo.service.MimezoRepositoryImpl
import dagger.internal.Preconditions
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

/**
 * Provider whose kind picks the object get() builds: 0 LastReadUpdateUseCase, 1 MimezoRepositoryImpl, 2
 * AnalyticsTrackers, any other kind an InitiativeApi.
 */
class ServiceFactory private constructor(
    private val kind: Int,
    private val dependency: javax.inject.Provider<*>,
    private val extra: Any) : Provider<Any> {

    /**
     * For kinds 0 to 2, get() casts extra back to a Provider and calls it, so those kinds must be
     * built through this constructor.
     */
    constructor(
        dependency: javax.inject.Provider<*>,
        extra: javax.inject.Provider<*>,
        kind: Int
    ) : this(kind, dependency, extra)

    // Provides the initiative API created from the retrofit provider
    constructor(
        module: PaymentModule,
        retrofitProvider: CampaignComponentImpl.RetrofitProvider
    ) : this(3, retrofitProvider, module)

    override fun get(): Any = when (kind) {
        0 -> LastReadUpdateUseCase(dependency.get() as QuranRepository, (extra as javax.inject.Provider<*>).get() as CoroutineDispatcher)
        1 -> MimezoRepositoryImpl(dependency.get() as MimezoRemoteDataSource, (extra as javax.inject.Provider<*>).get() as StringResources)
        2 -> AnalyticsTrackers(dependency.get() as EventSink, (extra as javax.inject.Provider<*>).get() as EventSink)
        else -> {
            // The remaining kinds read only dependency, which must yield a Retrofit. The created
            // InitiativeApi is checked non-null.
            val retrofit = dependency.get() as Retrofit
            val api = retrofit.create(InitiativeApi::class.java)
            Preconditions.checkNotNullFromProvides(api)
            api
        }
    }
}
