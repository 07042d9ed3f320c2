package app.insurance.di

import retrofit2.Retrofit
import android.content.SharedPreferences
import app.context.ServiceLocator
import app.clock2.TimeProvider
import app.common.resource.ValueStore
import app.di5.CoreComponent
import app.di.ApiServiceProvider
import app.di.CacheStoreProvider
import app.di.LocalProvider
import app.di.RemoteProvider
import app.di.module.AppComponentApi
import app.flags.FlagFactory
import app.flags.FlagProvider
import app.home.di.HomeModule
import home.local.HomeLocalDataSourceImpl
import home.local.HomeTemplateStoreFactory
import app.home.remote.HomeRemoteDataSourceImpl
import app.home.repository.HomeRepository
import app.home.repository.HomeRepositoryFactory
import app.home.repository.HomeRepositoryImpl
import app.home.store.HomeValueStoreImpl
import app.insurance.RepositoryProvider
import app.mapper.MapperFactory
import app.refresh.RefreshFactory
import app.remote.RemoteImplFactory
import app.resource.ResultCallback
import app.state.StateFactory
import app.usecase.UseCaseFactory
import dagger.internal.Preconditions
import app.cache.dao.LocalDataDao
import di.factories.ModuleSwitchingProvider
import di.factories.SwitchingProvider
import home.reward.DeleteSavedHomeTemplateUseCase
import home.reward.GetHomeDataByUrlUseCase
import home.reward.GetHomeDataListUseCase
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
 * Builds the home repository and its use cases from HomeModule and three upstream components. Some
 * use cases come from providers set up once in init; the others get a fresh repository on every
 * call.
 */
