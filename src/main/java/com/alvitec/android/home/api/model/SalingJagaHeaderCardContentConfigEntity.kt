package com.alvitec.android.home.api.model

import J8.b_2
import androidx.annotation.Keep
import com.alvitec.android.home.service.data.remote.entities.HeaderCardContentEntity

@Keep
data class SalingJagaHeaderCardContentConfigEntity(
    val inactive: HeaderCardContentEntity?,
    val active: HeaderCardContentEntity?,
    @b_2("grace_period")
    val gracePeriod: HeaderCardContentEntity?,
    val expired: HeaderCardContentEntity?,
    @b_2("auto_end")
    val autoEnd: HeaderCardContentEntity?
)
