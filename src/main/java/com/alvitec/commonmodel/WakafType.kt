package com.alvitec.commonmodel

/** The kind of a wakaf campaign: pooled into a fund, run by a fundraiser, or not wakaf at all. */
enum class WakafType { POOL_OF_FUND, FUNDRAISER, NON_WAKAF }
