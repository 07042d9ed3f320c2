/*
 * Groups payment channels under a category; the category, the channel list and every channel field
 * may be null, so readers must check each before use.
 */
package com.alvitec.android.insurance.service.data.entity

import androidx.annotation.Keep

@Keep
data class InsurancePaymentMethodEntity (
    val category: String?,
    val channels: List<ChannelsEntity>?
) {
    /**
     * Keep stops code shrinkers from removing or renaming this nested class.
     */
    @Keep
    data class ChannelsEntity (
        val id: String?,
        val code: String?,
        val name: String?,
        val imgUrl: String?,
        val percentageFee: Double?,
        val fixedFee: Long?,
        val providerId: String?,
        val channelCategory: String?,
        val minAmount: Long?
    )
}
