package app.state

/**
 * The error shown under a report form field; ReportTextWatcher clears it once the field is
 * emptied.
 */
class ReportFormState {
    @JvmField
    var errorMessage: String? = null
}
