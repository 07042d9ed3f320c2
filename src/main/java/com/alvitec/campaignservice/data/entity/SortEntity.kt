/*
 * Holds one sort option as a name paired with its description.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
class SortEntity(
    val name: String,
    val description: String
)
