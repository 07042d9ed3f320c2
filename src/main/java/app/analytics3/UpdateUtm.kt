/*
 * Refreshes the stored UTM tags from a deeplink. ExtractUtmFromDeeplink parses the link and any
 * Utm it finds is saved through UtmRepository. An empty link, or one that carries no tags, clears
 * the store.
 */
package app.analytics3

import app.common.usecase.SuspendInvoker
import app.state3.Availability
import app.state3.Utm
import utm.UtmRepository

class UpdateUtm(
    private val utmRepository: UtmRepository,
    private val extractUtmFromDeeplink: ExtractUtmFromDeeplink,
) : SuspendInvoker<UpdateUtm.Params, Unit>() {
    @JvmInline
    value class Params(
        val deeplink: String,
    )

    override suspend fun execute(input: Params?) {
        val deeplink = requireNotNull(input).deeplink
        /**
         * An empty string skips parsing and goes straight to clear().
         */
        if (deeplink.isNotEmpty()) {
            when (
                val utmExtractResult = extractUtmFromDeeplink.execute(
                    input = ExtractUtmFromDeeplink.Params(deeplink),
                )
            ) {
                is Utm -> utmRepository.saveUtm(utm = utmExtractResult)
                // Any other Availability result leaves the stored tags untouched.
                Availability.NotAvailable.INSTANCE -> utmRepository.clear()
                else -> return
            }
        } else {
            utmRepository.clear()
        }
    }
}
