/*
 * Sends the device and app profile to the server in one Retrofit POST. The caller fills a
 * DeviceRequest with tracking consents and device, app, locale, screen and storage details, and
 * Gson writes it out under the annotated keys. The reply has no typed payload, so the caller gets
 * nothing back beyond the Response status.
 */
package com.alvitec.android.user.service.datasource.remote.services

import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.annotations.SerializedName
import retrofit2.Response
import androidx.annotation.Keep
import com.alvitec.common.entities.AlvitecEntity

interface UserDeviceService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments in the base URL.
     */
    @POST("/wong/user/device")
    suspend fun postDevice(@Body requestBody: DeviceRequest): Response<AlvitecEntity<Unit>>

    /**
     * Apart from the two tracking flags, every field is a String, including counts and sizes such
     * as cpu_cores and screen_width. Callers must therefore format these numbers themselves, and
     * the server receives them as JSON strings.
     */
    @Keep
    data class DeviceRequest(
        @SerializedName("is_allow_advertiser_tracking")
        val allowAdvertiserTracking: Boolean,

        @SerializedName("is_allow_application_tracking")
        val allowApplicationTracking: Boolean,

        @SerializedName("device_OS")
        val deviceOS: String,

        @SerializedName("app_package_name")
        val appPackageName: String,

        @SerializedName("app_short_version")
        val appShortVersion: String,

        @SerializedName("app_long_version")
        val appLongVersion: String,

        @SerializedName("os_version")
        val osVersion: String,

        @SerializedName("device_model")
        val deviceModel: String,

        @SerializedName("locale")
        val locale: String,

        @SerializedName("tz_abbreviation")
        val tzAbbreviation: String,

        @SerializedName("carrier")
        val carrier: String,

        @SerializedName("screen_width")
        val screenWidth: String,

        @SerializedName("screen_height")
        val screenHeight: String,

        @SerializedName("screen_density")
        val screenDensity: String,

        @SerializedName("cpu_cores")
        val cpuCores: String,

        @SerializedName("external_storage_size")
        val externalStorageSize: String,

        @SerializedName("free_space_on_external")
        val freeSpaceOnExternal: String,

        @SerializedName("device_timezone")
        val deviceTimzone: String
    )
}
