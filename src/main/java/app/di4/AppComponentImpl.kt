/*
 * Builds object graphs by hand from the components passed in, to fulfil InsuranceSourceRegistry.
 * Nothing is cached, so every getter builds new instances on each call and two callers never share
 * a repository. getContactSource and getOfferSource are the two roots, and each other getter wraps
 * a freshly built result of one of them. Values taken from components go through Dagger's null
 * checks, which throw NullPointerException on null; valueStore() is the exception and is passed as
 * is.
 */
package app.di4

import analytics4.AnalyticsProviders
import app.context.ServiceLocator
import app.di.module.AppComponent
import app.di5.CoreComponent
import app.di.module.ServiceModule
import islamic.domain.display.DeleteQuranBookmarkAyah
import islamic.domain.display.GetPrayTimeSettings
import islamic.domain.display.PrayTimeMessagesUseCase
import islamic.domain.display.PrayTimeRepositoryHolder
import islamic.domain.display.PrayTimeRequest
import islamic.domain.display.SaveQuranBookmarkAyah
import app.islamic.praytime.PrayTimeLocalDataSourceImpl
import app.prayer.PrayTimeMapperImpl
import app.prayer.PrayTimeRemoteDataSourceImpl
import app.prayer.PrayTimeApi
import app.prayer.QuranApiService
import app.prayer.QuranRemoteDataSourceImpl
import com.alvitec.android.islamic.service.domain.repositories.PrayTimeRepositoryImpl
import dagger.internal.Preconditions.checkNotNullFromComponent
import dagger.internal.Preconditions.checkNotNullFromProvides

/**
 * Receives every upstream component ready-made and creates none of them; ComponentHolder supplies
 * them when it builds its lazy instance.
 */
class AppComponentImpl(
    val serviceModule: ServiceModule,
    val analyticsComponent: AnalyticsProviders,
    val cacheComponent: ServiceLocator,
    val coreComponent: CoreComponent,
    networkComponent: AppComponent,
) : InsuranceSourceRegistry {
    /**
     * Re-declared as a property so that both roots can read its network and call create with an
     * API interface class.
     */
    val networkComponent: AppComponent = networkComponent

    /**
     * The repository and each data source get their own PrayTimeMapperImpl, and PrayTimeApi is
     * created anew on every call.
     */
    override fun getContactSource(): PrayTimeRepositoryImpl = PrayTimeRepositoryImpl(
        PrayTimeLocalDataSourceImpl(
            checkNotNullFromComponent(cacheComponent.getCampaignRepository()),
            PrayTimeMapperImpl(),
            checkNotNullFromComponent(coreComponent.ioDispatcher())
        ),
        PrayTimeRemoteDataSourceImpl(
            checkNotNullFromProvides(
                checkNotNullFromComponent(
                    networkComponent.network
                ).create(PrayTimeApi::class.java)
            ), checkNotNullFromComponent(
                coreComponent.dateFormatter()
            ), PrayTimeMapperImpl(), checkNotNullFromComponent(coreComponent.ioDispatcher())
        ), PrayTimeMapperImpl(), checkNotNullFromComponent(coreComponent.ioDispatcher()), checkNotNullFromComponent(
            coreComponent.provideToastUtils()
        ), checkNotNullFromComponent(
            coreComponent.locationSource()
        )
    )

    /**
     * Builds a whole new PrayTimeRepositoryImpl through getContactSource, so it shares no instance
     * with the repositories handed out by other getters.
     */
    override fun getFormSource(): islamic.domain.display.GetPrayLocations =
        islamic.domain.display.GetPrayLocations(
            getContactSource()
        )

    /**
     * Gets its own QuranRepositoryImpl, separate from the one built for getPaymentSource.
     */
    override fun getClaimSource(): DeleteQuranBookmarkAyah = DeleteQuranBookmarkAyah(getOfferSource())

    override fun getWebViewSource(): islamic.domain.display.SearchPrayLocations =
        islamic.domain.display.SearchPrayLocations(
            getContactSource()
        )

    override fun getPaymentSource(): SaveQuranBookmarkAyah = SaveQuranBookmarkAyah(getOfferSource())

    /**
     * Pairs a remote source, built from networkComponent.network, with a local source that takes
     * the wallet repository, the preferences, the analytics secondary sink and valueStore(). Only
     * the first three go through the Dagger null check.
     */
    override fun getOfferSource(): app.quran.repository.QuranRepositoryImpl =
        app.quran.repository.QuranRepositoryImpl(
            QuranRemoteDataSourceImpl(
                checkNotNullFromProvides(
                    checkNotNullFromComponent(
                        networkComponent.network
                    ).create(QuranApiService::class.java)
                )
            ),
            app.islamic.praytime.QuranLocalDataSourceImpl(
                checkNotNullFromComponent(
                    cacheComponent.getWalletRepository()
                ), checkNotNullFromComponent(
                    cacheComponent.getPreferences()
                ), checkNotNullFromComponent(
                    analyticsComponent.getSecondarySink()
                ), coreComponent.valueStore()
            )
        )

    /**
     * Takes a fresh repository from getContactSource. It fetches appConfig() and stringResources()
     * twice, once for the request and once for its CreatePrayDisplay, so if a component returns a
     * new object per call, the two hold different instances.
     */
    override fun getPolicySource(): PrayTimeRequest = PrayTimeRequest(
        getContactSource(), checkNotNullFromComponent(
            coreComponent.appConfig()
        ), checkNotNullFromComponent(coreComponent.stringResources()), checkNotNullFromComponent(
            coreComponent.timeProvider()
        ),
        islamic.domain.display.CreatePrayDisplay(
            PrayTimeMessagesUseCase(coreComponent.valueStore()),
            checkNotNullFromComponent(coreComponent.stringResources()),
            checkNotNullFromComponent(coreComponent.dateFormatter()),
            checkNotNullFromComponent(coreComponent.appConfig())
        )
    )

    /**
     * Like getClaimSource, wraps a QuranRepositoryImpl built new on each call.
     */
    override fun getTermsSource(): PrayTimeRepositoryHolder = PrayTimeRepositoryHolder(
        getOfferSource()
    )


    /**
     * Also gets its own new QuranRepositoryImpl on each call, separate from getTermsSource's.
     */
    override fun getLifeSource(): GetPrayTimeSettings = GetPrayTimeSettings(
        getOfferSource()
    )
}
