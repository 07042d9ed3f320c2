/*
 * Tests the settings view model against fakes whose lambda answers each call by method name. The
 * payment repository returns the user and a Google sign-in preference, and the auth repository
 * reports signed-in. Every resource text returns its own property name. Each test builds a fresh
 * view model, sends one intent, and then reads either the state's rows or the latest effect.
 */
package com.alvitec.android.account.settings

import android.os.Looper
import app.account2.ScreenViewTracker
import app.content.models.AuthMethod
import app.content.models.UserDetail
import app.darkmode.DarkModeStatus
import app.darkmode.TransferController
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetLocalUser
import app.user.usecase.ValidateAuthUseCase
import com.alvitec.android.account.settings.TextSettingItem.SettingsType
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.Session
import settings.items.DividerItem
import settings.items.SettingsResources
import settings.items.SettingsTitleItemViewModel
import testsupport.fake

/** The settings screen: the rows built from the user's sign-in, and what a tap on a row leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest {
    /**
     * Its email and phone reappear as the subtitles of the Google and WhatsApp rows in the
     * expected list; its name appears in no row.
     */
    private val user = UserDetail.empty().copy(fullName = "Rina", email = "rina@mail.test", phoneNumber = "0812")

    /**
     * Builds a new view model on every call, so tests share no state through it.
     */
    private fun viewModel(): SettingsViewModel {
        // Only getSession and getPreferences are stubbed; every other payment call returns null.
        val payments = fake<PaymentRepository> { name, _ ->
            when (name) {
                "getSession" -> user
                "getPreferences" -> AuthMethod(false, AuthMethod.AuthProvider.GOOGLE)
                else -> null
            }
        }
        // Only isLoggedIn answers true; every other auth call returns null.
        val auth = fake<AuthenticationRepository> { name, _ -> if (name == "isLoggedIn") true else null }
        // Each text is its own property name, e.g. getChangePhoneTitle -> "changePhoneTitle".
        val texts = fake<SettingsResources> { name, _ -> name.removePrefix("get").replaceFirstChar { it.lowercase() } }
        // The session fake answers true for isActive and false for any other call, and the
        // transfer controller reports UNAVAILABLE for getStatus.
        return SettingsViewModel(
            GetAndSaveUserDetail(payments, auth), GetLocalUser(payments), ValidateAuthUseCase(payments, auth),
            Dispatchers.Unconfined, texts,
            fake<Session> { name, _ -> if (name == "isActive") true else false },
            ScreenViewTracker(fake()),
            fake<TransferController> { name, _ -> if (name == "getStatus") DarkModeStatus.UNAVAILABLE else null },
        )
    }

    @Test
    fun loadingListsTheSignInPhoneAndDeleteRows() {
        val vm = viewModel()
        // ViewLoaded is the intent that fills state.displayItems; the tap test below never sends
        // it.
        vm.handleIntent(SettingsViewModel.SettingsIntent.ViewLoaded)
        // Idling the main looper runs whatever the view model posted to the main thread, so the
        // state read below is the loaded one.
        shadowOf(Looper.getMainLooper()).idle()

        // The row labels come through the texts fake (getGoogleLoginLabel gives
        // "googleLoginLabel"), and the delete row carries an empty subtitle.
        assertEquals(
            listOf(
                SettingsTitleItemViewModel("donationSectionTitle"),
                CheckableSettingItem("donateAsAnonymousLabel", false),
                DividerItem,
                SettingsTitleItemViewModel("accountSectionTitle"),
                TextSettingItem("googleLoginLabel", "rina@mail.test", SettingsType.ConnectGoogle),
                TextSettingItem("whatsappLoginLabel", "0812", SettingsType.EditName),
                TextSettingItem("deleteAccountLabel", "", SettingsType.Security),
            ),
            vm.state.displayItems,
        )
    }

    @Test
    fun tappingARowOpensItsDialogOrScreen() {
        // Each tap gets its own fresh view model without a prior ViewLoaded, so the effect read
        // comes from the tap alone.
        fun tap(type: SettingsType): Any? = viewModel().run {
            handleIntent(SettingsViewModel.SettingsIntent.OnSettingsItemTapped(type))
            // The effect is wrapped: the inner value is the effect itself, and a null result means
            // nothing was emitted.
            effects.value?.value
        }

        // EditName opens the phone-change dialog, and EditEmail on the next line opens the email
        // one.
        assertEquals(SettingsViewModel.Effect.ShowChangeIdentifierDialog("changePhoneTitle", "changePhoneDesc"), tap(SettingsType.EditName))
        assertEquals(SettingsViewModel.Effect.ShowChangeIdentifierDialog("changeEmailTitle", "changeEmailDesc"), tap(SettingsType.EditEmail))
        assertEquals(SettingsViewModel.Effect.NavigateBack, tap(SettingsType.Back))
        assertEquals(SettingsViewModel.Effect.NavigateToSecurity, tap(SettingsType.Security))
        // ConnectApple posts no effect, so the read is null.
        assertTrue(tap(SettingsType.ConnectApple) == null)
    }
}
