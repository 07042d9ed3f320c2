/*
 * Maps a pending insurance purchase to its display model, taking the vendor transaction id plus
 * the caller-supplied image URL and formatted amount.
 */
package app.insurance.mapper

import com.alvitec.android.insurance.service.domain.model.PurchasePending
import com.alvitec.commonmodel.insurance.DisplayPurchasePending

fun PurchasePending.toDisplayPurchasePending(
    imageUrl: String,
    amountWithSymbol: String
): DisplayPurchasePending {
    return DisplayPurchasePending(
        transactionId = vendorTransactionId,
        insuranceImageUrl = imageUrl,
        amountWithSymbol = amountWithSymbol
    )
}
