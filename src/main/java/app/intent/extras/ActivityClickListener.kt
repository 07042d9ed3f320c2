/*
 * Click listener that starts Apple sign-in on a LoginActivity. It uses that activity's
 * appleAuthManager with a callback bound to the same activity.
 */
package app.intent.extras

import android.view.View
import com.alvitec.android.session.presentation.login.AppleAuthCallback
import com.alvitec.android.session.presentation.login.LoginActivity
import ui.base.BaseVMActivity

/**
 * Any clickKind needs a LoginActivity target. A mismatch throws ClassCastException on click.
 */
class ActivityClickListener(
    val target: BaseVMActivity<*, *, *, *>,
    val clickKind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every clickKind value reaches the single else branch, so the value never changes
        // behavior.
        when (clickKind) {
            else -> {
                val activity = target as LoginActivity
                activity.appleAuthManager.signIn(activity, AppleAuthCallback(activity))
            }
        }
    }
}
