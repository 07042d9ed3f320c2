/*
 * Wires the home feature's data layer by hand, turning the network, cache and core components into
 * a home repository and the use cases that sit on it. The init block chains plain providers from
 * Retrofit, the DAO, preferences, time provider and value store up to one repository provider. It
 * then wraps most use-case providers in DoubleCheck, so every getter backed by them returns one
 * instance for this component's life. A second path, getPrimaryRepository, assembles a repository
 * directly on each call and backs the getters that build their use cases per call. The small
 * nested providers fetch one dependency from a component on each get().
 */
package app.insurance.di

import retrofit2.Retrofit
import android.content.SharedPreferences
import app.context.ServiceLocator
import app.clock2.TimeProvider
import app.common.resource.ValueStore
import app.di5.CoreComponent
import app.di.ApiServiceProvider
import app.di.LocalProvider
import app.di.RemoteProvider
import app.di.module.AppComponentApi
import app.home.di.HomeModule
import home.local.HomeLocalDataSourceImpl
import app.home.remote.HomeRemoteDataSourceImpl
import app.home.remote.HomeRemoteService
import app.home.remote.RemoteService
import home.local.HomeTemplateStore
import app.home.repository.HomeRepository
import app.home.repository.HomeRepositoryImpl
import app.hometemplate.FirebaseHomeTemplateCacheConfig
import app.resource.ResultCallback
import dagger.internal.Preconditions
import app.cache.dao.HomeContentDao
import home.reward.DeleteSavedHomeTemplateUseCase
import home.reward.GetHomeDataByUrlUseCase
import home.reward.HomeDataProperties
import home.reward.HomeStateResolverUseCase
import home.reward.RefreshHomeUseCase
import home.reward.UnsupportedHomeUseCase
import home.reward.UpdateHomeDataUseCase
import home.usecase.HomeDataStateMapper
import home.usecase.HomeStateUseCase
import home.usecase.SetHomeStartFlag
import home.usecase.SetPrayerStartFlag
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The init providers and getPrimaryRepository both draw their Retrofit, cache database,
 * preferences, time provider and value store from these same four components.
 */
