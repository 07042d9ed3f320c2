package com.alvitec.android.inbox.inboxupdatedetail.data

import androidx.annotation.Keep

/**
 * No default is applied, so readers must handle a null config.
 */
@Keep
class CampaignUpdateNotificationEntity(
		val config: Boolean?
)
