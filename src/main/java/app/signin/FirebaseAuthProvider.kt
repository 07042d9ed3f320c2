/*
 * Returns FirebaseAuth.getInstance() each time it is invoked.
 */
package app.signin

import com.google.firebase.auth.FirebaseAuth

object FirebaseAuthProvider : () -> FirebaseAuth {
    override fun invoke(): FirebaseAuth = FirebaseAuth.getInstance()
}
