/*
 * List item model holding guide HTML and a first-opened flag, no logic.
 */
package app.payment.item

data class QRISPaymentGuideItemViewModel(
    val guideHtml: String,
    val isFirstOpened: Boolean
): ItemViewModel