internal class RepositoryComponentImpl(
    private val module: HomeModule,
    private val networkComponent: AppComponentApi,
    private val cacheComponent: ServiceLocator,
    private val coreComponent: CoreComponent,
) : RepositoryComponent {

    private val provideHomeRepositoryProvider: RepositoryProvider
    private val getHomeDataByUrlProvider: Provider<GetHomeDataByUrlUseCase>
    private val homeStateResolverProvider: Provider<HomeStateResolverUseCase>
    private val homeDataPropertiesProvider: Provider<HomeDataProperties>
    private val homeDataListProvider: UseCaseFactory
    private val homeStateProvider: Provider<HomeStateUseCase>
    private val homeStartFlagProvider: Provider<SetHomeStartFlag>
    private val prayerStartFlagProvider: Provider<SetPrayerStartFlag>
    private val updateHomeDataProvider: Provider<UpdateHomeDataUseCase>

    /**
     * Each provider is created only after the ones it takes, so this order cannot be shuffled:
     * network feeds the remote source, cache and core feed the local source, the core value store
     * feeds the store, and all four meet in HomeRepositoryFactory.
     */
    init {
        val retrofitProvider = RetrofitProvider(networkComponent)
        val apiProvider = ApiServiceProvider(module, retrofitProvider, 2)
        val remoteImplProvider = RemoteImplFactory(apiProvider, 7)
        val homeRemoteDataSource = RemoteProvider(module, remoteImplProvider, 1)
        val streakProvider = SessionProvider(cacheComponent)
        val providerTimeProvider = LocalDbProvider(coreComponent)
        val cacheProvider = SharedPreferencesProvider(cacheComponent)
        val homeLocalFactory = HomeTemplateStoreFactory(
            streakProvider, providerTimeProvider, cacheProvider
        )
        val localProvider = LocalProvider(module, homeLocalFactory, 1)
        val resultStore = DatabaseProvider(coreComponent)
        val cacheStoreProvider = ModuleSwitchingProvider(resultStore, 2)
        val repositoryProvider = CacheStoreProvider(module, cacheStoreProvider, 1)
        val homeRepositoryFactory = HomeRepositoryFactory(
            homeRemoteDataSource,
            localProvider,
            providerTimeProvider,
            repositoryProvider
        )
        // Every use-case provider below is built on this one repository provider, not on
        // getPrimaryRepository().
        provideHomeRepositoryProvider = RepositoryProvider(module, homeRepositoryFactory, 1)
        getHomeDataByUrlProvider = DoubleCheck.provider(SwitchingProvider(provideHomeRepositoryProvider, 4))
        homeStateResolverProvider = DoubleCheck.provider(StateFactory(provideHomeRepositoryProvider, 4))
        homeDataPropertiesProvider = DoubleCheck.provider(ModuleSwitchingProvider(provideHomeRepositoryProvider, 4))
        homeDataListProvider = UseCaseFactory(provideHomeRepositoryProvider, 2)
        // These two take the use-case factory rather than the repository provider;
        // updateHomeDataProvider takes both.
        homeStateProvider = DoubleCheck.provider(FlagFactory(homeDataListProvider, 3))
        homeStartFlagProvider = DoubleCheck.provider(MapperFactory(homeDataListProvider, 5))
        val analyticsProvider = AnalyticsProvider(coreComponent)
        // The only provider here not built on the repository; it depends on the core result
        // callback alone.
        prayerStartFlagProvider = DoubleCheck.provider(FlagProvider(analyticsProvider, 4))
        updateHomeDataProvider = DoubleCheck.provider(RefreshFactory(provideHomeRepositoryProvider, homeDataListProvider))
    }

    // Builds a new, unscoped repository straight from the component dependencies.
    override fun getPrimaryRepository(): HomeRepository {
        val retrofit = networkComponent.getNetwork()
        Preconditions.checkNotNullFromComponent(retrofit)
        val service = module.provideHomeRemoteService(retrofit)
        Preconditions.checkNotNullFromProvides(service)
        val remoteDataSource = module.provideHomeRemoteDataSource(HomeRemoteDataSourceImpl(service))
        val streakRepository = cacheComponent.getStreakRepository()
        Preconditions.checkNotNullFromComponent(streakRepository)
        val timeProvider = coreComponent.getTimeProvider()
        Preconditions.checkNotNullFromComponent(timeProvider)
        val preferences = cacheComponent.getPreferences()
        Preconditions.checkNotNullFromComponent(preferences)
        val localDataSource = module.provideHomeLocalDataSource(
            HomeLocalDataSourceImpl(streakRepository, timeProvider, preferences)
        )
        // Fetched by a second call instead of reusing timeProvider, so the local source and the
        // repository each get their own call's result.
        val repositoryTimeProvider = coreComponent.getTimeProvider()
        Preconditions.checkNotNullFromComponent(repositoryTimeProvider)
        val store = module.provideHomeStore(HomeValueStoreImpl(coreComponent.getValueStore()))
        return module.provideHomeRepository(
            HomeRepositoryImpl(
                remoteDataSource,
                localDataSource,
                repositoryTimeProvider,
                store
            )
        )
    }

    override fun getHomeStateUseCase(): HomeStateUseCase {
        return homeStateProvider.get()
    }

    override fun getUpdateHomeDataUseCase(): UpdateHomeDataUseCase {
        return updateHomeDataProvider.get()
    }

    override fun getCoreRepository(): HomeStateResolverUseCase {
        return homeStateResolverProvider.get()
    }

    override fun getQuaternaryRepository(): HomeStateResolverUseCase = getCoreRepository()

    override fun getBuildConfig(): HomeDataProperties = homeDataPropertiesProvider.get()

    /**
     * Goes through provideAccidentUseCase, so every call also builds a new repository.
     */
    override fun getSecondaryRepository(): HomeDataStateMapper {
        return HomeDataStateMapper(provideAccidentUseCase())
    }

    /**
     * Each call builds a new repository. This method, getDeleteSavedHomeTemplateUseCase and
     * getTertiaryRepository each make their own getPrimaryRepository() call, separate from the
     * providers set up in init.
     */
    fun provideAccidentUseCase(): GetHomeDataListUseCase {
        return GetHomeDataListUseCase(getPrimaryRepository())
    }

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

    override fun getQuinaryRepository(): UnsupportedHomeUseCase {
        return UnsupportedHomeUseCase(provideAccidentUseCase())
    }

    override fun getTertiaryRepository(): RefreshHomeUseCase {
        return RefreshHomeUseCase(getPrimaryRepository())
    }

    /**
     * Reads the streak repository from cacheComponent on every get(); nothing is held between
     * calls.
     */
    private class SessionProvider(
        private val cacheComponent: ServiceLocator,
    ) : Provider<LocalDataDao> {
        override fun get(): LocalDataDao {
            val provider = cacheComponent.getStreakRepository()
            Preconditions.checkNotNullFromComponent(provider)
            return provider
        }
    }

    /**
     * Reads preferences from cacheComponent anew on every get().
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
     * Supplies the core result callback, read anew on every get().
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
     * Supplies the core time provider, read anew on every get().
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
     * Supplies the core value store, read anew on every get().
     */
    private class DatabaseProvider(
        private val coreComponent: CoreComponent,
    ) : Provider<ValueStore> {
        override fun get(): ValueStore {
            return coreComponent.getValueStore()
        }
    }

    /**
     * Supplies the result of getNetwork() from networkComponent on every get().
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
