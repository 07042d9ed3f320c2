/*
 * Nullable detail entry with id, title, subtitle and info lines, kept from shrinking.
 */
package com.alvitec.android.autodebitui.campaigndetail.entity

import androidx.annotation.Keep

@Keep
data class AutoDebitDetailInfoItem(
    val id: Int?,
    val info: List<String>?,
    val subtitle: String?,
    val title: String?
)
