/*
 * One-shot layout listener. On the first layout change it unregisters itself. If the list uses a
 * LinearLayoutManager, it then smooth-scrolls to the effect's position using a
 * ViewTypeLayoutManager as the scroller.
 */
package app.campaign.rab

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class RabLayoutScrollListener(
    private val fragment: CampaignRabFragment,
    private val effect: CampaignRabViewModel.Effect
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first keeps later layouts from starting more scrolls.
        view.removeOnLayoutChangeListener(this)
        val b = fragment.binding!!
        val layoutManager = b.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val r = ViewTypeLayoutManager(fragment.context).apply {
                // The cast throws if the listener was built with any effect other than
                // ScrollAfterLayout, which is the only one the fragment passes.
                targetPosition = (effect as CampaignRabViewModel.Effect.ScrollAfterLayout).position
            }
            layoutManager.startSmoothScroll(r)
        }
    }
}
