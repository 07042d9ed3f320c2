/*
 * Holds a nullable registration-status response and maps it into the domain model
 * KbpPoolIsAllRegistered, with null read as false or "".
 */
package com.alvitec.android.kbpcampaignservice.data.entity

import androidx.annotation.Keep
import app.shared.core.kbppool.domain.model.KbpPoolIsAllRegistered

@Keep
data class KbpPoolIsAllRegisteredEntity(
    val isAllRegistered: Boolean?,
    val title: String?,
    val image: String?,
    val button1: String?,
    val button2: String?
) {
    /**
     * A missing isAllRegistered reads as false, so callers cannot tell an absent flag from a false
     * one.
     */
    fun toKbpPoolIsAllRegistered(): KbpPoolIsAllRegistered {
        return KbpPoolIsAllRegistered(
            isAllRegistered = isAllRegistered ?: false,
            title = title ?: "",
            image = image ?: "",
            button1 = button1 ?: "",
            button2 = button2 ?: ""
        )
    }
}
