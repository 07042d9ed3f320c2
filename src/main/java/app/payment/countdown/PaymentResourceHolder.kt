package app.payment.countdown

import app.common.resource.StringResources
import formatting.StringFormatter

/**
 * The string resources that the instruction summaries read; the currency formatter stays private.
 */
class PaymentResourceHolder(
        val resourceProvider: StringResources,
        private val currencyFormatter: StringFormatter
) {

}
