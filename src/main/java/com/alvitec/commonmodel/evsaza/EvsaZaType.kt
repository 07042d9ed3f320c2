package com.alvitec.commonmodel.evsaza

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Which kind of recurring donation a schedule belongs to: a program or a campaign.
 */
@Parcelize
enum class EvsaZaType : Parcelable {
    PROGRAM,
    CAMPAIGN,
    UNKNOWN;

    /** The type as analytics sends it: "program", "campaign" or "unknown". */
    val value: String get() = name.lowercase(Locale.ROOT)
}
