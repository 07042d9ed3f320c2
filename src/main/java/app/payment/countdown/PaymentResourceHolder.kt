package app.payment.countdown

import app.common.resource.StringResources
import formatting.StringFormatter

/**
 * Both dependencies are private, and no member is declared to expose them.
 */
class PaymentResourceHolder(
        private val resourceProvider: StringResources,
        private val currencyFormatter: StringFormatter
) {

}
