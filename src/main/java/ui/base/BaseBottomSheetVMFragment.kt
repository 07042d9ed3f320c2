/*
 * Hosts an MVI view model inside a bottom sheet dialog and connects it to the subclass's views.
 * onCreate picks the sheet style, onCreateDialog attaches a show listener, and onViewCreated wires
 * the views, the view model, state rendering and one-shot effects in that order. User actions go
 * back to the view model through sendIntent.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * Base Fragment with ViewModel for all [BottomSheetDialogFragment].
 *
 */

abstract class BaseBottomSheetVMFragment<Intent : Any, State : Any, Effect : Any, VM : MviViewModel<Intent, State, Effect>> :
    BottomSheetDialogFragment() {

    /**
     * Assigned by initViewModel during onViewCreated, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    abstract fun setupViews()
    abstract fun renderState(state: State)
    abstract fun handleEffect(effect: Effect)
    abstract fun getViewModelClass(): Class<VM>
    abstract fun getViewModelFactory(): ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before initViewModel, so setupViews must not read viewModel.
        setupViews()
        initViewModel()
        // Bound to the view lifecycle, so each recreated view gets a fresh observer and renders
        // the latest state once it becomes active.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { renderState(it) })
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection uses the view lifecycle and runs while it is at least CREATED.
            // Null events, or events with null content, are skipped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect {
                    it?.takeOnce()?.let { handleEffect(it) }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(FullHeightOnShowListener(dialog, this))
        return dialog
    }

    /**
     * Overrides must still assign viewModel. The fragment's own store returns the stored instance
     * for this class if one exists, so the factory is used only on first creation.
     */
    open fun initViewModel() {
        val factory = getViewModelFactory()
        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = factory,
            defaultCreationExtras = defaultViewModelCreationExtras
        )[getViewModelClass()]
    }

    fun sendIntent(intent: Intent) {
        viewModel.handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }
}
