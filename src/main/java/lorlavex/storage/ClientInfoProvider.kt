/*
 * Builds the client information for a device from the SDK identity given at construction, host app
 * fields read from hostAppInfo, and the current locale as a language tag.
 */
package lorlavex.storage

internal class ClientInfoProvider(
    private val sdkVendor: String,
    private val sdkVersion: String,
    private val hostAppInfo: TextFieldStateUpdater,
    private val localeProvider: LocaleResolver
) {
    /**
     * The clientId becomes deviceId, hostAppInfo's deviceId becomes pushToken, and sdkVersion
     * fills sdkDeviceType; OS name "Android" and version "14" join to "Android 14". The locale is
     * read on each call.
     */
    fun buildClientInfo(integrationId: String, clientId: String, fcmToken: String?): ClientInfoDto =
        hostAppInfo.run {
            ClientInfoDto(
                deviceId = clientId,
                integrationId = integrationId,
                fcmToken = fcmToken,
                pushToken = deviceId,
                device = DeviceInfoDto(
                    appUserId = appId,
                    appVersion = appVersion,
                    sdkVendor = sdkVendor,
                    sdkDeviceType = sdkVersion,
                    sdkDeviceVersion = "$osName $osVersion",
                    model = deviceModel,
                    bundleId = bundleId,
                    buildNumber = buildNumber,
                    locale = localeProvider.getLocale().toLanguageTag()
                )
            )
        }
}
