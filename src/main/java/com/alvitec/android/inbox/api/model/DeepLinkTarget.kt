package com.alvitec.android.inbox.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The inbox tab that a deep link opens; it travels as a Parcelable intent extra.
 */
@Parcelize
enum class DeepLinkTarget : Parcelable {
    UNIFIED_INBOX,
    UPDATE_TAB,
}
