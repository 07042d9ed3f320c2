/*
 * Builds a dependency graph of schedule use cases in init and hands the use cases out through
 * ScheduleComponent accessors. Outside dependencies enter through small nested providers, each of
 * which reads one value from a parent component. Those values feed the data source factories, then
 * a repository factory, and every use case factory takes the resulting repositoryProvider. Both
 * data source providers and every use case provider are wrapped in DoubleCheckProvider.of, while
 * configProvider and repositoryProvider are not. getEvsaZaRepository and evsaZaConfig stand
 * outside this chain and assemble their objects directly on each call.
 */
package app.di8

import android.content.SharedPreferences
import app.evsaza.RemoteEvsaZaConfig
import app.evsaza.Titled
import app.di.common.CancelScheduleUseCaseFactory
import app.di.common.GetCategoryScheduleUseCaseFactory
import app.di.common.GetScheduleHistoryUseCaseFactory
import app.di.common.RemoteEvsaZaConfigFactory
import app.di.data.ProvideLocalDataSourceFactory
import app.di.data.ProvideRemoteDataSourceFactory
import app.di.detail.GetScheduleDetailUseCaseFactory
import app.di.domain.GetScheduleListUseCaseFactory
import app.di.domain.ReactivateScheduleUseCaseFactory
import app.di.factories.ClearSchedulesUseCaseFactory
import app.di.factories.GetScheduleCountUseCaseFactory
import app.di.factories.GetScheduleStatusUseCaseFactory
import app.di.factories.PauseScheduleUseCaseFactory
import app.di.factories.StopScheduleUseCaseFactory
import app.di.factories.UpdateScheduleUseCaseFactory
import app.di.info.GetScheduleInfoUseCaseFactory
import app.di.local.LocalDataSourceFactory
import app.di.module.AppComponent
import app.di.remote.RemoteDataSourceFactory
import app.di.repository.RepositoryFactory
import app.di.schedule.ActivateScheduleUseCaseFactory
import app.di.usecase.GetCampaignScheduleUseCaseFactory
import app.di.usecase.GetDefaultScheduleUseCaseFactory
import app.di.usecase.GetScheduleSummaryUseCaseFactory
import app.common.util.CommonUtils
import app.di10.DoubleCheckProvider
import app.di10.DependencyProvider as InstanceProvider
import app.di5.CoreComponent
import app.network.NetworkComponent
import app.network.NetworkDependencies
import app.prefs.PreferencesComponent
import evsaza.repository.ScheduleRepository as EvsaZaRepository
import evsaza.repository.EvsaZaRepositoryImpl
import evsaza.usecase.ActivateScheduleUseCase
import evsaza.usecase.CancelScheduleUseCase
import evsaza.usecase.ClearSchedulesUseCase
import evsaza.usecase.DeleteScheduleUseCase
import evsaza.usecase.DeleteScheduleUseCaseFactory
import evsaza.usecase.GetCampaignScheduleUseCase
import evsaza.usecase.GetCategoryScheduleUseCase
import evsaza.usecase.GetDefaultScheduleUseCase
import evsaza.usecase.GetScheduleCountUseCase
import evsaza.usecase.GetScheduleDetailUseCase
import evsaza.usecase.GetScheduleHistoryUseCase
import evsaza.usecase.GetScheduleInfoUseCase
import evsaza.usecase.GetScheduleListUseCase
import evsaza.usecase.GetScheduleStatusUseCase
import evsaza.usecase.GetScheduleSummaryUseCase
import evsaza.usecase.GetScheduleOptionsUseCase as PauseScheduleUseCase
import evsaza.usecase.ReactivateScheduleUseCase
import evsaza.usecase.StopScheduleUseCase
import evsaza.usecase.UpdateScheduleUseCase
import evsaza.EvsaZaLocalDataSource
import lanvetra.EvsaZaRemoteDataSource
import schedule.ScheduleComponent

/**
 * Wires the auto-donation graph from the app, core, preferences and network components and serves
 * it through EvsaZaApi. Every provider is built once in init, and the accessors below only
 * read them.
 */
