/*
 * Fragment counterpart of the view model binding. onCreateView inflates getLayoutId, then
 * onViewCreated runs initView, creates the view model and wires state to render and effects to
 * handleEffect. Observation follows the view lifecycle, while the view model is scoped to the
 * fragment.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import mvi.MviViewModel

abstract class BaseVMFragment<Intent, State : Any, Effect : Any, VM : MviViewModel<Intent, State, Effect>> :
    Fragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: VM


    fun sendIntent(intent: Intent) {
        viewModel.handleIntent(intent)
    }

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView()

    abstract fun render(state: State)

    abstract fun handleEffect(effect: Effect)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        createViewModel()
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so a recreated
        // view gets no duplicate render calls.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            render(it)
        }
        // Each effect is delivered once, while the view is at least CREATED
        lifecycleScope.launch {
            // repeatOnLifecycle suspends until this view lifecycle is destroyed, so the coroutine
            // launched for each view ends with that view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect {
                    it?.takeOnce()?.let { effect ->
                        handleEffect(effect)
                    }
                }
            }
        }
    }

    /**
     * Overrides must assign viewModel, since onViewCreated reads it right after this call.
     */
    open fun createViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(getLayoutId(), container, false)
    }
}
