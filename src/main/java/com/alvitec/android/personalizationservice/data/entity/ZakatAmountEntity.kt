/*
 * Holds a zakat amount with the moreThanNisab flag and maps both to ZakatAmountModel.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.ZakatAmountModel

@Keep
class ZakatAmountEntity(
    val zakatAmount: Long?,
    val moreThanNisab: Boolean
) {
  /**
   * A null amount becomes 0, so callers cannot tell a missing amount from zero.
   */
  fun toZakatAmount(): ZakatAmountModel {
    return ZakatAmountModel(
        zakatAmount = zakatAmount ?: 0,
        moreThanNisab = moreThanNisab
    )
  }
}
