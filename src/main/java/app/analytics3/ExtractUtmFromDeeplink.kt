/*
 * Parses a deeplink string and reads the first value of four utm_ query parameters into a Utm,
 * which execute returns as an Availability. It returns Availability.NotAvailable.INSTANCE when the
 * link is not hierarchical or has none of these tags. A null input makes requireNotNull throw.
 */
package app.analytics3

import android.net.Uri
import app.common.usecase.SuspendInvoker
import app.state3.Availability
import app.state3.Utm

class ExtractUtmFromDeeplink : SuspendInvoker<ExtractUtmFromDeeplink.Params, Availability>() {
    @JvmInline
    value class Params(
        val deeplink: String,
    )

    override suspend fun execute(input: Params?): Availability {
        val deeplink = requireNotNull(input).deeplink
        /**
         * Android's getQueryParameters throws on opaque URIs such as mailto:x, so those return
         * NotAvailable before any lookup.
         */
        val uri = Uri.parse(deeplink).takeIf { it.isHierarchical } ?: return Availability.NotAvailable.INSTANCE

        val source = uri.firstQueryValue("utm_source")
        val medium = uri.firstQueryValue("utm_medium")
        val campaign = uri.firstQueryValue("utm_campaign")
        val content = uri.firstQueryValue("utm_content")

        /**
         * One non-empty tag is enough to build a Utm; for ?utm_source=a, the medium, campaign and
         * content fields stay empty strings.
         */
        val utm = if (source.isEmpty() && medium.isEmpty() && campaign.isEmpty() && content.isEmpty()) {
            null
        } else {
            Utm(
                source = source,
                medium = medium,
                campaign = campaign,
                content = content,
            )
        }

        return utm ?: Availability.NotAvailable.INSTANCE
    }

    private fun Uri.firstQueryValue(name: String): String {
        return getQueryParameters(name).firstOrNull().orEmpty()
    }
}
