/*
 * Gathers app, OS, hardware, locale and storage facts into one UserDeviceData. Each lookup that
 * can throw runs in its own try block, records the Throwable to Crashlytics and yields an empty
 * string, so one failing source does not stop the others. Storage sizes pass through
 * ByteSizeFormatter.
 */
package app.device.info

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.system.Os
import android.system.OsConstants
import android.telephony.TelephonyManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.common.usecase.SuspendInvoker
import app.donation.core.AppConfig
import java.util.Calendar
import java.util.TimeZone

class DeviceDataUseCase(
	private val appVersion: String,
	private val context: Context,
	private val localeProvider: AppConfig,
	private val convertBytesToReadableSize: ByteSizeFormatter,
) :
	SuspendInvoker<Unit, UserDeviceData>() {
	override suspend fun execute(param: Unit?): UserDeviceData {
		val displayMetrics = context.resources.displayMetrics
		// Drops every dot, so "1.2.3" becomes "123".
		val appVersionShort = appVersion.replace(".", "")
		val appVersionLong = "Version $appVersion"
		val appPackageName = context.packageName
		val osVersion = Build.VERSION.RELEASE.orEmpty()

		val manufacturer = Build.MANUFACTURER.orEmpty()
		val model = Build.MODEL.orEmpty()
		val deviceModel = when {
			// The prefix test is case-sensitive. Manufacturer "abc" with model "abc 5" gives "Abc
			// 5", while model "X1" gives "Abc X1". An empty manufacturer matches every model.
			model.startsWith(manufacturer) -> {
				model.capitalizeFirst()
			}
			else -> {
				"${manufacturer.capitalizeFirst()} $model"
			}
		}
		val locale = localeProvider.fallbackLocale.toString()
		val timeZoneAbbreviation: String = try {
			Calendar.getInstance()
				.timeZone
				.getDisplayName(false, TimeZone.SHORT, localeProvider.fallbackLocale)
		} catch (t: Throwable) {
			FirebaseCrashlytics.getInstance().recordException(t)
			""
		}
		val carrierName: String = try {
			val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
				as TelephonyManager
			telephonyManager.simOperatorName
		} catch (t: Throwable) {
			FirebaseCrashlytics.getInstance().recordException(t)
			""
		}
		val screenWidth = displayMetrics.widthPixels.toString()
		val screenHeight = displayMetrics.heightPixels.toString()
		val screenDensity = displayMetrics.density.toString()
		val cpuCore = try {
			// Counts configured processors, not only the ones that are online.
			Os.sysconf(OsConstants._SC_NPROCESSORS_CONF).toString()
		} catch (t: Throwable) {
			FirebaseCrashlytics.getInstance().recordException(t)
			""
		}
		// total bytes of external storage
		val externalStorageSize = try {
			val sdCardRoot = Environment.getExternalStorageDirectory().absolutePath
			val stat = StatFs(sdCardRoot)
			val all = stat.run {
				totalBytes
			}
			// useStringSize stays false, so only the number is kept, such as "1.50" for 1536
			// bytes, and the unit it was divided by is not recorded.
			convertBytesToReadableSize.invoke(ByteSizeFormatter.Param(all))
		} catch (t: Throwable) {
			FirebaseCrashlytics.getInstance().recordException(t)
			""
		}
		// free capacity
		val freeSpaceOnExternalStorage = try {
			// A second StatFs is built for the same path, so a failure here only empties the
			// free-space field.
			val sdCardRoot = Environment.getExternalStorageDirectory().absolutePath
			val stat = StatFs(sdCardRoot)
			val free = stat.freeBytes
			convertBytesToReadableSize.invoke(ByteSizeFormatter.Param(free))
		} catch (t: Throwable) {
			FirebaseCrashlytics.getInstance().recordException(t)
			""
		}
		val deviceTimeZone = localeProvider.settings.toString()
		return UserDeviceData(
			shortAppVersion = appVersionShort,
			longAppVersion = appVersionLong,
			appPackageName = appPackageName,
			osVersion = osVersion,
			deviceModel = deviceModel,
			locale = locale,
			timeZoneAbbreviation = timeZoneAbbreviation,
			carrierName = carrierName,
			screenWidth = screenWidth,
			screenHeight = screenHeight,
			screenDensity = screenDensity,
			cpuCore = cpuCore,
			externalStorageSize = externalStorageSize,
			freeSpaceOnExternalStorage = freeSpaceOnExternalStorage,
			deviceTimeZone = deviceTimeZone,
		)
	}

	/**
	 * Changes only a lowercase first character and keeps the rest of the string as it is. If the
	 * uppercase in the fallback locale expands to several characters, only the first stays upper
	 * and the rest are lowercased, except for the one character kept whole. A single-character
	 * result equal to the default-locale uppercase becomes the char's titlecase.
	 */
	private fun String.capitalizeFirst(): String {
		return if (isNotEmpty()) {
			val fc: String = first()
				.let { char ->
					if (char.isLowerCase()) {
						char.toString().uppercase(localeProvider.fallbackLocale)
							.let { uppercaseChar ->
								if (uppercaseChar.length > 1) {
									if (char == 'ŉ') uppercaseChar
									else
										uppercaseChar[0] + uppercaseChar.substring(1).lowercase()
								} else {
									val uppercase = char.toString().uppercase()
									if (uppercaseChar == uppercase) {
										char.titlecase()
									} else uppercaseChar
								}
							}
					} else char.toString()
				}

			fc + substring(1)
		} else this
	}
}
