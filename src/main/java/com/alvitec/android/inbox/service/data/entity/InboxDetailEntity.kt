package com.alvitec.android.inbox.service.data.entity

import androidx.annotation.Keep

/**
 * One campaign update of an inbox conversation, with its publisher; only the publisher itself is
 * always sent.
 */
@Keep
class InboxDetailEntity(
    val id: Long?,
    val title: String?,
    val content: String?,
    val type: String?,
    val published: Long?,
    val publisher: Publisher,
) {
    @Keep
    class Publisher(
        val name: String?,
        val avatar: String?,
    )
}
