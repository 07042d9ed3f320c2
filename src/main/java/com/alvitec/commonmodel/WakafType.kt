package com.alvitec.commonmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The kind of a wakaf campaign: pooled into a fund, run by a fundraiser, or not wakaf at all. */
@Parcelize
enum class WakafType : Parcelable { POOL_OF_FUND, FUNDRAISER, NON_WAKAF }
