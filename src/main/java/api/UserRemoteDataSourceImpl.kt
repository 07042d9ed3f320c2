/*
 * Implements UserRepository by forwarding each call to one of three injected services. Reminder
 * calls go to userService, the user-detail and active-account calls go to userNewService, and
 * device data goes to userDeviceService. Every call runs inside safeApiCall, with its response
 * passed through toNetworkResultGeniError. The class keeps no state beyond the three services.
 */
package api

import app.device.info.UserDeviceData
import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.user.service.datasource.remote.services.UserDeviceService
import com.alvitec.android.user.service.datasource.remote.services.UserService
import user.api.UserApi

class UserRemoteDataSourceImpl(
    private val userService: UserService,
    private val userNewService: UserApi,
    private val userDeviceService: UserDeviceService
) : UserRepository {
    /**
     * The delete and get reminder calls take no arguments and use the same userService.
     */
    override suspend fun removeReminder() = safeApiCall {
        userService.deleteDonationReminder().toNetworkResultGeniError()
    }

    override suspend fun getReminder() = safeApiCall {
        userService.getDonationReminder().toNetworkResultGeniError()
    }

    override suspend fun getUserDetail() = safeApiCall {
        userNewService.getUser().toNetworkResultGeniError()
    }

    /**
     * Builds a DeviceRequest from userDeviceData and posts it, both inside one safeApiCall block.
     */
    override suspend fun sendUserDeviceData(userDeviceData: UserDeviceData) = safeApiCall {
        // Several fields change name on the way: shortAppVersion becomes appShortVersion,
        // carrierName becomes carrier, cpuCore becomes cpuCores, and deviceTimeZone becomes
        // deviceTimzone.
        val data = with(userDeviceData) {
            // Advertiser tracking is always sent as false and application tracking as true,
            // whatever userDeviceData holds. Every other field is copied one to one.
            UserDeviceService.DeviceRequest(
                allowAdvertiserTracking = false,
                allowApplicationTracking = true,
                deviceOS = deviceOS,
                appPackageName = appPackageName,
                appShortVersion = shortAppVersion,
                appLongVersion = longAppVersion,
                osVersion = osVersion,
                deviceModel = deviceModel,
                locale = locale,
                tzAbbreviation = timeZoneAbbreviation,
                carrier = carrierName,
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                screenDensity = screenDensity,
                cpuCores = cpuCore,
                externalStorageSize = externalStorageSize,
                freeSpaceOnExternal = freeSpaceOnExternalStorage,
                deviceTimzone = deviceTimeZone
            )
        }
        // Only the mapped request is sent; userDeviceData itself never reaches the service.
        userDeviceService.postDevice(data).toNetworkResultGeniError()
    }

    /**
     * Passes emailOrPhone to isOtherActive unchanged; no trimming or format check happens here.
     */
    override suspend fun checkActivatedEmailPhoneNumber(emailOrPhone: String) = safeApiCall {
        userNewService.isOtherActive(emailOrPhone).toNetworkResultGeniError()
    }
}
