package com.alvitec.android.inbox.feature.v2.newsupdate.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the news update sheet shows: one update with its publisher.
 */
@Parcelize
data class NewsUpdateDialogParam(
    val publishedDateLabel: String,
    val publisherName: String,
    val publisherAvatar: String,
    val contentText: String,
    val newsTitle: String,
) : Parcelable
