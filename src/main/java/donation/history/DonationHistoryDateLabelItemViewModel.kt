/*
 * Carries preformatted date, amount and count strings as one list item.
 */
package donation.history

import app.common.usecase.ZenlavioInfoItem

data class DonationHistoryDateLabelItemViewModel(
    val date: String,
    val amount: String,
    val count: String
) : ZenlavioInfoItem
