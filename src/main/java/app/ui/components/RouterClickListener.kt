/*
 * Dispatches a view click, by kind, to a save, login or campaign action on target, cast to the
 * activity that action needs; a mismatched target throws ClassCastException.
 */
package app.ui.components

import android.content.Intent
import android.view.View
import com.alvitec.android.campaign.landing.CampaignLandingActivity
import com.alvitec.android.campaign.landing.CampaignLandingViewModel.Intent.ChatWithBot
import com.alvitec.android.personalization.category.PersonalizationCategoryActivity
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.Intent2.SaveIntent
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel.LoginIntent
import com.alvitec.android.session.presentation.register.RegisterActivity

// kind selects which of the shared click handlers runs on target
class RouterClickListener(val target: Any, val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when(kind) {
        3 -> {
          val activity = target as PersonalizationCategoryActivity
          activity.sendIntent(SaveIntent)
        }
        4 -> {
          val activity = target as LoginActivity
          // After sending the help intent, the login screen opens RegisterActivity and then
          // finishes itself, unlike the NavigationClickListener kind that keeps it open.
          activity.sendIntent(LoginIntent.OnHelpClicked)
          Intent(activity, RegisterActivity::class.java).apply {
            // The extra is present but null, so the receiver finds the key with no username in it.
            putExtra("EXTRA_USERNAME", null as String?)
          }.apply(activity::startActivity)
          activity.finish()
        }
        else -> {
          // Every kind other than 3 and 4 expects a CampaignLandingActivity.
          val activity = target as CampaignLandingActivity
          activity.sendIntent(ChatWithBot)
        }
    }
  }
}
