package com.alvitec.commonmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The kind of a donation; [value] is the code used in links such as "ktbs://zakat/summary/". */
@Parcelize
enum class DonationType : Parcelable {
    DONATION,
    ZAKAT,
    WAKAF,
    INSURANCE,
    PRELISTED,
    TOP_UP,
    UNKNOWN;

    val value: String get() = name.lowercase()
}
