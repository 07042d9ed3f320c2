package com.alvitec.android.zakat.service.data.entity

import J8.b_2

import androidx.annotation.Keep

@Keep
data class LAZEntity(
    @b_2("registered_laz_ids") val registeredLazIds: String,
    @b_2("registered_laz_fitrah_ids") val registeredLazFitrahIds: String
)
