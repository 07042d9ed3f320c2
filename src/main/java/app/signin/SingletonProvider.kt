/*
 * Returns the Facebook LoginManager singleton, typed as Any, on each invocation.
 */
package app.signin

import com.facebook.login.LoginManager

object SingletonProvider : () -> Any {
    override fun invoke(): Any =
        LoginManager.getInstance()
}