class EvsaZaComponent(
    val module: EvsaZaModule,
    appComponent: AppComponent,
    val coreComponent: CoreComponent,
    preferencesComponent: PreferencesComponent,
    networkComponent: NetworkComponent,
) : ScheduleComponent {

    /**
     * Built from the module and a RemoteEvsaZaConfigFactory over coreComponent's remote config,
     * and not wrapped in DoubleCheckProvider. RepositoryFactory is its only reader, since
     * getEvsaZaRepository takes its config from evsaZaConfig instead.
     */
    val configProvider: ProvideConfigFactory
    /**
     * Declared with the imported DependencyProvider under its local alias InstanceProvider; the
     * same alias types every wrapped provider below.
     */
    val localDataSourceProvider: InstanceProvider<EvsaZaLocalDataSource>
    val localDataSourceBindingProvider: ProvideLocalDataSourceFactory
    val remoteDataSourceProvider: InstanceProvider<EvsaZaRemoteDataSource>
    /**
     * A module binding over RepositoryFactory, itself left unwrapped. Every use case factory in
     * init receives this provider rather than a repository instance.
     */
    val repositoryProvider: ProvideRepositoryFactory
    val getScheduleStatusUseCaseProvider: InstanceProvider<GetScheduleStatusUseCase>
    val getScheduleCountUseCaseProvider: InstanceProvider<GetScheduleCountUseCase>
    val cancelScheduleUseCaseProvider: InstanceProvider<CancelScheduleUseCase>
    val activateScheduleUseCaseProvider: InstanceProvider<ActivateScheduleUseCase>
    val getDefaultScheduleUseCaseProvider: InstanceProvider<GetDefaultScheduleUseCase>
    val getScheduleSummaryUseCaseProvider: InstanceProvider<GetScheduleSummaryUseCase>
    val getScheduleListUseCaseProvider: InstanceProvider<GetScheduleListUseCase>
    val reactivateScheduleUseCaseProvider: InstanceProvider<ReactivateScheduleUseCase>
    val sessionManagerProvider: SessionManagerProvider
    val clearSchedulesUseCaseProvider: InstanceProvider<ClearSchedulesUseCase>
    val getScheduleInfoUseCaseProvider: InstanceProvider<GetScheduleInfoUseCase>
    val getScheduleHistoryUseCaseProvider: InstanceProvider<GetScheduleHistoryUseCase>
    val getCategoryScheduleUseCaseProvider: InstanceProvider<GetCategoryScheduleUseCase>
    val getScheduleDetailUseCaseProvider: InstanceProvider<GetScheduleDetailUseCase>
    val getCampaignScheduleUseCaseProvider: InstanceProvider<GetCampaignScheduleUseCase>
    val deleteScheduleUseCaseProvider: InstanceProvider<DeleteScheduleUseCase>
    val stopScheduleUseCaseProvider: InstanceProvider<StopScheduleUseCase>
    val updateScheduleUseCaseProvider: InstanceProvider<UpdateScheduleUseCase>
    /**
     * Typed with PauseScheduleUseCase, which in this file is the import alias for
     * GetScheduleOptionsUseCase.
     */
    val pauseScheduleUseCaseProvider: InstanceProvider<PauseScheduleUseCase>

    /**
     * Assignment order follows dependency order: each val is assigned before any factory that
     * reads it. Kotlin rejects reading a val in init before it has been assigned, so moving a line
     * above its inputs fails to compile.
     */
    init {
        val remoteConfigProvider = RemoteConfigProvider(coreComponent)
        // The trailing integer here and in the later factory calls is passed through as given; the
        // component reads it nowhere else.
        val remoteEvsaZaConfigFactory = RemoteEvsaZaConfigFactory(remoteConfigProvider, 2)
        configProvider = ProvideConfigFactory(module, remoteEvsaZaConfigFactory, 0)
        val sharedPreferencesProvider = SharedPreferencesProvider(preferencesComponent)
        // The local data source is wrapped in DoubleCheckProvider.of. getEvsaZaRepository
        // reads this same provider, so both paths take the data source from one place.
        localDataSourceProvider = DoubleCheckProvider.of(LocalDataSourceFactory(sharedPreferencesProvider, 3))
        // Stored as a field, although RepositoryFactory is its only reader in this class; the
        // remote counterpart is kept only as a local.
        localDataSourceBindingProvider = ProvideLocalDataSourceFactory(module, localDataSourceProvider, 1)
        val apiClientProvider = ApiClientProvider(networkComponent)
        // The API client reaches the remote data source only through this module-built service
        // factory.
        val serviceFactory = ProvideServiceFactory(module, apiClientProvider, 0)
        val networkHelperProvider = NetworkHelperProvider(appComponent)
        // Like the local one, the remote data source is wrapped and is read by
        // getEvsaZaRepository too.
        remoteDataSourceProvider = DoubleCheckProvider.of(RemoteDataSourceFactory(serviceFactory, networkHelperProvider, 1))
        // Kept local rather than stored, because RepositoryFactory is its only reader.
        val remoteDataSourceBindingFactory = ProvideRemoteDataSourceFactory(module, remoteDataSourceProvider, 1)
        val dateFormatterProvider = DateFormatterProvider(coreComponent)
        val stringFormatterProvider = StringFormatterProvider(coreComponent)
        // Unlike most use case factories, this one takes its integer as the first argument. Its
        // remaining argument order is config, local, remote, date formatter, string formatter, the
        // same order as the EvsaZaRepositoryImpl constructor call in getEvsaZaRepository.
        val repositoryFactory = RepositoryFactory(
            1,
            configProvider,
            localDataSourceBindingProvider,
            remoteDataSourceBindingFactory,
            dateFormatterProvider,
            stringFormatterProvider,
        )
        repositoryProvider = ProvideRepositoryFactory(module, repositoryFactory, 0)
        // From here on, every use case factory is wrapped the same way, and each receives
        // repositoryProvider itself.
        getScheduleStatusUseCaseProvider = DoubleCheckProvider.of(GetScheduleStatusUseCaseFactory(repositoryProvider, 5))
        getScheduleCountUseCaseProvider = DoubleCheckProvider.of(GetScheduleCountUseCaseFactory(repositoryProvider, 6))
        cancelScheduleUseCaseProvider = DoubleCheckProvider.of(CancelScheduleUseCaseFactory(repositoryProvider, 1))
        activateScheduleUseCaseProvider = DoubleCheckProvider.of(ActivateScheduleUseCaseFactory(repositoryProvider, 8))
        getDefaultScheduleUseCaseProvider = DoubleCheckProvider.of(GetDefaultScheduleUseCaseFactory(repositoryProvider, 2))
        getScheduleSummaryUseCaseProvider = DoubleCheckProvider.of(GetScheduleSummaryUseCaseFactory(repositoryProvider, 4))
        getScheduleListUseCaseProvider = DoubleCheckProvider.of(GetScheduleListUseCaseFactory(repositoryProvider, 6))
        reactivateScheduleUseCaseProvider = DoubleCheckProvider.of(ReactivateScheduleUseCaseFactory(repositoryProvider, 8))
        // Assigned here, ahead of the clear-schedules and schedule-history factories, which are
        // the two that take it.
        sessionManagerProvider = SessionManagerProvider(coreComponent)
        // Parameters here run integer first, then the repository and session providers, while
        // GetScheduleHistoryUseCaseFactory puts its integer last. Follow each factory's own order
        // when editing.
        clearSchedulesUseCaseProvider = DoubleCheckProvider.of(ClearSchedulesUseCaseFactory(1, repositoryProvider, sessionManagerProvider))
        getScheduleInfoUseCaseProvider = DoubleCheckProvider.of(GetScheduleInfoUseCaseFactory(repositoryProvider, 2))
        getScheduleHistoryUseCaseProvider = DoubleCheckProvider.of(GetScheduleHistoryUseCaseFactory(repositoryProvider, sessionManagerProvider, 4))
        getCategoryScheduleUseCaseProvider = DoubleCheckProvider.of(GetCategoryScheduleUseCaseFactory(repositoryProvider, 3))
        getScheduleDetailUseCaseProvider = DoubleCheckProvider.of(GetScheduleDetailUseCaseFactory(repositoryProvider, 6))
        getCampaignScheduleUseCaseProvider = DoubleCheckProvider.of(GetCampaignScheduleUseCaseFactory(repositoryProvider, 6))
        // DeleteScheduleUseCaseFactory is imported from evsaza.usecase, not from the app.di
        // packages that the other use case factories come from.
        deleteScheduleUseCaseProvider = DoubleCheckProvider.of(DeleteScheduleUseCaseFactory(repositoryProvider, 0))
        stopScheduleUseCaseProvider = DoubleCheckProvider.of(StopScheduleUseCaseFactory(repositoryProvider, 4))
        updateScheduleUseCaseProvider = DoubleCheckProvider.of(UpdateScheduleUseCaseFactory(repositoryProvider, 3))
        // Built like the others, but served by the only accessor in this class that lacks
        // override.
        pauseScheduleUseCaseProvider = DoubleCheckProvider.of(PauseScheduleUseCaseFactory(repositoryProvider, 5))
    }

    /**
     * Each accessor returns its provider's get(). Whether repeated calls share an instance is
     * decided by DoubleCheckProvider, not here.
     */
    override fun getDefaultScheduleUseCase(): GetDefaultScheduleUseCase = getDefaultScheduleUseCaseProvider.get()

    override fun getScheduleSummaryUseCase(): GetScheduleSummaryUseCase = getScheduleSummaryUseCaseProvider.get()

    override fun getScheduleListUseCase(): GetScheduleListUseCase = getScheduleListUseCaseProvider.get()

    override fun getCategoryScheduleUseCase(): GetCategoryScheduleUseCase = getCategoryScheduleUseCaseProvider.get()

    override fun clearSchedulesUseCase(): ClearSchedulesUseCase = clearSchedulesUseCaseProvider.get()

    /**
     * Builds a new RemoteEvsaZaConfig on every call around the current
     * coreComponent.remoteConfig(), so two calls never return the same instance.
     */
    override fun evsaZaConfig(): Titled = RemoteEvsaZaConfig(coreComponent.remoteConfig())

    override fun getCampaignScheduleUseCase(): GetCampaignScheduleUseCase = getCampaignScheduleUseCaseProvider.get()

    /**
     * Builds a fresh EvsaZaRepositoryImpl on every call straight from its parts, bypassing
     * repositoryProvider. The config comes from evsaZaConfig() rather than configProvider.
     */
    override fun getEvsaZaRepository(): EvsaZaRepository {
        val config = evsaZaConfig()
        val localDataSource = localDataSourceProvider.get()
        // Every dependency goes through CommonUtils before use: checkNonNullProvidesReturn for this
        // component's data sources, and checkNonNullComponentReturn for values taken from coreComponent.
        CommonUtils.checkNonNullProvidesReturn(localDataSource)
        val remoteDataSource = remoteDataSourceProvider.get()
        CommonUtils.checkNonNullProvidesReturn(remoteDataSource)
        // The date and string formatters are read from coreComponent directly here, not through
        // dateFormatterProvider and stringFormatterProvider, which exist only as locals in init.
        val dateFormatter = coreComponent.dateFormatter()
        CommonUtils.checkNonNullComponentReturn(dateFormatter)
        val stringFormatter = coreComponent.stringFormatter()
        CommonUtils.checkNonNullComponentReturn(stringFormatter)
        // The local and remote data sources come from the raw providers. The module bindings that
        // RepositoryFactory receives are therefore not applied on this path.
        return EvsaZaRepositoryImpl(config, localDataSource, remoteDataSource, dateFormatter, stringFormatter)
    }

    override fun getScheduleCountUseCase(): GetScheduleCountUseCase = getScheduleCountUseCaseProvider.get()

    override fun cancelScheduleUseCase(): CancelScheduleUseCase = cancelScheduleUseCaseProvider.get()

    override fun getScheduleDetailUseCase(): GetScheduleDetailUseCase = getScheduleDetailUseCaseProvider.get()

    override fun getScheduleStatusUseCase(): GetScheduleStatusUseCase = getScheduleStatusUseCaseProvider.get()

    /**
     * Declared without override, so it cannot be a ScheduleComponent member; Kotlin would require
     * override there. Callers need an EvsaZaComponent reference to reach it.
     */
    fun pauseScheduleUseCase(): PauseScheduleUseCase = pauseScheduleUseCaseProvider.get()

    override fun getScheduleHistoryUseCase(): GetScheduleHistoryUseCase = getScheduleHistoryUseCaseProvider.get()

    override fun deleteScheduleUseCase(): DeleteScheduleUseCase = deleteScheduleUseCaseProvider.get()

    override fun updateScheduleUseCase(): UpdateScheduleUseCase = updateScheduleUseCaseProvider.get()

    override fun stopScheduleUseCase(): StopScheduleUseCase = stopScheduleUseCaseProvider.get()

    override fun reactivateScheduleUseCase(): ReactivateScheduleUseCase = reactivateScheduleUseCaseProvider.get()

    override fun activateScheduleUseCase(): ActivateScheduleUseCase = activateScheduleUseCaseProvider.get()

    override fun getScheduleInfoUseCase(): GetScheduleInfoUseCase = getScheduleInfoUseCaseProvider.get()

    class RemoteConfigProvider(val coreComponent: CoreComponent) : InstanceProvider<Any> {
        // Unlike the other nested providers, this one returns its value without a CommonUtils null
        // check.
        override fun get(): Any = coreComponent.remoteConfig()
    }

    /**
     * Each nested provider is typed InstanceProvider<Any>, so the factories receiving them get
     * untyped values. Each one calls its parent component again on every get().
     */
    class SharedPreferencesProvider(val preferencesComponent: PreferencesComponent) : InstanceProvider<Any> {
        override fun get(): Any {
            val preferences: SharedPreferences = preferencesComponent.sharedPreferences()
            CommonUtils.checkNonNullComponentReturn(preferences)
            return preferences
        }
    }

    class ApiClientProvider(networkComponent: NetworkComponent) : InstanceProvider<Any> {
        /**
         * Stored as NetworkDependencies, so get() can use only what that type declares. The
         * NetworkComponent argument is accepted because it is assignable to that type.
         */
        val networkComponent: NetworkDependencies = networkComponent

        override fun get(): Any {
            val apiClient = networkComponent.apiClient()
            CommonUtils.checkNonNullComponentReturn(apiClient)
            return apiClient
        }
    }

    /**
     * The only provider here that reads appComponent. Its result goes to RemoteDataSourceFactory
     * alongside the service factory.
     */
    class NetworkHelperProvider(val appComponent: AppComponent) : InstanceProvider<Any> {
        override fun get(): Any {
            val networkHelper = appComponent.networkHelper()
            CommonUtils.checkNonNullComponentReturn(networkHelper)
            return networkHelper
        }
    }

    class DateFormatterProvider(val coreComponent: CoreComponent) : InstanceProvider<Any> {
        override fun get(): Any {
            val dateFormatter = coreComponent.dateFormatter()
            CommonUtils.checkNonNullComponentReturn(dateFormatter)
            return dateFormatter
        }
    }

    class StringFormatterProvider(val coreComponent: CoreComponent) : InstanceProvider<Any> {
        override fun get(): Any {
            val stringFormatter = coreComponent.stringFormatter()
            CommonUtils.checkNonNullComponentReturn(stringFormatter)
            return stringFormatter
        }
    }

    /**
     * Shared by the clear-schedules and schedule-history use case factories through the
     * sessionManagerProvider field.
     */
    class SessionManagerProvider(val coreComponent: CoreComponent) : InstanceProvider<Any> {
        override fun get(): Any {
            val sessionManager = coreComponent.sessionManager()
            CommonUtils.checkNonNullComponentReturn(sessionManager)
            return sessionManager
        }
    }
}
