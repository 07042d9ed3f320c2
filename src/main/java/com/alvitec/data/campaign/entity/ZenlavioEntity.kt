package com.alvitec.data.campaign.entity

import app.core.domain.model.campaign.Campaigner
import app.core.domain.model.campaign.OrganizationStatus
import app.core.domain.model.campaign.VerificationStatus

data class ZenlavioEntity(
    val id: Int,
    val fullName: String,
    val biography: String,
    val avatar: String,
    val organizationStatus: String,
    val isVerified: Boolean,
    val activeSince: Long
) {
    /**
     * The entity has no username, so it stays empty. An unverified zenlavio maps to UNKNOWN.
     */
    fun toZenlavio(): Campaigner {
        return Campaigner(
            id = id.toString(),
            username = "",
            name = fullName,
            image = avatar,
            verificationStatus = if (isVerified) VerificationStatus.VERIFIED else VerificationStatus.UNKNOWN,
            // Status strings use '-' where the enum names use '_'
            organizationStatus = OrganizationStatus.values().firstOrNull {
                // For example, "a-b" matches an enum named A_B in any case. Anything unmatched
                // becomes UNKNOWN.
                it.name.equals(organizationStatus.replace("-", "_"), ignoreCase = true)
            } ?: OrganizationStatus.UNKNOWN,
            memberSince = activeSince,
            description = biography
        )
    }
}
