package com.alvitec.android.help.api.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which topic the help form opens with. The form screen reads it from the
 * "BUNDLE_PREFILLED_CATEGORY" extra and falls back to NONE.
 */
@Parcelize
enum class PrefilledCategory : Parcelable {
    NONE,
    BASE,
    DONATION,
    WALLET,
    DONATION_TOP_UP,
}
