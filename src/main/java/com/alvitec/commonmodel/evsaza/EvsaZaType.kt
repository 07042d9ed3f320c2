package com.alvitec.commonmodel.evsaza

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which kind of recurring donation a schedule belongs to: a program or a campaign.
 */
@Parcelize
enum class EvsaZaType : Parcelable {
    PROGRAM,
    CAMPAIGN,
    UNKNOWN,
}
