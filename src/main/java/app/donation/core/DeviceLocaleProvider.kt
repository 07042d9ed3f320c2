package app.donation.core

import kotlinx.datetime.TimeZone
import java.time.ZoneId
import java.util.Locale

/**
 * Menyediakan zona waktu dan locale perangkat; locale aplikasi adalah Indonesia.
 */
class DeviceLocaleProvider : AppConfig {

    override fun getZoneId(): ZoneId = ZoneId.systemDefault()
    /**
     * The locale is always Indonesian, whatever the device; only the fallback follows the device.
     */
    override fun getLocale(): Locale = Locale("id", "ID")
    override fun getSettings(): TimeZone = TimeZone.currentSystemDefault()
    override fun getFallbackLocale(): Locale = Locale.getDefault()
}
