/*
 * Turns a pick in the reason selection sheet into a zakat dismiss-submit action sent to the
 * feature's container, copying section, period, year and month from the form.
 */
package app.home.callbacks

import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeContainerAction
import kotlin.jvm.internal.Ref

internal class ItemClickListener(
    val index: Ref.IntRef,
    val feature: ContainerHost2,
    val form: ContainerNavigation.ShowZakatReasonDialog,
    val items: Array<String>
) : SelectionWithButtonBottomSheetDialog.Listener {
    override fun onSelected(dialog: SelectionWithButtonBottomSheetDialog, position: Int) {
        // Stores the pick in the shared IntRef so its holder sees the last choice; position must
        // be a valid index of items, so position 1 sends items[1] as the reason.
        index.element = position
        // The form's hasSetZakat flag is carried unchanged.
        val onConfirmAction = FeedAction.OnZakatDismissSubmitReasonClick(
            sectionId = form.sectionId,
            period = form.period,
            year = form.year,
            month = form.month,
            reason = items[index.element],
            hasSetZakat = form.hasSetZakat
        )

        feature.container.send(HomeContainerAction.OnZakatUIEvent(onConfirmAction))
    }
}
