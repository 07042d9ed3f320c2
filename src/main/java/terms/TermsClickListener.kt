package terms

import android.view.View
import com.alvitec.android.session.presentation.register.RegisterActivity

/**
 * Click on the register screen's terms-and-conditions line (kind 5): opens the terms page, the one
 * the account screen's terms item opens too, in the app's web view.
 */
class TermsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 5) {
            val activity = target as RegisterActivity
            activity.webNavigator.openUrl(activity, TERMS_URL)
        }
    }

    private companion object {
        const val TERMS_URL = "https://support.charity.example/hc/en-us/articles/360005344814-Syarat-Ketentuan"
    }
}
