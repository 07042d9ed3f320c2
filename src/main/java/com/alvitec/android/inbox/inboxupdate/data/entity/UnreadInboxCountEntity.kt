package com.alvitec.android.inbox.inboxupdate.data.entity

import androidx.annotation.Keep

/**
 * count is non-nullable and is never defaulted here.
 */
@Keep
class UnreadInboxCountEntity(
        val count: Int
)
