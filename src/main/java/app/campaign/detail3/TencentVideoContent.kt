/*
 * Composable content that renders campaign multimedia with the activity's video manager. It passes
 * the content items and playback flags, and routes each action from the player to the activity's
 * onAction.
 */
package app.campaign.detail3

import androidx.compose.runtime.Composer
import app.campaign.model2.CampaignDetail
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class TencentVideoContent(
    private val activity: CampaignDetailActivity,
    private val contentItems: List<CampaignDetail.Item>,
    private val isLocked: Boolean,
    private val isPlaying: Boolean
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Playback is enabled as the inverse of isLocked, and a fresh
            // ActivityDispatchReference is built on every composition that is not skipped.
            campaign.multimedia.CampaignMultimedia(
                activity.tencentVideoManager,
                contentItems,
                !isLocked,
                isPlaying,
                ActivityDispatchReference(1, activity, CampaignDetailActivity::class.java, "onAction", "onAction(Lcom/alvitec/android/campaign/campaigndetail/main/CampaignDetailAction;)V", 0),
                composer,
                72
            )
        }
    }
}
