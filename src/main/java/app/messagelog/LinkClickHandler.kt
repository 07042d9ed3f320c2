/*
 * Opens a clicked link through the UriHandler, but only when its source string maps to a deep-link
 * type.
 */
package app.messagelog

import messaging.setup.DeepLinkType
import kotlin.jvm.functions.Function2
import app.messaging2.UriHandler

class LinkClickHandler(
    private val textCellStyle: TextCellStyle,
    private val linkOpener: UriHandler
) : Function2<String, String, Unit> {
    override fun invoke(uri: String, source: String) {
        val linkType = DeepLinkType.fromSource(source)
        // A null type means the click does nothing.
        if (linkType != null) {
            linkOpener.open(uri, linkType)
        }
    }
}
