package com.alvitec.android.account.settings

import app.network.result.ApiState
import app.darkmode.DarkModeStatus
import kotlinx.coroutines.withContext
import settings.items.DarkModeItem
import settings.items.DividerItem
import settings.items.SettingsDisplayItem
import settings.items.SettingsTitleItem
import app.content.models.AuthMethod
import app.content.models.UserDetail
import app.user.usecase.GetAndSaveUserDetail

class RetrieveUserDetailCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun retrieveUserDetail() {
        // retrieve userDetail
        val userDetailResult = withContext(viewModel.ioDispatcher) {
            // fromCache = true lets a cached detail satisfy the request.
            viewModel.getAndSaveUserDetail.executeCatching(
                GetAndSaveUserDetail.Params(fromCache = true)
            )
        }
        // An empty or failed fetch does not stop the screen. It falls back to UserDetail.empty()
        // so the settings list is still built.
        val userDetail: UserDetail = when (userDetailResult) {
            is ApiState.SuccessState.DataState -> userDetailResult.data
            is ApiState.SuccessState.EmptyState -> UserDetail.empty()
            is ApiState.ErrorState -> UserDetail.empty()
        }
        val userSettings = withContext(viewModel.ioDispatcher) {
            viewModel.getUserSettings.executeSuspend(null)
        }
        viewModel.updateState {
            with(viewModel) {
                val systemConfigResources: List<SettingsDisplayItem> = darkModeSetting
                    .let { darkModeSetting ->
                        ArrayList<SettingsDisplayItem>().apply {
                            // When dark mode is UNAVAILABLE the whole section is left out,
                            // including its title and trailing divider, so no empty header or
                            // stray divider shows.
                            if (darkModeSetting.getStatus() != DarkModeStatus.UNAVAILABLE) {
                                val darkModeResource = settingsResources.darkModeTitle()
                                add(SettingsTitleItem(darkModeResource))
                                add(DarkModeItem(darkModeSetting.getStatus()))
                                add(DividerItem)
                            }
                        }
                    }
                val memberResources: List<SettingsDisplayItem> = ArrayList<SettingsDisplayItem>()
                    .apply {
                        val title = settingsResources.accountTitle()
                        add(SettingsTitleItem(title))
                        add(
                            CheckableSettingItem(settingsResources.checkableLabel(),
                                userSettings.isLinked)
                        )

                        // Blocked users get their own titled section, added only when
                        // accountConfig.isExpired() is true, after a divider.
                        if (accountConfig.isExpired()) {
                            add(DividerItem)
                            add(SettingsTitleItem(settingsResources.blockedUsersTitle()))
                            add(TextSettingItem(label = settingsResources.blockedUsersLabel(),
                                value = "",
                                type = TextSettingItem.Type.MIMEZO_BLOCKED_USERS))
                        }
                    }
                val contactInformationResources: List<SettingsDisplayItem> =
                    ArrayList<SettingsDisplayItem>().apply {
                        val title = settingsResources.contactTitle()
                        add(SettingsTitleItem(title))

                        // The sign-in row is shown only when an email is present, whatever the
                        // provider.
                        if (userDetail.email.isNotEmpty()) {
                            // This `when` is used as a value with no else branch. Adding an
                            // AuthMethod therefore needs a branch here before it compiles.
                            val types = when (userSettings.provider) {
                                AuthMethod.Google -> TextSettingItem(settingsResources.googleLabel(),
                                    userDetail.email,
                                    TextSettingItem.Type.GOOGLE)
                                AuthMethod.Facebook -> TextSettingItem(settingsResources.facebookLabel(),
                                    userDetail.email,
                                    TextSettingItem.Type.FACEBOOK)
                                AuthMethod.EmailPhone -> TextSettingItem(settingsResources.emailLabel(),
                                    userDetail.email,
                                    TextSettingItem.Type.EMAIL)
                                AuthMethod.Apple -> TextSettingItem(settingsResources.appleLabel(),
                                    userDetail.email,
                                    TextSettingItem.Type.APPLE)
                            }
                            add(types)
                        }
                        if (userDetail.phoneNumber.isNotEmpty()) {
                            add(TextSettingItem(settingsResources.whatsappLabel(),
                                userDetail.phoneNumber,
                                TextSettingItem.Type.WHATSAPP))
                        }
                        // The delete-account row is added only when accountConfig.isActive() is
                        // true. Its value is blank because it acts as an action, not a displayed
                        // field.
                        if (accountConfig.isActive()) {
                            add(TextSettingItem(label = settingsResources.deleteAccountLabel(),
                                value = "",
                                TextSettingItem.Type.DELETE_ACCOUNT))
                        }
                    }
                // The order sets the screen layout: the dark mode block (which ends with its own
                // divider), the account block, a divider, then contact info. The divider before
                // contact info is always added, even when dark mode is absent.
                val items: List<SettingsDisplayItem> = ArrayList<SettingsDisplayItem>().apply {
                    addAll(systemConfigResources)
                    addAll(memberResources)
                    add(DividerItem)
                    addAll(contactInformationResources)
                }
                // The state is replaced by a copy, so fields other than user and displayItems keep
                // their previous values.
                this@setState.copy(user = userDetail,
                    displayItems = items)
            }
        }
    }
}
