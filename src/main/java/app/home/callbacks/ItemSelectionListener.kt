/*
 * Handles a pick in the zakat-reason selection sheet by recording the chosen index and sending the
 * chosen reason to the home view model. The IntRef is passed in, so the index written here is
 * visible to anyone holding the same reference. The reason text is looked up in items and sent
 * with the dialog's section, period, year, month and hasSetZakat values.
 */
package app.home.callbacks

import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.doa.FeedAction
import com.alvitec.android.home.feature.container.ContainerNavigation
import com.alvitec.android.home.feature.container.HomeActivity
import com.alvitec.android.home.feature.container.HomeContainerAction
import com.alvitec.android.home.feature.container.HomeViewModel
import kotlin.jvm.internal.Ref

class ItemSelectionListener(
    private val selectedIndex: Ref.IntRef,
    private val host: ContainerHost,
    private val option: ContainerNavigation.ShowZakatReasonDialog,
    private val items: Array<String>
) : SelectionWithButtonBottomSheetDialog.Listener {
    override fun onSelected(dialog: SelectionWithButtonBottomSheetDialog, index: Int) {
        // Written first and read back below, so the reason comes from the index just chosen; an
        // index outside items throws.
        selectedIndex.element = index
        // Requires the host to be a HomeActivity whose viewModel is a HomeViewModel, otherwise the
        // cast throws ClassCastException.
        val container = ((host as HomeActivity).viewModel as HomeViewModel)
        val state = FeedAction.OnZakatDismissSubmitReasonClick(
            option.sectionId,
            option.period,
            option.year,
            option.month,
            items[selectedIndex.element],
            option.hasSetZakat
        )
        // Wrapped and sent straight to the view model, without going through onEvent.
        val action = HomeContainerAction.OnZakatUIEvent(state)
        container.send(action)
    }
}
