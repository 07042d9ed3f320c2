package app.allelor.model

/**
 * Whether an amil zakat organization (LAZ) is chosen; Empty until Pay is tapped or after a choice.
 */
sealed class LazValidationResult {
    data object LazValidationEmpty : LazValidationResult()
    data object LazValidationValid : LazValidationResult()
    data object LazValidationInvalid : LazValidationResult()
}
