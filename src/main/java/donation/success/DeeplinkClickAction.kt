/*
 * Adapts a (deeplink, position) callback into an EvsaZaBannerClick event sent to onEvent.
 */
package donation.success

import dalmerio.EvsaZaEvent

class DeeplinkClickAction(private val onEvent: (EvsaZaEvent) -> Unit) : (String, Int) -> Unit {
    override fun invoke(deeplink: String, position: Int) {
        onEvent(EvsaZaEvent.EvsaZaBannerClick(deeplink, position))
    }
}
