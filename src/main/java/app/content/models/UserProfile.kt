/*
 * Holds one user's profile as an immutable value; the data class compares all seven fields, and
 * the hand-written hash and text form visit those same fields in one fixed order.
 */
package app.content.models

data class UserProfile(
    val birthday: Long,
    val id: String,
    val fullName: String,
    val email: String,
    val avatar: String,
    val biography: String,
    val status: String,
) {
    // Hashed and printed with the birthday last, after the string fields.
    override fun hashCode(): Int {
        // Folds each field into the running value times 31, so equal profiles always hash alike.
        var result = id.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + biography.hashCode()
        result = 31 * result + status.hashCode()
        return 31 * result + birthday.hashCode()
    }

    override fun toString(): String =
        "UserProfile(id=$id, fullName=$fullName, email=$email, avatar=$avatar, biography=$biography, status=$status, birthday=$birthday)"
}
