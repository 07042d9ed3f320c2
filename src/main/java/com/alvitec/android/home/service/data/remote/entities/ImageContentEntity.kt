/*
 * Holds one image item with its url and a deeplink, all nullable.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class ImageContentEntity(
    val id: String?,
    val url: String?,
    val deeplink: String?
)
