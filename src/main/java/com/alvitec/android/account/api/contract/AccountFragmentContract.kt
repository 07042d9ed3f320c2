package com.alvitec.android.account.api.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the account screen offers its host: the part of it that a deep link opens. */
interface AccountFragmentContract {

    fun setDeepLinkTarget(target: DeepLinkTarget)

    /** The part of the account screen that a deep link opens; it travels as a Parcelable intent extra. */
    @Parcelize
    enum class DeepLinkTarget : Parcelable {
        HELP,
        HELP_QONTAK,
        DONATION_REMINDER,
        PERSONALIZATION,
        USER,
    }
}
