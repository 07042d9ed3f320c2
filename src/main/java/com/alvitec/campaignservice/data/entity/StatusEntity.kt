/*
 * Holds one status as an id paired with its English label.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
class StatusEntity(
    val id: String,
    val en: String
)
