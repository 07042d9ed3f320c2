package com.alvitec.commonmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A time of day, as hour (0-23) and minute. */
@Parcelize
data class KtbsTime(val hour: Int, val minute: Int) : Parcelable {
    /** The time as "HH:mm", e.g. "07:05". */
    fun formatTime(): String = "%02d:%02d".format(hour, minute)
}
