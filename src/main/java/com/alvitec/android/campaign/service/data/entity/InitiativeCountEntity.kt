/*
 * Wraps a nullable count that Gson parses from a JSON object.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class InitiativeCountEntity(
    val count: Long?
)
