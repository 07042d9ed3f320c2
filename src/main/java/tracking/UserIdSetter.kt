package tracking

/**
 * Hands the signed-in user's id to an analytics SDK.
 */
interface UserIdSetter {
    fun setUserId(userId: String)
}
