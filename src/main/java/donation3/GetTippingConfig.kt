/*
 * Reads the tipping_config remote config string, parses it with Gson into TippingConfigEntity, and
 * copies the title, the subtitle title and content, and the optional flag into a TippingConfig.
 * Any exception while parsing or copying gives a config with empty texts and optional set to
 * false.
 */
package donation3

import app.common.usecase.SuspendInvoker
import app.donation4.TippingConfig
import com.alvitec.android.donation.service.data.entity.TippingConfigEntity
import factory.RemoteConfigSources
import com.google.gson.Gson

class GetTippingConfig(
    private val donationConfigService: RemoteConfigSources
) : SuspendInvoker<Unit, TippingConfig>() {
    override suspend fun execute(params: Unit?): TippingConfig {
        // The lookup sits outside the try, so an exception thrown here reaches the caller instead
        // of becoming the default.
        val tippingConfigStr =
            donationConfigService.firebaseRemoteConfigProvider.lookup("tipping_config")
        return try {
            // The !! turns a null parse result into an exception that the catch then turns into
            // the default.
            val tippingConfig = Gson().fromJson(tippingConfigStr, TippingConfigEntity::class.java)!!
            TippingConfig(
                tippingConfig.title,
                TippingConfig.Subtitle(
                    tippingConfig.subtitle.title,
                    tippingConfig.subtitle.content
                ), tippingConfig.optional
            )
        } catch (e: java.lang.Exception) {
            TippingConfig(
                "",
                TippingConfig.Subtitle(
                    "",
                    ""
                ), false
            )
        }
    }
}
