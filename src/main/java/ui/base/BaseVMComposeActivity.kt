/*
 * Compose variant of the same binding. onCreate builds the view, obtains the view model from
 * viewModelFactory and sends effects to handleEffect. No state observer is registered here, so
 * rendering state is left to the subclass.
 */
package ui.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import kotlinx.coroutines.launch
import mvi.MviViewModel

abstract class BaseVMComposeActivity<Intent, State : Any, Effect : Any, VM : MviViewModel<Intent, State, Effect>> :
    BaseActivity() {

    lateinit var viewModel : VM
    lateinit var viewModelFactory: ViewModelProvider.Factory


    fun sendIntent(intent: Intent) {
        viewModel.handleIntent(intent)
    }

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView()


    abstract fun handleEffect(effect: Effect)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before viewModel is assigned, so it must not touch viewModel or sendIntent.
        initView()
        // ViewModelProvider keyed on this activity returns the existing instance for the same
        // class, so the view model outlives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
        // Each effect is delivered once, while the activity is at least CREATED
        lifecycleScope.launch {
            this@BaseVMComposeActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect {
                    it?.takeOnce()?.let { effect ->
                        handleEffect(effect)
                    }
                }
            }
        }
    }
}
