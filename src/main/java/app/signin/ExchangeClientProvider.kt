/*
 * Creates a new Facebook CallbackManager on every invocation, typed as Any.
 */
package app.signin

import com.facebook.CallbackManager

object ExchangeClientProvider : () -> Any {
    override fun invoke(): Any = CallbackManager.Factory.create()
}
