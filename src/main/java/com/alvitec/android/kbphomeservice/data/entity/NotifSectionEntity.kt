/*
 * Wraps four nullable notification fields and converts them into a NotifSection whose fields are
 * never null.
 */
package com.alvitec.android.kbphomeservice.data.entity

import androidx.annotation.Keep
import b.a.a.e0.c.b.NotifSection

@Keep
data class NotifSectionEntity(
    var notifId: String?,
    var image: String?,
    var desc: String?,
    var deeplink: String?,
) {

    /**
     * Each null field becomes an empty string, and this entity's fields are left unchanged.
     */
    fun toNotifSection(): NotifSection {
        return NotifSection(
            notifId = notifId.orEmpty(),
            image = image.orEmpty(),
            desc = desc.orEmpty(),
            deeplink = deeplink.orEmpty()
        )
    }

}
