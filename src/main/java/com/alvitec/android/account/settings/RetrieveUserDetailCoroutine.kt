/*
 * Loads the user's detail from cache and the user's settings on the view model's IO dispatcher,
 * then rebuilds the settings screen state from them. The detail call finishes before the settings
 * call starts, and both finish before the state update. Inside the update, three item lists are
 * built from the view model's resources and flags: appearance, donation and account. They are
 * joined into one list and stored with the user detail. An empty or failed detail result becomes
 * UserDetail.empty(), so the list is still built.
 */
package com.alvitec.android.account.settings

import app.network.result.ApiState
import app.darkmode.DarkModeStatus
import kotlinx.coroutines.withContext
import settings.items.DarkModeItemViewModel as DarkModeItem
import settings.items.DividerItem
import settings.items.SettingsDisplayItem
import settings.items.SettingsTitleItemViewModel as SettingsTitleItem
import app.content.models.AuthMethod.AuthProvider
import app.content.models.UserDetail
import app.user.usecase.GetAndSaveUserDetail

internal class RetrieveUserDetailCoroutine(private val viewModel: SettingsViewModel) {

    /**
     * Suspends twice for IO work, then runs the state update on the caller's context, so it must
     * be called from a coroutine.
     */
    suspend fun retrieveUserDetail() {
        // retrieve userDetail
        val userDetailResult = withContext(viewModel.ioDispatcher) {
            viewModel.getAndSaveUserDetail.executeCatching(
                GetAndSaveUserDetail.Params(fromCache = true)
            )
        }
        // The when has no else branch, so every ApiState subtype must be listed here. Both the
        // empty and the error cases fall back to an empty detail instead of leaving the state
        // unchanged.
        val userDetail: UserDetail = when (userDetailResult) {
            is ApiState.SuccessState.DataState -> userDetailResult.data
            is ApiState.SuccessState.EmptyState -> UserDetail.empty()
            is ApiState.ErrorState -> UserDetail.empty()
        }
        val userSettings = withContext(viewModel.ioDispatcher) {
            viewModel.getUserSettings.executeSuspend(null)
        }
        // Inside with(viewModel), settingsResources, darkModeSetting and accountConfig come from
        // the view model. The lambda returns a copy of the state with only user and displayItems
        // replaced.
        viewModel.updateState {
            with(viewModel) {
                val systemConfigResources: List<SettingsDisplayItem> = darkModeSetting
                    .let { darkModeSetting ->
                        ArrayList<SettingsDisplayItem>().apply {
                            // When dark mode is unavailable this list stays empty, so no title or
                            // divider is added for it. When it is available, the section ends with
                            // its own divider before the donation section.
                            if (darkModeSetting.getStatus() != DarkModeStatus.UNAVAILABLE) {
                                val darkModeResource = settingsResources.displayTitle
                                add(SettingsTitleItem(darkModeResource))
                                add(DarkModeItem(darkModeSetting.getStatus()))
                                add(DividerItem)
                            }
                        }
                    }
                // The title and the anonymous-donation checkbox are always present. The checkbox
                // starts from userSettings.isAnonymous.
                val memberResources: List<SettingsDisplayItem> = ArrayList<SettingsDisplayItem>()
                    .apply {
                        val title = settingsResources.donationSectionTitle
                        add(SettingsTitleItem(title))
                        add(
                            CheckableSettingItem(settingsResources.donateAsAnonymousLabel,
                                userSettings.isAnonymous)
                        )

                        // For an expired account, a divider, a blocked-user title and a Back-type
                        // row with an empty value are appended.
                        if (accountConfig.isExpired()) {
                            add(DividerItem)
                            add(SettingsTitleItem(settingsResources.blockedUserTitle))
                            add(TextSettingItem(settingsResources.blockedUserLabel,
                                "",
                                TextSettingItem.SettingsType.Back))
                        }
                    }
                val contactInformationResources: List<SettingsDisplayItem> =
                    ArrayList<SettingsDisplayItem>().apply {
                        val title = settingsResources.accountSectionTitle
                        add(SettingsTitleItem(title))

                        // A row is added only for a non-empty email. Its label and SettingsType
                        // depend on the login provider, and every branch shows the same email.
                        if (userDetail.email.isNotEmpty()) {
                            val types = when (userSettings.loginProvider) {
                                AuthProvider.GOOGLE -> TextSettingItem(settingsResources.googleLoginLabel,
                                    userDetail.email,
                                    TextSettingItem.SettingsType.ConnectGoogle)
                                AuthProvider.FACEBOOK -> TextSettingItem(settingsResources.facebookLoginLabel,
                                    userDetail.email,
                                    TextSettingItem.SettingsType.ConnectFacebook)
                                AuthProvider.ALVITEC -> TextSettingItem(settingsResources.emailLoginLabel,
                                    userDetail.email,
                                    TextSettingItem.SettingsType.EditEmail)
                                AuthProvider.APPLE -> TextSettingItem(settingsResources.appleLoginLabel,
                                    userDetail.email,
                                    TextSettingItem.SettingsType.ConnectApple)
                            }
                            add(types)
                        }
                        // The phone row uses the WhatsApp label but the EditName type.
                        if (userDetail.phoneNumber.isNotEmpty()) {
                            add(TextSettingItem(settingsResources.whatsappLoginLabel,
                                userDetail.phoneNumber,
                                TextSettingItem.SettingsType.EditName))
                        }
                        // The delete-account row is added only while the account is active.
                        if (accountConfig.isActive()) {
                            add(TextSettingItem(settingsResources.deleteAccountLabel,
                                "",
                                TextSettingItem.SettingsType.Security))
                        }
                    }
                // Final order is appearance, donation, one divider, then account. Example: dark
                // mode unavailable, account not expired, Google email, no phone, inactive gives
                // title, checkbox, divider, account title and Google row, which is five items.
                val items: List<SettingsDisplayItem> = ArrayList<SettingsDisplayItem>().apply {
                    addAll(systemConfigResources)
                    addAll(memberResources)
                    add(DividerItem)
                    addAll(contactInformationResources)
                }
                copy(user = userDetail,
                    displayItems = items)
            }
        }
    }
}
