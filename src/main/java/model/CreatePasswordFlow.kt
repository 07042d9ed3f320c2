package model

/**
 * Why the create-password screen is opened: to set a new password after a reset, or the first
 * one of a new account. It travels as a Serializable extra.
 */
enum class CreatePasswordFlow {
    RESET_PASSWORD,
    REGISTER
}
