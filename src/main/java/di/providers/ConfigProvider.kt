/*
 * Returns one of three values depending on `caller`. 0 gives the settings data's value and 1 gives
 * the UTM repository, each passed through CommonUtils.checkNonNullProvidesReturn first. Any other
 * caller gives whether the supplied Context uses 24-hour time.
 */
package di.providers

import android.content.Context
import android.text.format.DateFormat
import app.di10.DependencyProvider
import appsettings.SettingsData
import app.common.util.CommonUtils
import javax.inject.Provider
import utm.UtmRepositoryImpl

class ConfigProvider(
    val module: Any,
    val arg: Provider<*>,
    val caller: Int
) : DependencyProvider<Any> {

    override fun get(): Any? {
        return when (caller) {
            0 -> {
                val settingsData: SettingsData = arg.get() as SettingsData
                val value = settingsData.value
                CommonUtils.checkNonNullProvidesReturn(value)
                value
            }
            1 -> {
                val utmRepository = arg.get() as UtmRepositoryImpl
                CommonUtils.checkNonNullProvidesReturn(utmRepository)
                utmRepository
            }
            else -> DateFormat.is24HourFormat(arg.get() as Context)
        }
    }
}
