/*
 * Wraps one nullable flag, so callers must treat null apart from true and false.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class IsHaveActiveScheduleEntity(val isJoined: Boolean?) {
    override fun toString(): String {
        return "IsHaveActiveScheduleEntity(isJoined=$isJoined)"
    }
}
