/*
 * Base activity that binds a subclass to an MviViewModel. onCreate builds the view, obtains the
 * view model from viewModelFactory, sends each state emission to render and each effect to
 * handleEffect. Subclasses pass user input back through sendIntent, which only forwards to
 * handleIntent.
 */
package ui.base

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.BaseActivity
import kotlinx.coroutines.launch
import mvi.MviViewModel

abstract class BaseVMActivity<Intent, State : Any, Effect : Any, VM : MviViewModel<Intent, State, Effect>> :
    BaseActivity() {

    lateinit var viewModel : VM
    /**
     * Must be assigned before onCreate reaches the ViewModelProvider call, otherwise reading this
     * lateinit field throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onFinishRequested(code: Int) {
        this.finish()
    }
    fun sendIntent(intent: Intent) {
        viewModel.handleIntent(intent)
    }

    abstract fun getViewModelClass(): Class<VM>

    abstract fun initView()


    abstract fun render(state: State)

    abstract fun handleEffect(effect: Effect)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before viewModel is assigned, so initView must not read viewModel or call
        // sendIntent.
        initView()
        viewModel = ViewModelProvider(this, viewModelFactory)[getViewModelClass()]
        viewModel.stateLiveData.observe(this) {state -> this.render(state) }
        // Each effect is delivered once, while the activity is at least CREATED
        lifecycleScope.launch {
            this@BaseVMActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.effects.collect {
                    it?.takeOnce()?.let { effect ->
                        handleEffect(effect)
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        // The toolbar home button is treated as a back press and always reported as consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }
}
