/*
 * Wraps a single nullable Boolean, so the status can be true, false or absent.
 */
package com.alvitec.android.home.service.data.remote.entities

import androidx.annotation.Keep

@Keep
data class RewardPaStatusEntity (
    val value: Boolean?
)
