/*
 * Hosts the detail screen. The view model factory comes from the component graph, and DetailScreen
 * is drawn from the view model's state and snackbar events. Screen intents go back through
 * sendIntent, and the activity finishes when the view model emits one of the two handled effects.
 */
package com.alvitec.android.wallet.ui.elmelin.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import app.component2.ComponentFactory
import topup.state.InstanceHolders
import topup.state.StopReasonEvent
import ui.base.BaseVMComposeActivity

class ElmeLinDetailActivity : BaseVMComposeActivity<StopReasonEvent, ElmeLinDetailViewModel.State, InstanceHolders, ElmeLinDetailViewModel>() {
    override fun initView() {
        // This factory is stored in the base class field, so the base class can build the view
        // model class named below.
        viewModelFactory = ComponentFactory.createComponent().actionMap.get()
    }

    override fun getViewModelClass(): Class<ElmeLinDetailViewModel> =
        ElmeLinDetailViewModel::class.java

    override fun handleEffect(effect: InstanceHolders) {
        when (effect) {
            // EmptyHolder closes the screen without setting a result.
            InstanceHolders.EmptyHolder.INSTANCE -> {
                finish()
            }
            InstanceHolders.DefaultHolder.INSTANCE -> {
                // DefaultHolder reports result code 100 to the calling activity before finishing.
                setResult(100)
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DetailScreen(
                viewModel.stateLiveData,
                viewModel.snackbarEvents,
                { intent ->
                    sendIntent(intent)
                }
            )
        }
        // This intent is sent on every onCreate, including recreation, and only after the content
        // has been set.
        sendIntent(StopReasonEvent.StopRetryClick)
    }

    companion object

}
