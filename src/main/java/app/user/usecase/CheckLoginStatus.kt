/*
 * Maps a username's login-status lookup to a LoginStatusResult. checkStatus passes the username to
 * the interactor. A success becomes Ready. A FailedResult is first reported through trackError and
 * then mapped by its response code, and code 182001 is split further by whether the username
 * validates as a phone number. Username validation runs in both trackError and the 182001 branch,
 * so on that path it is called twice for the same username.
 */
package app.user.usecase

import session.tracking.LoginEvent
import app.auth.interactor.UsernameValidationInteractor
import app.common.usecase.SuspendInvoker
import app.content.models.AccountViewModel
import app.content.models.ActivationSuccess
import app.content.models.FailedResult
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult

class CheckLoginStatus(
    private val loginStatusInteractor: UsernameValidationInteractor,
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    private val trackSessionIssue: LoginEvent
) : SuspendInvoker<CheckLoginStatus.Params, CheckLoginStatus.LoginStatusResult>() {

    /**
     * Outcomes checkStatus can return; only Inactive and Unknown carry the server's error message.
     */
    sealed class LoginStatusResult {
        object Ready : LoginStatusResult()
        object Pending : LoginStatusResult()
        data class Inactive(val errorMessage: String) : LoginStatusResult()
        object Expired : LoginStatusResult()
        object Blocked : LoginStatusResult()
        object Suspended : LoginStatusResult()
        object Verified : LoginStatusResult()
        data class Unknown(val errorMessage: String) : LoginStatusResult()
    }

    override suspend fun execute(param: Params?) = checkStatus(param)

    private suspend fun checkStatus(param: Params?): LoginStatusResult {
        // A null Params throws IllegalArgumentException before any lookup is made.
        val username = param?.username ?: throw IllegalArgumentException("Params should not be null")

        // The interactor's result is cast to AccountViewModel, so a result of any other type
        // throws ClassCastException here.
        return when (val result = loginStatusInteractor.execute(UsernameValidationInteractor.Params(username)) as AccountViewModel) {
            is ActivationSuccess -> {
                LoginStatusResult.Ready
            }
            is FailedResult -> {
                // Tracking runs before the code is mapped, so each FailedResult is reported
                // whatever its response code, provided the username validates as a phone or email.
                trackError(result, username)
                when (result.responseCode) {
                    // A phone-number username yields Expired, while an email, invalid or empty
                    // username yields Pending; for example, a username validating as ValidEmail
                    // gives Pending.
                    182001 -> validateEmailOrPhoneNumber.execute(username).let {
                        when (it) {
                            is ValidEmail,
                            is ValidationResult.Invalid,
                            ValidationResult.Empty -> LoginStatusResult.Pending
                            is ValidPhone -> LoginStatusResult.Expired
                        }
                    }
                    182002 -> LoginStatusResult.Suspended
                    182003 -> LoginStatusResult.Verified
                    // Code 182004 passes the failure's message on, as the fallback Unknown does
                    // for any unlisted code.
                    182004 -> LoginStatusResult.Inactive(result.errorMessage)
                    else -> LoginStatusResult.Unknown(result.errorMessage)
                }
            }
        }
    }

    /**
     * Records a LOGIN_STATUS_ERROR issue with the failure's message, HTTP code, response code and
     * request id, tagged with the login method inferred from the username.
     */
    suspend fun trackError(result: FailedResult, username: String) {
        val method = validateEmailOrPhoneNumber.execute(username).let {
            when (it) {
                is ValidPhone -> LoginEvent.Method.PHONE_NUMBER
                is ValidEmail -> LoginEvent.Method.EMAIL
                is ValidationResult.Invalid,
                ValidationResult.Empty -> null
            }
        }

        // A username that is neither a valid phone nor a valid email produces no event at all.
        method?.let {
            trackSessionIssue.track(
                LoginEvent.Issue(
                    LoginEvent.Category.Type.LOGIN_STATUS_ERROR,
                    result.errorMessage,
                    it,
                    result.httpCode,
                    result.responseCode,
                    result.requestId
                )
            )
        }
    }

    data class Params(val username: String)
}
