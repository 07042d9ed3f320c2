/*
 * Pairs a filter's optional name with its optional description.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class FilterEntity(val name: String?, val description: String?)
