package auth

/**
 * The status of a register draft; the API sends it with '-' where these names have '_'.
 */
enum class RegisterErrorType {
    GO_VERIFICATION_OTP,
    GO_CREATE_PASS,
    UNKNOWN
}
