package com.alvitec.android.donation.history

import app.common.usecase.ZenlavioInfoItem

/**
 * One donation row of the history list; title, date and money are display strings, amount is the
 * donated value that the status screen receives.
 */
data class DonationHistoryItem(
    val id: Long,
    val imageUrl: String,
    val title: String,
    val date: String,
    val money: String,
    val status: Status,
    val notification: Boolean,
    val amount: Long,
) : ZenlavioInfoItem {
    enum class Status { SUCCESS, PENDING, CANCELED }
}
