/*
 * Maps a zenlavio record to the Zenlavio model, deriving VerificationStatus from isVerified and
 * ZenlavioType from the organizationStatus text.
 */
package com.alvitec.android.campaign.service.data.entity

import app.campaign.Zenlavio
import app.campaign.model2.VerificationStatus
import app.zenlavio.ZenlavioType
import androidx.annotation.Keep

@Keep
data class ZenlavioEntity(
    val id: Int,
    val secondaryId: String?,
    val fullName: String,
    val biography: String,
    val avatar: String,
    val organizationStatus: String,
    val isVerified: Boolean,
    val activeSince: Long
) {
    fun toZenlavio(): Zenlavio {
        // Any zenlavio not verified maps to UNKNOWN, never a separate unverified status.
        val status = if (isVerified) VerificationStatus.VERIFIED else VerificationStatus.UNKNOWN
        // Match the enum constant by name, treating "-" as "_"
        val type = ZenlavioType.values().firstOrNull {
            // For example, "some-type" becomes "some_type" and matches SOME_TYPE in any case; if
            // nothing matches, the type is UNKNOWN.
            it.name.equals(organizationStatus.replace("-", "_"), ignoreCase = true)
        } ?: ZenlavioType.UNKNOWN
        // Arguments are positional: the Int id is passed as a string, and a null secondaryId is
        // passed as an empty string.
        return Zenlavio(
            id.toString(),
            secondaryId ?: "",
            fullName,
            avatar,
            status,
            type,
            activeSince,
            biography
        )
    }
}
