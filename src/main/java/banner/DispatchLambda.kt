/*
 * Bundles five unrelated one-argument actions into one function type. The index fixed at
 * construction picks the action, and each branch casts the stored target and the argument to the
 * types it expects. Any index above 3 takes the dialog branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package banner

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.window.DialogWrapper
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.google.firebase.auth.AuthResult
import common.selectItem
import kotlin.jvm.internal.Lambda
import app.signin.AppleSignInManager
import signin.SignInCompleteListener
import signin.SignInFailureListener
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class DispatchLambda(private val target: Any?, private val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.designInfoProvider = target as Measurer
                return Unit
            }
            1 -> {
                val credential = (arg as AuthResult).credential
                val manager = target as AppleSignInManager
                // Only a result that carries a credential starts a further Firebase sign-in, and
                // its completion and failure go to listeners bound to the same manager.
                if (credential != null) {
                    manager.firebaseAuth.signInWithCredential(credential)
                        .addOnCompleteListener(SignInCompleteListener(manager, 0))
                        .addOnFailureListener(SignInFailureListener(manager, 0))
                }
                return Unit
            }
            2 -> {
                // Reads the element at position, which throws if the position is out of range, and
                // then returns null.
                val position = (arg as Number).toInt()
                (target as List<*>)[position]
                return null
            }
            3 -> {
                val shouldLoad = arg as Boolean
                val view = target as ConversationScreenView
                val conversation = view.a.z.f
                // Only when view.a.z.f is non-null and the flag is true is the f of the item
                // chosen from its l passed to view.a.r.
                if (conversation != null && shouldLoad) {
                    val timestamp = selectItem(conversation.l).f
                    view.a.r.invoke(timestamp)
                }
                return Unit
            }
            else -> {
                val scope = arg as DisposableEffectScope
                val dialog = target as DialogWrapper
                dialog.show()
                // The dialog shows when the effect starts and is dismissed when the effect leaves
                // composition or restarts.
                return scope.onDispose { dialog.dismiss() }
            }
        }
    }
}
