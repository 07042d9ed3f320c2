/*
 * Click action for the summary banner's CTA. When invoked, it opens banner.ctaLink through the
 * activity's app link router, with the activity and an empty bundle.
 */
package summary.prelisted.ui

import com.alvitec.android.payment.service.domain.model.SummaryBanner
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import navigation3.ActivityLauncher

class OpenCtaLinkAction(
    private val banner: SummaryBanner,
    private val activity: PreListedSummaryActivity,
) : () -> Unit {

    override fun invoke() {
        activity.run { ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(appLinkRouter, this, banner.ctaLink) }
    }
}
