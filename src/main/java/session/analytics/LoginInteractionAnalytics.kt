/*
 * Maps login-flow UI events to analytics calls through the single operator invoke. Most events
 * produce one logEvent on cleverTapAnalytics with a fixed event name and a screen_name property.
 * The next-button event first classifies the typed username with validateEmailOrPhone, blocking on
 * its suspend execute, to choose property keys. Social logins are reported only for Facebook or
 * Google. A successful login is the one event that fans out to all four sinks (cleverTapAnalytics,
 * appsFlyerAnalytics, firebaseAnalytics and facebookAnalytics), with appsFlyer keys and the event
 * type read from the injected name holders.
 */
package session.analytics

import analytics4.AppsFlyerEventType
import analytics4.AppsFlyerParameterName
import analytics4.CleverTapParameter
import analytics4.EventSink
import analytics4.FacebookAnalytics
import analytics4.LoginType
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.user.usecase.UsernameValidationUseCase
import kotlinx.coroutines.runBlocking

/**
 * Handles analytics events for login interaction screens including password entry,
 * registration prompts, Google/Facebook login taps, and OTP method selection.
 */
internal class LoginInteractionAnalytics(
    private val appsFlyerAnalytics: EventSink,
    private val cleverTapAnalytics: EventSink,
    private val facebookAnalytics: FacebookAnalytics,
    private val firebaseAnalytics: EventSink,
    private val validateEmailOrPhone: UsernameValidationUseCase,
    private val cleverTapParameter: CleverTapParameter,
    private val appsFlyerParameterName: AppsFlyerParameterName,
    private val appsFlyerEventType: AppsFlyerEventType
) {

    /**
     * Each subclass is one UI action; the objects carry no data, while the data classes carry the
     * values their event logs.
     */
    sealed class LoginEvent {
        data class NextButtonClick(val username: String) : LoginEvent()
        data class LoginSuccess(
            val username: String,
            val loginMethod: String,
            val fullName: String,
            val userId: String,
            val secondaryId: String,
            val token: String,
            val refreshToken: String,
            val screenName: String
        ) : LoginEvent()

        data class SocialMediaLogin(
            val email: String,
            val typedUsername: String,
            val loginType: LoginType
        ) : LoginEvent()

        object PasswordSubmitted : LoginEvent()
        object ForgetPasswordClick : LoginEvent()
        object CancelRegisterClick : LoginEvent()
        object ContinueRegisterClick : LoginEvent()
        object NewRegisterClick : LoginEvent()
        object LoginMethodClick : LoginEvent()
        object OtpSmsMethod : LoginEvent()
        object OtpWhatsappMethod : LoginEvent()
        object OtpEmailMethod : LoginEvent()
    }

    /**
     * Exhaustive when over the sealed class; the three OTP objects and LoginMethodClick share the
     * event name Login method clicked and differ only in the method property, which
     * LoginMethodClick omits.
     */
    operator fun invoke(event: LoginEvent) {
        when (event) {
            LoginEvent.OtpSmsMethod -> {
                cleverTapAnalytics.logEvent(
                    "Login method clicked",
                    mapOf(
                        "screen_name" to "enter_password_screen",
                        "method" to "otp_sms"
                    )
                )
            }

            LoginEvent.OtpWhatsappMethod -> {
                cleverTapAnalytics.logEvent(
                    "Login method clicked",
                    mapOf("screen_name" to "enter_password_screen", "method" to "otp_whatsapp")
                )
            }

            LoginEvent.OtpEmailMethod -> {
                cleverTapAnalytics.logEvent(
                    "Login method clicked",
                    mapOf(
                        "screen_name" to "enter_password_screen",
                        "method" to "otp_email"
                    )
                )
            }

            // CancelRegisterClick and ContinueRegisterClick are tagged login_screen, unlike the
            // password-screen events.
            LoginEvent.CancelRegisterClick -> {
                cleverTapAnalytics.logEvent(
                    "Cancel register clicked",
                    mapOf("screen_name" to "login_screen")
                )
            }

            LoginEvent.ContinueRegisterClick -> {
                cleverTapAnalytics.logEvent(
                    "Continue register clicked",
                    mapOf("screen_name" to "login_screen")
                )
            }

            is LoginEvent.NextButtonClick -> {
                // Anything that is not a valid email is reported as a phone number
                val identification = when (runBlocking {
                    // runBlocking blocks the calling thread until the suspend validation returns,
                    // which lets invoke stay a plain function.
                    validateEmailOrPhone.execute(event.username)
                }) {
                    is ValidPhone, is ValidationResult.Invalid, ValidationResult.Empty -> {
                        "phone_number"
                    }

                    is ValidEmail -> {
                        "email"
                    }
                }

                val properties = mutableMapOf(
                    "screen_name" to "login_screen",
                    "$identification" to "${event.username}",
                )
                // The username is validated a second time; here invalid and empty results map to
                // null instead of phone, so method is set only for a valid phone or email.
                val method = when (runBlocking { validateEmailOrPhone.execute(event.username) }) {
                    is ValidPhone -> {
                        LoginType.PHONE_NUMBER.analyticsValue()
                    }

                    is ValidEmail -> {
                        LoginType.EMAIL.analyticsValue()
                    }

                    is ValidationResult.Invalid, ValidationResult.Empty -> null
                }
                // properties must be mutable for this conditional insert; without a method the
                // event carries only screen_name and the identification pair.
                method?.let { properties["method"] = it }
                cleverTapAnalytics.logEvent("Masuk akun clicked", properties)
            }

            LoginEvent.NewRegisterClick -> {
                cleverTapAnalytics.logEvent(
                    "New register clicked",
                    mapOf("screen_name" to "login_screen")
                )
            }

            is LoginEvent.SocialMediaLogin -> {
                val socialMethod = event.loginType
                // Any other LoginType logs nothing for this event.
                if (socialMethod == LoginType.FACEBOOK || socialMethod == LoginType.GOOGLE) {
                    // screen_name depends on typedUsername: an empty string gives login_screen,
                    // and any typed text gives enter_password_screen.
                    cleverTapAnalytics.logEvent(
                        "Masuk akun clicked",
                        mapOf(
                            "screen_name" to when (event.typedUsername.isEmpty()) {
                                true -> "login_screen"
                                false -> "enter_password_screen"
                            },
                            "email" to event.email,
                            "method" to "${socialMethod.analyticsValue()}"
                        )
                    )
                }
            }

            LoginEvent.ForgetPasswordClick -> {
                cleverTapAnalytics.logEvent(
                    "Forget password clicked",
                    mapOf("screen_name" to "enter_password_screen")
                )
            }

            is LoginEvent.LoginSuccess -> {
                val loginMethod = event.loginMethod
                val userId = event.userId
                val secondaryId = event.secondaryId
                // loginMethod, userId and secondaryId are reused across all four sinks; only this
                // event also carries screen, identification and full name.
                cleverTapAnalytics.logEvent(
                    "Login",
                    mapOf(
                        "screen_name" to "${event.screenName}",
                        "identification" to "${event.username}",
                        "method" to "$loginMethod",
                        "full_name" to "${event.fullName}",
                        "user_id" to "$userId",
                        "secondary_id" to "$secondaryId"
                    ),
                )

                // The customer user id comes from cleverTapParameter.getCleverTapId, and orEmpty
                // turns a null id into an empty string so the map value is never null; the
                // secondary id goes under secondary_uid, not secondary_id.
                appsFlyerAnalytics.logEvent(
                    appsFlyerEventType.AF_LOGIN,
                    mapOf(
                        appsFlyerParameterName.AF_LOGIN_METHOD to "$loginMethod",
                        appsFlyerParameterName.AF_CUSTOMER_USER_ID
                            to cleverTapParameter.getCleverTapId().orEmpty(),
                        "user_id" to "$userId",
                        "secondary_uid" to "$secondaryId"
                    )
                )
                // firebaseAnalytics and facebookAnalytics receive only the login method, each
                // under its own event name.
                firebaseAnalytics.logEvent(
                    "login",
                    mapOf(
                        "method" to "$loginMethod"
                    )
                )
                facebookAnalytics.logEvent(
                    "fb_mobile_login",
                    mapOf(
                        "method" to "$loginMethod"
                    )
                )
            }

            LoginEvent.LoginMethodClick -> {
                cleverTapAnalytics.logEvent(
                    "Login method clicked",
                    mapOf("screen_name" to "enter_password_screen")
                )
            }

            LoginEvent.PasswordSubmitted -> {
                cleverTapAnalytics.logEvent(
                    "Password submitted",
                    mapOf("screen_name" to "enter_password_screen")
                )
            }
        }
    }
}