internal class RepositoryComponentImpl(
    private val module: HomeModule,
    private val networkComponent: AppComponentApi,
    private val cacheComponent: ServiceLocator,
    private val coreComponent: CoreComponent,
) : RepositoryComponent {

    /**
     * These are assigned once in init. Those wrapped in DoubleCheck build their value on the first
     * get() and return that same instance afterwards, while the others build anew on every get().
     */
    private val provideHomeRepositoryProvider: Provider<HomeRepository>
    private val getHomeDataByUrlProvider: Provider<GetHomeDataByUrlUseCase>
    private val homeStateResolverProvider: Provider<HomeStateResolverUseCase>
    private val homeDataPropertiesProvider: Provider<HomeDataProperties>
    /**
     * Unscoped, unlike homeDataPropertiesProvider: each get() makes a new HomeDataProperties over
     * a newly built repository, so the use cases built from it never share the instance that
     * getBuildConfig returns.
     */
    private val homeDataListProvider: Provider<HomeDataProperties>
    private val homeStateProvider: Provider<HomeStateUseCase>
    private val homeStartFlagProvider: Provider<SetHomeStartFlag>
    private val prayerStartFlagProvider: Provider<SetPrayerStartFlag>
    private val updateHomeDataProvider: Provider<UpdateHomeDataUseCase>

    /**
     * Each provider is created only after the ones it takes, so this order cannot be shuffled:
     * network feeds the remote source, cache and core feed the local source, the core value store
     * feeds the store, and all four meet in the home repository.
     */
    init {
        // RetrofitProvider re-reads Retrofit from the network component on each get() and is fed,
        // with the module, into ApiServiceProvider.
        val retrofitProvider = RetrofitProvider(networkComponent)
        val apiProvider = ApiServiceProvider(module, retrofitProvider, 2)
        // The unchecked cast throws ClassCastException at get() time if the API provider yields
        // anything other than a HomeRemoteService; the same holds for the two casts inside
        // homeRepositoryFactory.
        val remoteImplProvider = Provider { HomeRemoteDataSourceImpl(apiProvider.get() as HomeRemoteService) }
        val homeRemoteDataSource = RemoteProvider(module, remoteImplProvider, 1)
        val streakProvider = SessionProvider(cacheComponent)
        // This one time-provider source feeds both the local data source and the repository
        // itself, so each repository built here reads the core time provider twice.
        val providerTimeProvider = LocalDbProvider(coreComponent)
        val cacheProvider = SharedPreferencesProvider(cacheComponent)
        // Builds a new local data source on every get(), with a freshly fetched DAO, time provider
        // and preferences each time.
        val homeLocalFactory = Provider {
            HomeLocalDataSourceImpl(streakProvider.get(), providerTimeProvider.get(), cacheProvider.get())
        }
        val localProvider = LocalProvider(module, homeLocalFactory, 1)
        val resultStore = DatabaseProvider(coreComponent)
        // Each get() wraps the core value store in a new FirebaseHomeTemplateCacheConfig before
        // the module produces the home store.
        val repositoryProvider = Provider { module.provideHomeStore(FirebaseHomeTemplateCacheConfig(resultStore.get())) }
        // Constructs a new HomeRepositoryImpl per get() from the remote source, local source, time
        // provider and home store providers, in that argument order.
        val homeRepositoryFactory = Provider {
            HomeRepositoryImpl(
                homeRemoteDataSource.get() as RemoteService,
                localProvider.get() as HomeTemplateStore,
                providerTimeProvider.get(),
                repositoryProvider.get()
            )
        }
        // Every use-case provider below is built on this one repository provider, not on
        // getPrimaryRepository().
        provideHomeRepositoryProvider = Provider { module.provideHomeRepository(homeRepositoryFactory.get()) }
        // Under DoubleCheck each lambda below runs only on its first get(), so each scoped use
        // case keeps the repository it was first built with.
        val repository = provideHomeRepositoryProvider
        getHomeDataByUrlProvider = DoubleCheck.provider(Provider { GetHomeDataByUrlUseCase(repository.get()) })
        // The resolver builds its own HomeDataProperties inline, so it shares neither the instance
        // held by homeDataPropertiesProvider nor any made by homeDataListProvider.
        homeStateResolverProvider = DoubleCheck.provider(Provider { HomeStateResolverUseCase(HomeDataProperties(repository.get())) })
        homeDataPropertiesProvider = DoubleCheck.provider(Provider { HomeDataProperties(repository.get()) })
        homeDataListProvider = Provider { HomeDataProperties(repository.get()) }
        // These two take the home data properties rather than the repository provider;
        // updateHomeDataProvider takes both.
        homeStateProvider = DoubleCheck.provider(Provider { HomeStateUseCase(homeDataListProvider.get()) })
        // This and homeStateProvider each call homeDataListProvider.get() separately, so they hold
        // two different HomeDataProperties objects.
        homeStartFlagProvider = DoubleCheck.provider(Provider { SetHomeStartFlag(homeDataListProvider.get()) })
        val analyticsProvider = AnalyticsProvider(coreComponent)
        // The prayer flag depends only on the core component's result callback, so getting it
        // never builds a repository.
        prayerStartFlagProvider = DoubleCheck.provider(Provider { SetPrayerStartFlag(analyticsProvider.get()) })
        // One build triggers two repository constructions: one for the direct argument and one
        // inside the new HomeDataProperties from homeDataListProvider.
        updateHomeDataProvider = DoubleCheck.provider(
            Provider { UpdateHomeDataUseCase(repository.get(), homeDataListProvider.get()) }
        )
    }

    // Builds a new, unscoped repository straight from the component dependencies.
    override fun getPrimaryRepository(): HomeRepository {
        // Wires the pieces in the same order as init but without providers. Retrofit becomes the
        // service and then the remote source, and the DAO, time provider and preferences become
        // the local source. Each component value is null-checked as it arrives.
        val retrofit = networkComponent.getNetwork()
        Preconditions.checkNotNullFromComponent(retrofit)
        val service = module.provideHomeRemoteService(retrofit)
        // The service comes from a module method, so it is checked with checkNotNullFromProvides;
        // both Preconditions checks throw NullPointerException on a null value.
        Preconditions.checkNotNullFromProvides(service)
        val remoteDataSource = module.provideHomeRemoteDataSource(HomeRemoteDataSourceImpl(service))
        val streakRepository = cacheComponent.database.get().localDataDao()
        Preconditions.checkNotNullFromComponent(streakRepository)
        val timeProvider = coreComponent.getTimeProvider()
        Preconditions.checkNotNullFromComponent(timeProvider)
        val preferences = cacheComponent.getPreferences()
        Preconditions.checkNotNullFromComponent(preferences)
        val localDataSource = module.provideHomeLocalDataSource(
            HomeLocalDataSourceImpl(streakRepository, timeProvider, preferences)
        )
        // The time provider is fetched a second time for the repository itself, matching init,
        // where LocalDbProvider serves both the local source and the repository.
        val repositoryTimeProvider = coreComponent.getTimeProvider()
        Preconditions.checkNotNullFromComponent(repositoryTimeProvider)
        // Same store assembly as repositoryProvider in init: the core value store wrapped in a new
        // FirebaseHomeTemplateCacheConfig, then passed through the module.
        val store = module.provideHomeStore(FirebaseHomeTemplateCacheConfig(coreComponent.getValueStore()))
        return module.provideHomeRepository(
            HomeRepositoryImpl(
                remoteDataSource,
                localDataSource,
                repositoryTimeProvider,
                store
            )
        )
    }

    /**
     * Returns the DoubleCheck-cached use case, so repeated calls on this component give the same
     * instance.
     */
    override fun getHomeStateUseCase(): HomeStateUseCase {
        return homeStateProvider.get()
    }

    override fun getUpdateHomeDataUseCase(): UpdateHomeDataUseCase {
        return updateHomeDataProvider.get()
    }

    override fun getCoreRepository(): HomeStateResolverUseCase {
        return homeStateResolverProvider.get()
    }

    /**
     * Delegates to getCoreRepository, so both getters return the one cached resolver.
     */
    override fun getQuaternaryRepository(): HomeStateResolverUseCase = getCoreRepository()

    /**
     * The cached properties instance, distinct from those homeDataListProvider makes for the
     * state, start-flag and update use cases.
     */
    override fun getBuildConfig(): HomeDataProperties = homeDataPropertiesProvider.get()

    /**
     * Not cached: each call builds a new repository through provideAccidentUseCase and a new
     * mapper around it.
     */
    override fun getSecondaryRepository(): HomeDataStateMapper {
        return HomeDataStateMapper(provideAccidentUseCase())
    }

    /**
     * Each call builds a new repository. This method, getDeleteSavedHomeTemplateUseCase and
     * getTertiaryRepository each make their own getPrimaryRepository() call, separate from the
     * providers set up in init.
     */
    fun provideAccidentUseCase(): HomeDataProperties {
        return HomeDataProperties(getPrimaryRepository())
    }

    /**
     * Like the other provider-backed getters, the first call builds the use case and its
     * repository, and later calls reuse them.
     */
    override fun getHomeDataByUrlUseCase(): GetHomeDataByUrlUseCase {
        return getHomeDataByUrlProvider.get()
    }

    override fun getSetHomeStartFlag(): SetHomeStartFlag {
        return homeStartFlagProvider.get()
    }

    override fun getDeleteSavedHomeTemplateUseCase(): DeleteSavedHomeTemplateUseCase {
        return DeleteSavedHomeTemplateUseCase(getPrimaryRepository())
    }

    override fun getSetPrayerStartFlag(): SetPrayerStartFlag {
        return prayerStartFlagProvider.get()
    }

    /**
     * Reads the repository property off a throwaway HomeDataProperties, so each call still builds
     * a new repository through getPrimaryRepository.
     */
    override fun getQuinaryRepository(): UnsupportedHomeUseCase {
        return UnsupportedHomeUseCase(provideAccidentUseCase().repository)
    }

    override fun getTertiaryRepository(): RefreshHomeUseCase {
        return RefreshHomeUseCase(getPrimaryRepository())
    }

    /**
     * Reads the home content DAO of the cache database on every get(); nothing is held between
     * calls.
     */
    private class SessionProvider(
        private val cacheComponent: ServiceLocator,
    ) : Provider<HomeContentDao> {
        override fun get(): HomeContentDao {
            val provider = cacheComponent.database.get().localDataDao()
            Preconditions.checkNotNullFromComponent(provider)
            return provider
        }
    }

    /**
     * Fetches preferences from the cache component on each get() and throws NullPointerException
     * through Preconditions if it returns null.
     */
    private class SharedPreferencesProvider(
        private val cacheComponent: ServiceLocator,
    ) : Provider<SharedPreferences> {
        override fun get(): SharedPreferences {
            val provider = cacheComponent.getPreferences()
            Preconditions.checkNotNullFromComponent(provider)
            return provider
        }
    }

    /**
     * Supplies the core component's result callback, null-checked; init hands it only to
     * SetPrayerStartFlag.
     */
    private class AnalyticsProvider(
        private val coreComponent: CoreComponent,
    ) : Provider<ResultCallback> {
        override fun get(): ResultCallback {
            val provider = coreComponent.getResultCallback()
            Preconditions.checkNotNullFromComponent(provider)
            return provider
        }
    }

    /**
     * Supplies the core time provider, null-checked; init uses it for both the local data source
     * and the repository.
     */
    private class LocalDbProvider(
        private val coreComponent: CoreComponent,
    ) : Provider<TimeProvider> {
        override fun get(): TimeProvider {
            val provider = coreComponent.getTimeProvider()
            Preconditions.checkNotNullFromComponent(provider)
            return provider
        }
    }

    /**
     * Returns the core value store as given, without a Preconditions call; only repositoryProvider
     * uses it.
     */
    private class DatabaseProvider(
        private val coreComponent: CoreComponent,
    ) : Provider<ValueStore> {
        override fun get(): ValueStore {
            return coreComponent.getValueStore()
        }
    }

    /**
     * Each get() reads Retrofit from the network component again; init hands it only to
     * ApiServiceProvider.
     */
    private class RetrofitProvider(
        private val networkComponent: AppComponentApi,
    ) : Provider<Retrofit> {
        override fun get(): Retrofit {
            val provider = networkComponent.getNetwork()
            Preconditions.checkNotNullFromComponent(provider)
            return provider
        }
    }
}
