/*
 * Carries the device facts as strings. DeviceDataUseCase fills every field except deviceOS, which
 * keeps its default, and uses empty strings for lookups that failed.
 */
package app.device.info

data class UserDeviceData(
	val shortAppVersion: String,
	val longAppVersion: String,
	val deviceOS: String = "android",
	val appPackageName: String,
	val osVersion: String,
	val deviceModel: String,
	val locale: String,
	val timeZoneAbbreviation: String,
	val carrierName: String,
	val screenWidth: String,
	val screenHeight: String,
	val screenDensity: String,
	val cpuCore: String,
	val externalStorageSize: String,
	val freeSpaceOnExternalStorage: String,
	val deviceTimeZone: String,
)
