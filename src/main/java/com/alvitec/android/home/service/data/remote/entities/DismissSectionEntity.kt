/*
 * Remote shape of a home section's dismiss status; every field is nullable, and @Keep protects the
 * class from code shrinking.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class DismissSectionEntity(
    val sectionId: String?,
    val sectionType: String?,
    val sectionName: String?,
    val sectionTitle: String?,
    val sectionSubtitle: String?,
    val sectionActive: Boolean?,
    val isDismissed: Boolean?,
    val lastTimeDismissed: String?
)
