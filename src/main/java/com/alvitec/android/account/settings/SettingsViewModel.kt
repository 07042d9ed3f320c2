/*
 * Turns settings-screen intents into one-shot effects, analytics calls and background work in an
 * MVI view model. handleIntent is the single entry point. Screen load, switch toggles and
 * dark-mode selection start coroutines in viewModelScope, taps on setting rows choose a dialog,
 * toast or navigation effect, and a dark-mode options request reports the current status read from
 * darkModeSetting. State begins as State(), with an empty user and no display items, and
 * handleIntent itself does not change it directly.
 */
package com.alvitec.android.account.settings

import androidx.lifecycle.viewModelScope
import app.account2.ScreenViewTracker
import app.content.models.UserDetail
import app.darkmode.DarkModeStatus
import app.darkmode.TransferController
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetLocalUser
import app.user.usecase.ValidateAuthUseCase
import com.alvitec.android.account.settings.TextSettingItem.SettingsType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import session.Session
import settings.items.donateAsAnonymousChecked
import kotlinx.coroutines.CoroutineScope
import settings.items.SettingsDisplayItem
import settings.items.SettingsResources

/**
 * Every dependency except the tracker is a public val, so objects given this view model, such as
 * the coroutine helpers constructed in handleIntent, can reach them.
 */
internal class SettingsViewModel(
    val getAndSaveUserDetail: GetAndSaveUserDetail,
    val getUserSettings: GetLocalUser,
    val updateUserSettings: ValidateAuthUseCase,
    val ioDispatcher: CoroutineDispatcher,
    val settingsResources: SettingsResources,
    val accountConfig: Session,
    private val trackSettingsInteraction: ScreenViewTracker,
    val darkModeSetting: TransferController
) : MviViewModel<SettingsViewModel.SettingsIntent, SettingsViewModel.State, SettingsViewModel.Effect>(State()) {

    // Intents
    sealed class SettingsIntent {
        object ViewLoaded : SettingsIntent()
        /**
         * activityName defaults to the screen name that is sent with the EnterSettings tracking
         * event.
         */
        data class ViewResumed(val activityName: String = "SettingsActivity") : SettingsIntent()
        /**
         * This is a plain class rather than a data class, so two toggles carrying the same value
         * are not equal.
         */
        class ToggleSetting(val isChecked: Boolean) : SettingsIntent()
        data class OnSettingsItemTapped(val settingsType: SettingsType) : SettingsIntent()
        object DarkModeOptionsRequested : SettingsIntent()
        data class DarkModeOptionSelected(val darkModeStatus: DarkModeStatus) : SettingsIntent()
    }

    // State
    data class State(
        val user: UserDetail = UserDetail.empty(),
        val displayItems: List<SettingsDisplayItem> = emptyList()
    )

    // Effect
    sealed class Effect {
        /**
         * Pairs a replacement display item with its position in the list.
         */
        data class UpdateDisplayItem(
            val item: SettingsDisplayItem,
            val position: Int
        ) : Effect()

        object ShowSettingsToast : Effect()

        data class ShowChangeIdentifierDialog(
            val title: String,
            val desc: String
        ) : Effect()

        object NavigateBack : Effect()
        object NavigateToSecurity : Effect()

        /**
         * Carries the dark-mode status as read at the moment the options were requested.
         */
        data class ShowDarkModeOptions(val currentStatus: DarkModeStatus) : Effect()
    }

    override fun handleIntent(intent: SettingsIntent) {
        // The ViewLoaded, ToggleSetting and DarkModeOptionSelected work runs in viewModelScope, so
        // it is cancelled when the view model is cleared; ViewResumed and taps are handled
        // synchronously.
        when (intent) {
            is SettingsIntent.ViewLoaded -> viewModelScope.launch { RetrieveUserDetailCoroutine(this@SettingsViewModel).retrieveUserDetail() }
            is SettingsIntent.ViewResumed -> trackSettingsInteraction(ScreenViewTracker.SettingsEvent.EnterSettings(intent.activityName))
            is SettingsIntent.ToggleSetting -> viewModelScope.launch { donateAsAnonymousChecked(intent.isChecked) }
            is SettingsIntent.OnSettingsItemTapped -> {
                // title and desc are assigned only in the branches that also set showToast, so the
                // dialog effect is sent only for the four identity types, and orEmpty turns the
                // nullable locals into String arguments. ConnectFacebook, for instance, ends as
                // ShowChangeIdentifierDialog(changeFbTitle, changeFbDesc).
                var title: String? = null
                var desc: String? = null
                var showToast = false

                when (intent.settingsType) {
                    SettingsType.EditName -> {
                        title = settingsResources.changePhoneTitle
                        desc = settingsResources.changePhoneDesc
                        showToast = true
                    }
                    SettingsType.EditEmail -> {
                        title = settingsResources.changeEmailTitle
                        desc = settingsResources.changeEmailDesc
                        showToast = true
                    }
                    SettingsType.ConnectGoogle -> {
                        title = settingsResources.changeGoogleTitle
                        desc = settingsResources.changeGoogleDesc
                        showToast = true
                    }
                    SettingsType.ConnectFacebook -> {
                        title = settingsResources.changeFbTitle
                        desc = settingsResources.changeFbDesc
                        showToast = true
                    }
                    // Tapping an Apple row sends no effect at all.
                    SettingsType.ConnectApple -> {
                        /* Do nothing */
                    }
                    // Form, Back and Security send their effect at once and leave showToast false,
                    // so no dialog follows.
                    SettingsType.Form -> {
                        sendEffect(Effect.ShowSettingsToast)
                    }
                    SettingsType.Back -> {
                        sendEffect(Effect.NavigateBack)
                    }
                    SettingsType.Security -> {
                        sendEffect(Effect.NavigateToSecurity)
                    }
                }

                if (showToast) {
                    sendEffect(Effect.ShowChangeIdentifierDialog(title.orEmpty(), desc.orEmpty()))
                }
            }
            is SettingsIntent.DarkModeOptionSelected -> viewModelScope.launch(
                block = SettingsDarkModeSelectionCoroutine(this, intent.darkModeStatus, null) as suspend CoroutineScope.() -> Unit
            )
            SettingsIntent.DarkModeOptionsRequested -> {
                // The status is read from the controller at request time, not from State.
                sendEffect(Effect.ShowDarkModeOptions(darkModeSetting.status))
            }
        }
    }
}
