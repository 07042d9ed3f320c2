/*
 * Hosts the filter-or-sort bottom sheet. Its arguments pick the mode and the preselected value,
 * which onViewCreated turns into an InitFilter or InitSort intent. The Compose content renders
 * FilterSheet and routes UI events through UiEventHandler back into sendIntent. Effects from the
 * view model arrive in handleEffect, which reports the chosen name to listener or shows a toast,
 * and then closes the sheet.
 */
package app.payment.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.component.buildAppComponent
import ui.base.BaseBottomSheetVMFragmentCompose
import ui.theme2.Card
import androidx.compose.material.Surface
import view.extensions.showToast

class FilterSortDialogFragment :
    BaseBottomSheetVMFragmentCompose<
        FilterSortViewModel.NominalValidationType,
        FilterSortViewModel.NominalValidationOutput,
        FilterSortViewModel.FilterSortEffect,
        FilterSortViewModel,
    >() {
    private val currentFilter: String by lazy {
        // A missing argument yields an empty string rather than null, so InitFilter always gets a
        // non-null value.
        arguments?.getString("EXTRA_CURRENT_FILTER") ?: ""
    }

    private val currentSort: String by lazy {
        arguments?.getString("EXTRA_CURRENT_SORT") ?: ""
    }

    /**
     * Null when there are no arguments, or when the stored value is absent or is not a
     * NominalValidationInput.
     */
    private val dialogType: FilterSortViewModel.NominalValidationInput? by lazy {
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(
                    "EXTRA_DIALOG_TYPE",
                    FilterSortViewModel.NominalValidationInput::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("EXTRA_DIALOG_TYPE") as?
                    FilterSortViewModel.NominalValidationInput
            }
        }
    }

    override fun getViewModelClass() = FilterSortViewModel::class.java

    override fun setupViews() {
        viewModelFactory = buildAppComponent().mapProvider.get()
    }

    @Suppress("ReturnCount")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        when (dialogType) {
            FilterSortViewModel.NominalValidationInput.FILTER -> {
                sendIntent(FilterSortViewModel.NominalValidationType.InitFilter(currentFilter))
            }

            FilterSortViewModel.NominalValidationInput.SORT -> {
                sendIntent(FilterSortViewModel.NominalValidationType.InitSort(currentSort))
            }

            // With no usable dialog type, this fragment sends no init intent, so the view model is
            // not told which list to load.
            null -> return
        }
    }

    override fun handleEffect(effect: FilterSortViewModel.FilterSortEffect) {
        // Every branch ends in dismiss, so the sheet closes after any selection and after any
        // error.
        when (effect) {
            is FilterSortViewModel.FilterSortEffect.FilterSelected -> {
                listener?.onFilterSelected(effect.name)
                dismiss()
            }

            is FilterSortViewModel.FilterSortEffect.SortSelected -> {
                listener?.onSortSelected(effect.name)
                dismiss()
            }

            is FilterSortViewModel.FilterSortEffect.ShowError -> {
                context?.showToast(message = effect.message)
                dismiss()
            }
        }
    }

    /**
     * All calls go through listener?., so an effect that arrives with no listener set is dropped
     * while the sheet still dismisses.
     */
    var listener: Listener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the listener here drops the reference to the caller once the sheet is gone.
        listener = null
    }

    interface Listener {
        fun onFilterSelected(name: String)

        fun onSortSelected(name: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Composition disposal is tied to the view lifecycle, not the fragment's, so the
            // content is released when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner,
                ),
            )
            setContent {
                Card {
                    Surface { FilterSheet(viewModel, UiEventHandler(this@FilterSortDialogFragment)) }
                }
            }
        }

    companion object {
        val TAG: String = FilterSortDialogFragment::class.java.simpleName
    }
}
