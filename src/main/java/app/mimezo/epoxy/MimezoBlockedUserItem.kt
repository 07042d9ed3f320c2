/*
 * Holds one blocked-user entry as a value. Equality, hash and string form all use the four
 * constructor fields, so two items with equal fields compare equal.
 */
package app.mimezo.epoxy

class MimezoBlockedUserItem(
    val fullname: String,
    val secondaryId: String,
    val blockedDate: Long,
    val doaId: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MimezoBlockedUserItem) return false

        if (fullname != other.fullname) return false
        if (secondaryId != other.secondaryId) return false
        if (blockedDate != other.blockedDate) return false
        if (doaId != other.doaId) return false

        return true
    }

    /**
     * Folds each field's hash into the result with multiplier 31. doaId is already an Int, so it
     * is added directly, and any overflow just wraps around.
     */
    override fun hashCode(): Int {
        var result = fullname.hashCode()
        result = 31 * result + secondaryId.hashCode()
        result = 31 * result + blockedDate.hashCode()
        result = 31 * result + doaId
        return result
    }

    override fun toString(): String {
        return "MimezoBlockedUserItem(fullname=$fullname, secondaryId=$secondaryId, blockedDate=$blockedDate, doaId=$doaId)"
    }
}
