/*
 * Handles the Firebase ID token result during Facebook sign-in. With a token, it issues a Graph
 * "me" request for name and email and hands the response and token to the owner. A successful task
 * with a null token, or a failed task, is reported as an error.
 */
package app.signin

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult

class FacebookTokenListener(
    private val owner: FacebookSignInManager,
    private val accessToken: AccessToken
) : OnCompleteListener<GetTokenResult> {

    override fun onComplete(task: Task<GetTokenResult>) {
        if (task.isSuccessful) {
            val token = task.result.token
            if (token != null) {
                val parameters = Bundle()
                val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
                    owner.onGraphResponse(obj, response, token)
                }
                parameters.putString("fields", "name,email")
                request.parameters = parameters
                request.executeAsync()
            } else {
                owner.listener?.onSocialLoginError(Exception("Maaf, telah terjadi kesalahan"))
            }
        } else {
            // Only a failed token task signs the owner out before the error is reported.
            owner.signOut()
            owner.listener?.onSocialLoginError(Exception(task.exception ?: Exception("Maaf, telah terjadi kesalahan")))
        }
    }
}
