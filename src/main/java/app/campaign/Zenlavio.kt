/*
 * Holds one profile record: two identifiers, a name and image, a verification status, an
 * organization type, an active-since value and an about text.
 */
package app.campaign

import app.campaign.model2.VerificationStatus
import app.zenlavio.ZenlavioType

data class Zenlavio(
    val id: String,
    val secondaryId: String,
    val fullName: String,
    val image: String,
    val verificationStatus: VerificationStatus,
    val organizationStatus: ZenlavioType,
    val activeSince: Long,
    val about: String
) {
    /**
     * Prints all eight properties in declaration order.
     */
    override fun toString(): String {
        return "Zenlavio(id=$id, secondaryId=$secondaryId, fullName=$fullName, " +
                "image=$image, verificationStatus=$verificationStatus, " +
                "organizationStatus=$organizationStatus, activeSince=$activeSince, " +
                "about=$about)"
    }
}
