/*
 * Groups nullable setting values: nested assets, frequency and income records plus amounts and
 * flags. Any field may be null, so readers must handle absent data.
 */
package com.alvitec.android.personalization.service.data.entity

import androidx.annotation.Keep

@Keep
data class ZakatSettingV2Entity(
    val assets: Assets?,
    val frequencyOption: FrequencyOption?,
    val nisab: Boolean?,
    val personalIncome: PersonalIncome?,
    val zakatAmount: Long?,
    val fixedZakatAmount: Long?,
    val zakat: Boolean?
) {
    /**
     * Image references are two independent nullable strings, png and svg.
     */
    @Keep
    data class Assets(
        val imagePng: String?,
        val imageSvg: String?
    )

    @Keep
    data class FrequencyOption(
        val date: Int?,
        val period: String?,
        val time: String?,
        val month: Int?
    )

    /**
     * Income, other income and debt are separate nullable Long values.
     */
    @Keep
    data class PersonalIncome(
        val debt: Long?,
        val income: Long?,
        val otherIncome: Long?
    )
}
