package auth

/**
 * The answer to whether the account can be deleted: a DeleteAccountStatus, or DeleteAccountNoData
 * when the check gave nothing to read.
 */
sealed class DeleteAccountResult

object DeleteAccountNoData : DeleteAccountResult()
