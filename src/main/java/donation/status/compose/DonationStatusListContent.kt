package donation.status.compose

import androidx.compose.foundation.lazy.LazyListScope
import app.categorylist.CategoryListLambda
import app.common.usecase.ZenlavioInfoItem
import com.alvitec.android.donation.donationstatus.DonationStatusUpdateAction
import com.alvitec.android.donation.donationstatus.EffectFunctionRef

/**
 * Serves as the LazyColumn content lambda, giving one row per entry in items, with every row
 * sharing the same flags and callbacks.
 */
class DonationStatusListContent(
    val items: List<ZenlavioInfoItem>,
    val isInsurance: Boolean,
    val isWakaf: Boolean,
    val showDetails: Boolean,
    val onUpdateStatus: DonationStatusUpdateAction,
    val sendIntent: EffectFunctionRef,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Row count follows items.size, so an empty list emits no rows.
        lazyListScope.items(
            count = items.size,
            contentType = CategoryListLambda(AmountItem, items),
            itemContent = DonationItemListContent(items, isInsurance, isWakaf, showDetails, onUpdateStatus, sendIntent),
        )
    }
}
