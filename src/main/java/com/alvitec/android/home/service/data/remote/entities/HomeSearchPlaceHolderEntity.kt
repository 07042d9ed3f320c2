/*
 * Wraps the remote search placeholder strings; the list itself may be null.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class HomeSearchPlaceHolderEntity(
    val placeholders: List<String>?
)
