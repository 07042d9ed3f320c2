/*
 * Remote shape of dismissable content: nullable title plus two url fields.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class DismissableContentEntity(
    val urlTo: String?,
    val title: String?,
    val url: String?
)
