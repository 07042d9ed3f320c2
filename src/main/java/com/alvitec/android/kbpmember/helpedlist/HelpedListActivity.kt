/*
 * Shows a list of helped members, and the screen changes only in response to view-model effects.
 * onCreate inflates the binding, installs the toolbar, wires the error view's retry button and
 * then dispatches a Load intent. The view model answers with effects that toggle the loading
 * shimmer, show the list, show an error or show a toast. render does nothing, so state emissions
 * leave the screen unchanged, and DeepLinkIntents builds a plain launch intent with no extras.
 */
package com.alvitec.android.kbpmember.helpedlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core.common.member.ComponentProvider
import app.core.common.member.databinding.HelpedListBinding
import app.core.common.member.di.AppComponent
import app.core.common.member.helpedlist.HelpedListController
import app.core.common.member.helpedlist.HelpedListViewModel
import app.core.common.member.helpedlist.HelpedListViewModel.HelpedListEffect
import app.core.common.member.helpedlist.HelpedListViewModel.HelpedListIntent
import app.core.common.member.helpedlist.HelpedListViewModel.HelpedListState
import app.core.common.member.helpedlist.RetryClickListener
import app.core.common.platform.presentation.activity.BaseMviActivity
import app.core.common.ui.extension.setShimmerVisible
import app.core.common.ui.extension.showToast
import app.core.common.ui.extension.showView
import com.alvitec.android.kbpmember.R

class HelpedListActivity : BaseMviActivity<HelpedListViewModel, HelpedListState, HelpedListEffect>() {

    override fun injectDependencies() {
        // The factory comes from the app-wide component, and the cast throws ClassCastException if
        // the provider returns anything other than an AppComponent.
        viewModelFactory = (ComponentProvider.asAppComponent() as AppComponent).viewModelFactoryProvider.get()
    }

    override fun render(state: HelpedListState) {
        // The screen reacts to effects only.
    }

    override val layoutId = R.layout.activity_helped_list

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     * Inflation happens on first access, which setContentView in onCreate triggers.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingFactory(this))

    override fun getViewModelClass(): Class<HelpedListViewModel> = HelpedListViewModel::class.java

    override fun handleEffect(effect: HelpedListEffect) {
        when (effect) {
            is HelpedListEffect.ShowList -> {
                // Each ShowList effect builds a new controller over effect.value and replaces
                // whatever list was shown before.
                binding.recyclerViewHelpedMember.run {
                    showView()
                    F0(
                        HelpedListController(
                            members = effect.value,
                            context = this@HelpedListActivity
                        )
                    )
                }
            }
            is HelpedListEffect.ShowError ->
                binding.errorView.setupUI(errorMessage = effect.value)
            is HelpedListEffect.ShowToast ->
                showToast(message = effect.value)
            is HelpedListEffect.ShowLoading ->
                binding.loadingView.shimmer.setShimmerVisible(isVisible = effect.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar and listeners below use views from the
        // same binding.
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.m(true)
        binding.errorView.setOnClickTryAgainListener(RetryClickListener(this))
        // Load is dispatched last, so the views and retry listener already exist when the
        // resulting effects arrive.
        viewModel.dispatch(HelpedListIntent.Load)
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent {
            return Intent(context, HelpedListActivity::class.java)
        }
    }

    /**
     * Serves as the lazy initializer for binding and inflates the layout with the activity's own
     * layoutInflater and no parent.
     */
    private class BindingFactory(private val activity: AppCompatActivity) : () -> HelpedListBinding {
        override fun invoke(): HelpedListBinding {
            return HelpedListBinding.inflate(activity.layoutInflater)
        }
    }

}
