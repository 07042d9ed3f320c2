/*
 * Builds MainViewModel by hand from real use cases wrapped around reflective fakes, then checks
 * three of its intents. These are tab events reaching the event sink, the feed overlay effect and
 * its dismissal, and the error shown for an empty zakat-setting answer. Every fake appends each
 * method name it receives to calls and each logEvent to events, so the assertions can read what
 * the view model set off through any collaborator. Each effect is read once through takeOnce.
 */
package com.alvitec.android.ui.main

import analytics4.EventSink
import android.app.Application
import android.os.Looper
import app.analytics5.CleverTapTracker
import app.common.resource.StringResources
import app.device.info.ByteSizeFormatter
import app.device.info.DeviceDataUseCase
import app.home.repository.HomeRepository
import app.insurance.repository.InsuranceRepository
import app.islamic.header.HeaderContentProvider
import app.location.LocationSource
import app.network.result.ApiState
import app.quran.repository.PrayLocationRepository
import donation.repository.DonationRepository
import donation3.GetDonationStats
import home.reward.HomeDataProperties
import home.reward.HomeStateResolverUseCase
import home.reward.UpdateHomeDataUseCase
import insurance.usecase.membership.InsuranceActionUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import otp.remote.OtpRemoteDataSource
import personalization.domain.GetZakatSettingV2
import prefs.PreferencesHolder
import user.usecase.SendDeviceData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

// The main shell's view model: its tab events go to CleverTap, the feed overlay shows once, and
// an empty zakat-setting answer becomes the default error message.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelTest {
    /**
     * All fakes of one test instance share this list, in call order; JUnit creates a new instance
     * for each test, so the list starts empty.
     */
    private val calls = mutableListOf<String>()
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()

    // A fake of an interface that records each call, runs its default methods, answers the named
    // methods and null (or false) to the rest.
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            calls += method.name
            // Default interface methods run their own bodies, so only abstract methods reach the
            // answers below.
            if (method.isDefault) return@newProxyInstance InvocationHandler.invokeDefault(proxy, method, *args)
            // Records logEvent's first two arguments as the event name and its properties.
            if (method.name == "logEvent") events += (args[0] as String) to (args[1] as Map<String, Any?>)
            // A named answer wins; otherwise a primitive boolean return gets false, because null
            // cannot be unboxed there, and any other return gets null.
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun viewModel(home: HomeRepository = fake(), zakat: OtpRemoteDataSource = fake()): MainViewModel {
        val properties = HomeDataProperties(home)
        // The same sink goes to the tracker and to the view model, so events from either path end
        // up in events.
        val sink = fake<EventSink>()
        val context = RuntimeEnvironment.getApplication()
        return MainViewModel(
            GetZakatSettingV2(zakat, Dispatchers.Unconfined),
            CleverTapTracker(sink),
            fake<StringResources>("getString" to "Terjadi kesalahan"),
            GetDonationStats(fake<DonationRepository>()),
            HomeStateResolverUseCase(properties),
            SendDeviceData(DeviceDataUseCase("1.0", context, fake(), ByteSizeFormatter()), Dispatchers.Unconfined, fake(), fake(), fake(), fake()),
            fake<LocationSource>(),
            fake<PrayLocationRepository>(),
            properties,
            fake<HeaderContentProvider>(),
            UpdateHomeDataUseCase(home, properties),
            InsuranceActionUseCase(fake<InsuranceRepository>()),
            sink,
        )
    }

    @Test
    fun tabClicksAreTrackedAndTheFeedCarriesTheStoredUserId() {
        // PreferencesHolder is global, so it is pointed at a test preferences file before the view
        // model reads the stored user id.
        PreferencesHolder.sharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)
        PreferencesHolder.sharedPreferences.edit().putLong("UserCacheDataSourceImpl.KEY_USER_ID", 42L).commit()
        val vm = viewModel()
        vm.handleIntent(MainEvent.TrackInboxClicked)
        vm.handleIntent(MainEvent.TrackFeedClicked)
        // The id stored as the Long 42 reaches the feed event as the string "42"; the inbox event
        // carries no properties.
        assertEquals(listOf("Inbox button clicked" to emptyMap<String, Any?>(), "Feed clicked" to mapOf("user_id" to "42")), events)
    }

    @Test
    fun theFeedOverlayShowsOnlyWhileNotYetShownAndItsDismissalIsStored() {
        // With the home repository answering true to isEmpty, asking for the overlay emits no
        // effect.
        val shown = viewModel(home = fake("isEmpty" to true))
        shown.handleIntent(MainEvent.ShowFeedIntroduceOverlay)
        assertNull(shown.effects.value)

        // The default fake answers false to isEmpty, so here the overlay effect is emitted.
        val vm = viewModel()
        vm.handleIntent(MainEvent.ShowFeedIntroduceOverlay)
        assertEquals(MainViewModel.Effect.ShowFeedIntroduceOverlay, vm.effects.value?.takeOnce())
        vm.handleIntent(MainEvent.DismissFeedIntroduceOverlay)
        assertEquals(MainViewModel.Effect.DismissFeedIntroduceOverlay, vm.effects.value?.takeOnce())
        // The dismissal leads to a scheduleSync call on one of the fakes, which shows up only in
        // the recorded names.
        assert("scheduleSync" in calls)
    }

    @Test
    fun anEmptyZakatSettingAnswerShowsTheDefaultError() {
        val vm = viewModel(zakat = fake("fetchZakatSetting" to ApiState.SuccessState.EmptyState(200, "r")))
        vm.handleIntent(MainEvent.GetZakatSetting)
        // Runs the work queued on the main looper before the effect is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The message is whatever the StringResources fake answers to any getString call.
        assertEquals(MainViewModel.Effect.ShowError("Terjadi kesalahan"), vm.effects.value?.takeOnce())
    }
}
