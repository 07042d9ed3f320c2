/*
 * Glance home-screen widget that, when constructed, pulls its dependencies from one component made
 * by AppComponentFactory and wraps them in six widget use cases. When the host asks for content,
 * provideGlance composes ScreenContent, which keeps one Compose state per widget section and
 * starts one coroutine per state to fill it from its use case. It then hands the six current
 * values to WidgetContent as a WidgetState. Each time a coroutine writes a new value, the
 * composition reruns and WidgetContent receives a fresh WidgetState.
 */
package app.prayer.widget2

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.home.widgetstate.PrayerState
import app.home.widgetstate.RegistrationStatus
import app.home.widgetstate.SubscriptionState
import app.home.widgetstate.WalletBalanceState
import app.home.widgetstate.WidgetState
import app.widget.WidgetContent
import prayer.display2.PrayTimesState
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import app.clock2.TimeProvider
import app.di9.AppComponentFactory
import app.usecase.GetPrayTimeWidget
import app.usecase.GetPrayWidgetState
import app.usecase.GetWidgetEvsaZa
import app.usecase.GetWidgetBalance
import app.usecase.GetWidgetSalingJaga
import app.usecase.WidgetResources
import dagger.internal.Preconditions

class PrayerScheduleWidget : GlanceAppWidget(0) {
    private val scheduleUseCase: GetPrayWidgetState
    private val timeUseCase: GetWidgetBalance
    private val notificationUseCase: GetPrayTimeWidget
    private val prayerRepository: GetWidgetSalingJaga
    private val prayerDataSource: TimeProvider
    private val locationUseCase: GetWidgetEvsaZa
    /**
     * Single makes the widget render one layout whatever size the host gives it.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Single

    companion object {
        private const val TAG = "Prayer-Widget"
    }

    /**
     * All dependencies are resolved here, before any content is provided. When a checked one is
     * null, checkNotNullFromComponent throws and the widget object is never built. The results of
     * getContactSource and getPolicySource are passed on unchecked.
     */
    init {
        val widgetDeps = AppComponentFactory.createComponent()

        val scheduleStorage = widgetDeps.getDataComponent().getAuthenticationRepository()
        Preconditions.checkNotNullFromComponent(scheduleStorage)
        val scheduleAlarmScheduler = widgetDeps.getFeatureFlags().getContactSource()
        val preferences = widgetDeps.getTokenStore().getWalletOptions()
        Preconditions.checkNotNullFromComponent(preferences)
        val alarmScheduler = widgetDeps.getCartModule().getInsuranceRepository()
        Preconditions.checkNotNullFromComponent(alarmScheduler)

        // Positional arguments: this order must match the GetPrayWidgetState constructor.
        scheduleUseCase = GetPrayWidgetState(
            scheduleStorage, scheduleAlarmScheduler, preferences, alarmScheduler
        )

        val tokenStore = widgetDeps.getTokenStore().getWalletOptions()
        Preconditions.checkNotNullFromComponent(tokenStore)
        val locationSettings = widgetDeps.getAccountComponent().getStringFormatter()
        Preconditions.checkNotNullFromComponent(locationSettings)
        val widgetPreferences = widgetDeps.getAccountComponent().getIoDispatcher()
        Preconditions.checkNotNullFromComponent(widgetPreferences)
        val salingJagaData = widgetDeps.getDataComponent().getAuthenticationRepository()
        Preconditions.checkNotNullFromComponent(salingJagaData)
        val locationSource = widgetDeps.getAccountComponent().getStringResources()
        Preconditions.checkNotNullFromComponent(locationSource)
        // Named arguments, so their order here is free; the string resources reach the use case
        // wrapped in WidgetResources rather than directly.
        timeUseCase = GetWidgetBalance(
            getWalletBalance = tokenStore,
            currencyFormatter = locationSettings,
            ioDispatcher = widgetPreferences,
            authRepository = salingJagaData,
            resource = WidgetResources(locationSource)
        )

        val widgetDataSource = widgetDeps.getAccountComponent().getTimeProvider()
        Preconditions.checkNotNullFromComponent(widgetDataSource)
        val widgetWebViewSource = widgetDeps.getFeatureFlags().getContactSource()
        val widgetUiController = widgetDeps.getFeatureFlags().getPolicySource()
        val widgetTrackingClient = widgetDeps.getDataComponent().getAuthenticationRepository()
        Preconditions.checkNotNullFromComponent(widgetTrackingClient)
        // Positional arguments, matched to the GetPrayTimeWidget constructor; this one use case
        // later fills two separate states.
        notificationUseCase = GetPrayTimeWidget(widgetDataSource, widgetWebViewSource, widgetUiController, widgetTrackingClient)

        val insuranceRepository = widgetDeps.getCartModule().getInsuranceRepository()
        Preconditions.checkNotNullFromComponent(insuranceRepository)
        val salingJagaDispatcher = widgetDeps.getAccountComponent().getIoDispatcher()
        Preconditions.checkNotNullFromComponent(salingJagaDispatcher)
        // Positional arguments: this order must match the GetWidgetSalingJaga constructor.
        prayerRepository = GetWidgetSalingJaga(insuranceRepository, salingJagaDispatcher)
        val timeProvider = widgetDeps.getAccountComponent().getTimeProvider()
        Preconditions.checkNotNullFromComponent(timeProvider)
        // A time provider from getTimeProvider is also kept as a field of its own.
        prayerDataSource = timeProvider
        widgetDeps.getFeatureFlags().getWebViewSource()

        val donationTrackingClient = widgetDeps.getDataComponent().getAuthenticationRepository()
        Preconditions.checkNotNullFromComponent(donationTrackingClient)
        val widgetPrayerSettings = widgetDeps.getLocaleModule().getScheduleHistoryUseCase()
        Preconditions.checkNotNullFromComponent(widgetPrayerSettings)
        val donationDispatcher = widgetDeps.getAccountComponent().getIoDispatcher()
        Preconditions.checkNotNullFromComponent(donationDispatcher)
        // Positional arguments: this order must match the GetWidgetEvsaZa constructor.
        locationUseCase = GetWidgetEvsaZa(donationTrackingClient, widgetPrayerSettings, donationDispatcher)
    }

