/*
 * Hands out the mimezo interactors through the AppComponent getters, each by reading one provider
 * field and casting what that provider returns, and wraps the network and core components as
 * single-value providers. AppGraphHolder fills the lateinit fields and the getters only read them,
 * so every field a getter reads must be assigned before that getter first runs. A getter stores
 * nothing, so two calls return whatever its provider hands out on each call.
 */
package app.component4

import app.common.resource.StringResources
import app.di.module.AppComponent as NetworkComponentImpl
import app.di10.DependencyProvider
import app.di5.CoreComponent
import app.network.endpoint.StringNormalizer
import kotlinx.coroutines.CoroutineDispatcher
import mimezo.interactor.BlockMimezoFromUser
import mimezo.interactor.CampaignInteractor
import mimezo.interactor.DeleteMimezo
import mimezo.interactor.GetMimezo
import mimezo.interactor.GetMimezoBlockedUsers
import mimezo.interactor.GetMimezoPage
import mimezo.interactor.GetMimezoUseCase
import mimezo.interactor.GetMyTawasul
import mimezo.interactor.MimezoSectionUseCase
import mimezo.interactor.PostAamiinInteractor
import mimezo.interactor.ReportMimezoInteractor
import mimezo.interactor.UnblockUsersInteractor
import retrofit2.Retrofit

/**
 * The mimezo use-case graph that AppGraphHolder builds. Every provider field is set there before the
 * graph is handed out; each getter asks its provider again.
 */
class AppGraphExt : AppComponent {
    /**
     * Untyped providers: only the casts in the getters below fix what they must hand out, so a
     * wrong type surfaces as a ClassCastException at the getter's call, not when the field is
     * assigned.
     */
    lateinit var mimezoRepositoryProvider: DependencyProvider<*>
    lateinit var coreComponentProvider: DependencyProvider<*>
    /**
     * Reading any of these fields before AppGraphHolder assigns it throws
     * UninitializedPropertyAccessException, raised inside the getter that reads it.
     */
    lateinit var fundraiserListViewModelProvider: javax.inject.Provider<*>
    lateinit var loginViewModelProvider: javax.inject.Provider<*>
    lateinit var compositeFeatureProvider: javax.inject.Provider<*>
    lateinit var featureDependencyProvider: javax.inject.Provider<*>
    lateinit var walletServiceProvider: javax.inject.Provider<*>
    lateinit var moduleProvider: javax.inject.Provider<*>
    lateinit var walletTrackingProvider: javax.inject.Provider<*>
    lateinit var interactorProvider: javax.inject.Provider<*>
    lateinit var profileProvider: javax.inject.Provider<*>
    lateinit var storeDependencyProvider: javax.inject.Provider<*>
    lateinit var locationDependencyProvider: javax.inject.Provider<*>
    lateinit var repositoryDependencyProvider: javax.inject.Provider<*>
    lateinit var analyticsProvider: javax.inject.Provider<*>

    /**
     * The compiler does not check the cast, so interactorProvider must hand out a
     * BlockMimezoFromUser; each getter below has the same contract with the field it reads.
     */
    override fun getAuthComponent(): BlockMimezoFromUser = interactorProvider.get() as BlockMimezoFromUser

    override fun getCartComponent(): GetMimezoUseCase = compositeFeatureProvider.get() as GetMimezoUseCase

    override fun getNotificationComponent(): GetMimezo = walletServiceProvider.get() as GetMimezo

    override fun getUserComponent(): DeleteMimezo = fundraiserListViewModelProvider.get() as DeleteMimezo

    override fun getWalletComponent(): ReportMimezoInteractor = walletTrackingProvider.get() as ReportMimezoInteractor

    override fun getGroupComponent(): GetMyTawasul = featureDependencyProvider.get() as GetMyTawasul

    override fun getPaymentComponent(): GetMimezoPage = analyticsProvider.get() as GetMimezoPage

    override fun getProfileComponent(): GetMimezoBlockedUsers = profileProvider.get() as GetMimezoBlockedUsers

    override fun getSessionComponent(): PostAamiinInteractor = moduleProvider.get() as PostAamiinInteractor

    override fun getDeviceComponent(): CampaignInteractor = repositoryDependencyProvider.get() as CampaignInteractor

    override fun getSettingsComponent(): UnblockUsersInteractor = storeDependencyProvider.get() as UnblockUsersInteractor

    override fun getLocationComponent(): MimezoSectionUseCase = locationDependencyProvider.get() as MimezoSectionUseCase

    /** The network component's Retrofit, asked again on every get(). */
    class RetrofitProvider(val networkComponent: NetworkComponentImpl) : dagger.internal.Provider<Retrofit> {
        /**
         * Holds the component passed in at construction and returns what getNetwork() gives on
         * each call, with no check of its own.
         */
        override fun get(): Retrofit = networkComponent.getNetwork()
    }

    /** The network component's string normalizer, asked again on every get(). */
    class NetworkDependencyProvider(val networkComponent: NetworkComponentImpl) : dagger.internal.Provider<StringNormalizer> {
        override fun get(): StringNormalizer = networkComponent.getNavigator()
    }

    /** The core component's string resources, asked again on every get(). */
    class CoreDependencyProvider(val coreComponent: CoreComponent) : dagger.internal.Provider<StringResources> {
        override fun get(): StringResources = coreComponent.getStringResources()
    }

    /** The core component's IO dispatcher, asked again on every get(). */
    class CoreComponentProvider(val coreComponent: CoreComponent) : DependencyProvider<CoroutineDispatcher> {
        /**
         * Implements DependencyProvider rather than dagger.internal.Provider like the three
         * classes above, so it fits where a DependencyProvider is expected, as with the two
         * DependencyProvider fields at the top.
         */
        override fun get(): CoroutineDispatcher = coreComponent.getIoDispatcher()
    }
}
