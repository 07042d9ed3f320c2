/*
 * Tracks the app bar's scroll position to switch the campaign screen between a collapsed look and
 * an expanded look. When the bar is fully collapsed, the toolbar shows the activity title, the
 * status bar turns colorOnSurface and the multimedia flag goes false. On the first offset after
 * leaving that state, the title is blanked, the status bar turns white and the flag goes true. The
 * caller shares state through Ref holders, and the flag is reported to the activity on every
 * callback.
 */
package app.campaign.detail3

import com.google.android.material.appbar.AppBarLayout
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.databinding.ActivityCampaignDetail2Binding
import com.alvitec.kbpl.R
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import view.extensions.getContextColor

class AppBarOffsetListener(
    private val scrollRange: Ref.IntRef,
    private val binding: ActivityCampaignDetail2Binding,
    private val activity: CampaignDetailActivity,
    private val isShow: Ref.BooleanRef,
    private val isMultimediaVisible: Ref.BooleanRef
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A value of -1 means the range has not been read yet, so it is cached once from the first
        // callback and later changes to the range are not picked up.
        if (scrollRange.element == -1) {
            scrollRange.element = appBarLayout.totalScrollRange
        }
        // The offset runs from 0 when expanded down to minus the range when collapsed, so with a
        // range of 400 an offset of -400 sums to 0.
        if (scrollRange.element + verticalOffset == 0) {
            binding.toolbar.title = activity.title
            activity.setStatusBarColor(
                androidx.core.content.ContextCompat.getColor(
                    activity,
                    R.color.colorOnSurface
                )
            )
            isShow.element = true
            isMultimediaVisible.element = false
        } else if (isShow.element) {
            binding.toolbar.title = " "
            activity.setStatusBarColor(
                activity.getContextColor(
                    com.alvitec.android.commonui.R.color.white
                )
            )
            isShow.element = false
            isMultimediaVisible.element = true
        }

        // This is sent even when neither branch ran, so the activity gets the current value on
        // each offset change.
        activity.onAction(CampaignDetailAction.UpdateScrollingMultimediaVisibility(isMultimediaVisible.element))
    }
}