    /**
     * Runs each time Glance needs the widget's content. provideContent does not return; it keeps
     * the composition running so state updates keep reaching the widget until its coroutine is
     * cancelled.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        Log.d(TAG, "Provide glance triggered")

        provideContent {
            ScreenContent()
        }
    }

    /**
     * Each state starts at a loading or initial value, so the widget shows something before any
     * use case answers. remember keeps the states across recompositions, so later values are not
     * reset to loading.
     */
    @Composable
    fun ScreenContent() {
        val prayWidgetState = remember { mutableStateOf<PrayerState>(PrayerState.InitialState.INSTANCE) }
        val salingJagaState = remember { mutableStateOf<SubscriptionState>(SubscriptionState.LoadingSubscription.INSTANCE) }
        val walletState = remember { mutableStateOf<WalletBalanceState>(WalletBalanceState.Loading()) }
        val prayTimeDisplayState = remember { mutableStateOf<PrayTimesState>(PrayTimesState.Loading) }
        val highlightedPrayState = remember { mutableStateOf<PrayTimesState>(PrayTimesState.Loading) }
        val evsaZaState = remember { mutableStateOf<RegistrationStatus>(RegistrationStatus.LoadingStatus.INSTANCE) }
        // Keyed on Unit, each LaunchedEffect starts its collection once when ScreenContent enters
        // the composition and is cancelled when it leaves; recompositions caused by new values do
        // not restart it.
        LaunchedEffect(Unit) { ProduceWidgetStateCoroutine(scheduleUseCase)(prayWidgetState) }
        LaunchedEffect(Unit) { produceSalingJagaState(salingJagaState, prayerRepository) }
        LaunchedEffect(Unit) { produceWalletState(walletState, timeUseCase) }
        // This and the next effect both draw on notificationUseCase, each through its own producer
        // and into its own state.
        LaunchedEffect(Unit) { producePrayTimeDisplayState(prayTimeDisplayState, notificationUseCase) }
        LaunchedEffect(Unit) { produceHighlightPrayDisplayState(highlightedPrayState, notificationUseCase) }
        LaunchedEffect(Unit) { produceEvsaZaState(evsaZaState, locationUseCase) }
        // WidgetState takes its six values by position, in the same order as the states above;
        // reading each .value here is what makes this composition rerun when that state changes.
        WidgetContent(
            WidgetState(prayWidgetState.value, salingJagaState.value, walletState.value, prayTimeDisplayState.value,
                highlightedPrayState.value, evsaZaState.value)
        )
    }

}
