package com.alvitec.android.zakat.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where the zakat payment sheet was opened from; value is the label sent with the pay event. */
@Parcelize
enum class AlleLorFrom(val value: String) : Parcelable {
    HOME("home"),
    DISTRIBUTE("distribute"),
    CALCULATOR_PROFESSION("calculator_profession"),
    CALCULATOR_MAAL("calculator_maal"),
    CALCULATOR_FITRAH("calculator_fitrah"),
}
