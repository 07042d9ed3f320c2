/*
 * Failure details that serve as both an AccountViewModel and a DoLoginJob.
 */
package app.content.models

data class FailedResult(val errorMessage: String, val responseCode: Int, val httpCode: Int, val requestId: String) : AccountViewModel, DoLoginJob {
    companion object
}
