/*
 * Base fragment for MVI screens. When the view is created, it runs the subclass's view setup and
 * then obtains the view model from viewModelFactory. It then collects the view model's effects
 * while the view lifecycle is at least CREATED and passes each effect that takeOnce yields to
 * onEffect. viewModelFactory must be assigned before onViewCreated.
 */
package ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alvitec.android.home.feature.container.HomeViewModel
import kotlinx.coroutines.launch
import mvi.MviViewModel

abstract class BaseVMFragmentCompose<Intent, State : Any, Effect : Any, VM : MviViewModel<Intent, State, Effect>> :
    Fragment() {
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: VM

    abstract fun onInitView()

    abstract fun onEffect(effect: Effect)

    abstract fun getViewModelClass(): Class<VM>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onInitView()
        initViewModel()
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Effects that are null, or whose takeOnce returns null, are skipped.
                viewModel.effects.collect { action ->
                    action?.takeOnce()?.let { response -> onEffect(response) }
                }
            }
        }
    }

    fun sendIntent(intent: Intent) {
        // Intents sent before initViewModel has run are dropped without error.
        if (!::viewModel.isInitialized) return
        viewModel.handleIntent(intent)
    }

    open fun initViewModel() {
        val factory = ViewModelProvider(this, viewModelFactory)
        val viewModelClass = getViewModelClass().kotlin
        val canonicalName = requireNotNull(viewModelClass.qualifiedName) {
            "Local and anonymous classes can not be ViewModels"
        }
        // This key matches ViewModelProvider's default key format, so the instance is the same one
        // a plain get for this class would return.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        viewModel = factory[key, viewModelClass.java]
    }

    open val container: HomeViewModel
        get() = viewModel as HomeViewModel
}
