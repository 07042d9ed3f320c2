/*
 * Hosts an MVI view model in a bottom sheet dialog, wiring views and effects but not state.
 * Rendering state is left to the subclass's own views. The style and the show listener are fixed
 * by final overrides, and the listener reads getBackgroundColorRes and the fragment's type when
 * the sheet appears.
 */
package ui.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvitec.android.commonui.R
import com.alvitec.android.home.feature.container.HomeViewModel
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * Base Fragment with ViewModel without viewBinding for all [BottomSheetDialogFragment].
 *
 */
abstract class BaseBottomSheetVMFragmentCompose<Intent : Any, State : Any, Effect : Any, VM : MviViewModel<Intent, State, Effect>> :
    BottomSheetDialogFragment() {

    /**
     * Must be assigned before onViewCreated, which reads it to build viewModel.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before viewModel is assigned, so setupViews must not touch it.
        setupViews()

        val factory = viewModelFactory
        // Tied to this fragment's store, so the factory only runs when no instance of the class is
        // stored yet.
        viewModel = ViewModelProvider(
            store = viewModelStore,
            factory = factory,
            defaultCreationExtras = defaultViewModelCreationExtras
        )[getViewModelClass()]

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect {
                    // Collection restarts with each view lifecycle, and only non-null results of
                    // takeOnce reach handleEffect.
                    it?.takeOnce()?.let { handleEffect(it) }
                }
            }
        }
    }

    /**
     * Final, so every subclass gets BottomSheetShowListener.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    abstract fun setupViews()

    abstract fun handleEffect(effect: Effect)

    abstract fun getViewModelClass(): Class<VM>

    @CallSuper
    fun sendIntent(intent: Intent) {
        viewModel.handleIntent(intent)
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    /**
     * ID_NULL tells the show listener to leave the sheet's background alone.
     */
    open fun getBackgroundColorRes() = Resources.ID_NULL

    /**
     * Throws ClassCastException unless viewModel is a HomeViewModel, and needs viewModel to be
     * assigned first.
     */
    open val container: HomeViewModel
        get() = viewModel as HomeViewModel
}
