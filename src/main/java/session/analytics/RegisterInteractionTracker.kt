/*
 * Turns register-screen interactions into analytics events: execute casts its parameter to a
 * RegisterInteraction and runs it through two when blocks in turn. The first handles taps and
 * social sign-in successes and sends to CleverTap alone. The second handles finished
 * registrations, sending one map to CleverTap, Firebase and AppsFlyer, and also the continue tap.
 * No subclass matches a branch in both blocks, so a call logs at most one event. A null parameter
 * logs nothing, and a value that is not a RegisterInteraction fails the cast.
 */
package session.analytics

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import app.tracking.AnalyticsEventLogger
import app.user.usecase.UsernameValidationUseCase
import login.Credentials
import kotlinx.coroutines.runBlocking

/**
 * The three sinks receive the events; the validation use case is used only to classify the typed
 * username of RegisterBtnClick.
 */
class RegisterInteractionTracker(
        private val cleverTapAnalytics: EventSink,
        private val appsFlyerAnalytics: EventSink,
        private val firebaseAnalytics: EventSink,
        private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
) : SuspendInvoker<Any, Unit>() {

    /**
     * Data classes carry the values that go into an event map, and the objects carry none.
     */
    sealed class RegisterInteraction {
        data class RegisterNormal(val registrationMethod: Credentials): RegisterInteraction()
        data class RegisterWithSocmed(val registrationMethod: Credentials): RegisterInteraction()
        data class RegisterBtnClick(val emailOrPhone: String, val fullName: String): RegisterInteraction()
        object RegisterEnterClicked: RegisterInteraction()
        data class GoogleSignInSuccess(val email: String, val fullName: String): RegisterInteraction()
        data class FacebookSignInSuccess(val email: String, val fullName: String): RegisterInteraction()
        object CancelEnterClicked: RegisterInteraction()
        object ContinueEnterClicked: RegisterInteraction()
    }


    override suspend fun execute(param: Any?) {
        val registerInteractionParam = param as RegisterInteraction?

        when(registerInteractionParam) {
            is RegisterInteraction.RegisterBtnClick -> {
                // The validation result is needed before the map's keys can be chosen, so
                // runBlocking holds this call until it returns.
                val validationResult = runBlocking {
                    validateEmailOrPhoneNumber.execute(registerInteractionParam.emailOrPhone)
                }
                // This is the key under which the typed text is sent. A phone gives "phone", and
                // anything else gives "email", including empty or invalid input.
                val emailType = when(validationResult) {
                    is ValidEmail -> "email"
                    is ValidPhone -> "phone"
                    ValidationResult.Empty, is ValidationResult.Invalid -> "email"
                }
                // This differs from the key only for a phone, which is sent as "phone_number"
                // while its key is "phone".
                val method = when(validationResult) {
                    is ValidEmail -> "email"
                    is ValidPhone -> "phone_number"
                    ValidationResult.Empty, is ValidationResult.Invalid -> "email"
                }
                // Google and Facebook successes send this same event name, and only the method
                // value tells the three apart.
                cleverTapAnalytics.logEvent("Daftar clicked", mapOf(
                    "screen_name" to "register_screen",
                    emailType to registerInteractionParam.emailOrPhone,
                    "full_name" to registerInteractionParam.fullName,
                    "method" to method
                ))
            }

            RegisterInteraction.RegisterEnterClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "register_screen", cleverTapAnalytics, "Enter clicked")
            }

            is RegisterInteraction.FacebookSignInSuccess -> {
                // The email here comes from the Facebook account, not from typed text.
                cleverTapAnalytics.logEvent("Daftar clicked", mapOf(
                    "screen_name" to "register_screen",
                    "email" to registerInteractionParam.email,
                    "full_name" to registerInteractionParam.fullName,
                    "method" to "facebook"
                ))
            }

            is RegisterInteraction.GoogleSignInSuccess -> {
                cleverTapAnalytics.logEvent("Daftar clicked", mapOf(
                    "screen_name" to "register_screen",
                    "email" to registerInteractionParam.email,
                    "full_name" to registerInteractionParam.fullName,
                    "method" to "google"
                ))
            }

            RegisterInteraction.CancelEnterClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "register_screen", cleverTapAnalytics, "Cancel enter clicked")
            }
            else -> {}
        }

        // Every interaction reaches this second block, and those the first block handled fall to
        // its else.
        when(registerInteractionParam) {
            //is for normal registration of EMAIL and PHONE
            is RegisterInteraction.RegisterNormal -> {
                // Any credential other than EMAIL or PHONE_NUMBER returns from execute here, with
                // nothing sent.
                val registrationMethod = when(registerInteractionParam.registrationMethod) {
                    Credentials.EMAIL -> "email"
                    Credentials.PHONE_NUMBER -> "phone number"
                    else -> return //on Normal Registration only EMAIL and PHONE
                }
                // Consent is true exactly for phone registrations. For example, PHONE_NUMBER sends
                // method "phone number", whatsapp consent true and status true.
                val whatsAppConsent = registerInteractionParam.registrationMethod == Credentials.PHONE_NUMBER
                // linkedMapOf keeps the method, consent and status order in what every sink
                // receives.
                val data = linkedMapOf(
                        "method" to registrationMethod,
                        "whatsapp consent" to whatsAppConsent,
                        "status" to true
                )
                cleverTapAnalytics.logEvent("Register Normal", data)
                firebaseAnalytics.logEvent("Register Normal", data)
                appsFlyerAnalytics.logEvent("Register Normal", data)
            }
            is RegisterInteraction.RegisterWithSocmed -> {
                // Only GOOGLE, FACEBOOK and APPLE are logged; any other credential returns with
                // nothing sent.
                val registrationMethod = when (registerInteractionParam.registrationMethod) {
                    Credentials.GOOGLE -> "google"
                    Credentials.FACEBOOK -> "FB"
                    Credentials.APPLE -> "apple"
                    else -> return // social registration ignores EMAIL and PHONE
                }
                // Only the method is sent; FACEBOOK, for example, goes out as "FB".
                val data = mapOf(
                        "method" to registrationMethod
                )
                cleverTapAnalytics.logEvent("Register Social", data)
                firebaseAnalytics.logEvent("Register Social", data)
                appsFlyerAnalytics.logEvent("Register Social", data)
            }
            // Unlike the enter and cancel taps, this tap is handled in the second block, but it
            // still goes to CleverTap only.
            RegisterInteraction.ContinueEnterClicked -> {
                AnalyticsEventLogger.logScreenEvent("screen_name", "register_screen", cleverTapAnalytics, "Continue enter clicked")
            }
            else -> {}
        }
    }
}
