package app.ui.actions

import I.b_2
import a0.l_2
import app.campaign.screen.CampaignDisbursementHeaderItemViewModel
import app.campaign.screen.CampaignDisbursementUpdateItemViewModel
import app.campaign.screen.LoadMoreItem
import app.campaign4.showLoading
import com.alvitec.android.campaign.campaigndetail.disbursementlist.DisbursementItem
import app.functions2.o_2

internal class DisbursementItemComposable(
    private val items: List<CampaignAction>,
    private val content: (Any?) -> Unit
) : o_2<b_2, Int, l_2, Int, Unit> {

    override fun f(itemKey: b_2, position: Int, composer: l_2, changed: Int) {
        // Change bits: whether the item scope and the position changed since the last composition
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.I(itemKey)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.c(position)) 32 else 16)
        }
        // When the masked bits equal 146 and composer.h() returns true, no item is rendered.
        if ((dirty and 0x2db) == 146 && composer.h()) {
            composer.D()
        } else {
            // position must be a valid index into items, otherwise this throws.
            val current = items[position]
            // Every composer.u call here is matched by exactly one composer.H; keep them balanced
            // when adding branches.
            composer.u(619236740)
            when {
                current is CampaignDisbursementHeaderItemViewModel -> {
                    composer.u(619236816)
                    // Header items render nothing inside their group.
                    composer.H()
                }
                current is CampaignDisbursementUpdateItemViewModel -> {
                    composer.u(619236881)
                    DisbursementItem(current, content, composer, 0)
                    composer.H()
                }
                // Compared by equality, not by type check like the other branches.
                current == LoadMoreItem -> {
                    composer.u(619237044)
                    showLoading(0, composer)
                    composer.H()
                }
                else -> {
                    composer.u(619237071)
                    composer.H()
                }
            }
            composer.H()
        }
    }
}
