/*
 * A filter given as a non-null name and description, marked @Keep.
 */
package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

@Keep
class FilterEntity(
        val name: String,
        val description: String
)
