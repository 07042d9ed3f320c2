/*
 * Function object that binds an already inflated view to DialogVerificationMethodBinding, wherever
 * a view-to-binding function is expected.
 */
package app.session.verification

import android.view.View
import com.alvitec.android.session.databinding.DialogVerificationMethodBinding

object DialogBinder : (View) -> DialogVerificationMethodBinding {
    override fun invoke(view: View): DialogVerificationMethodBinding {
        return DialogVerificationMethodBinding.bind(view)
    }
}
