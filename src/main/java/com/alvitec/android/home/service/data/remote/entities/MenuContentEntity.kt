/*
 * Holds one menu item, with icon, title, subtitle and deeplink, each nullable.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class MenuContentEntity(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val deeplink: String?
)
