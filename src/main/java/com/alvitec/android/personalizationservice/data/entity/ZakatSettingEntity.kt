/*
 * Holds zakat settings, namely income, other income, debt, amount and flags, and copies them field
 * by field into ZakatSettingModel.
 */
package com.alvitec.android.personalizationservice.data.entity

import androidx.annotation.Keep
import app.core.android.personalization.domain.model.ZakatSettingModel

@Keep
data class ZakatSettingEntity(
    val zakat: Boolean,
    val period: String?,
    val income: Long,
    val otherIncome: Long,
    val debt: Long,
    val zakatAmount: Long,
    val nisab: Boolean,
    val zakatHomepage: Boolean
) {

  /**
   * Only period is nullable here, and it becomes an empty string; all other fields pass through
   * unchanged, and named arguments make their order irrelevant.
   */
  fun toZakatSetting(): ZakatSettingModel {
    return ZakatSettingModel(
        zakat = zakat,
        period = period ?: "",
        income = income,
        otherIncome = otherIncome,
        debt = debt,
        zakatAmount = zakatAmount,
        nisab = nisab,
        zakatHomepage = zakatHomepage
    )
  }
}
