/*
 * Hosts the digital wallet screen. It wires its dependencies in initView, renders
 * DigitalWalletScreen from the view model's state, and turns one-shot effects into navigation or
 * finishing. User events flow from the screen through sendIntent to the view model, whose state
 * LiveData drives recomposition and whose effects arrive in handleEffect.
 */
package com.alvitec.android.payment.digitalwallet

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import app.di16.AppDependenciesFactory
import com.alvitec.android.web.WebNavigator
import dagger.internal.Preconditions
import digitalwallet.mvi.DigitalWalletEffect
import digitalwallet.mvi.DigitalWalletEvent
import ui.base.BaseVMComposeActivity

class DigitalWalletActivity : BaseVMComposeActivity<DigitalWalletEvent, DigitalWalletViewModel.State, DigitalWalletEffect, DigitalWalletViewModel>() {
    /**
     * This is lateinit, so an OpenWebView effect handled before initView assigns it would throw.
     */
    lateinit var webNavigator: WebNavigator

    companion object {}

    override fun initView() {
        val appComponent = AppDependenciesFactory.buildAppDependencies()

        viewModelFactory = appComponent.paymentTypeProvider.get()
        // Dagger's checkNotNullFromComponent fails at once if the component supplies a null web
        // presenter.
        webNavigator = Preconditions.checkNotNullFromComponent(appComponent.webComponent.webPresenter)
    }

    override fun getViewModelClass() = DigitalWalletViewModel::class.java

    override fun handleEffect(effect: DigitalWalletEffect) {
        when (effect) {
            DigitalWalletEffect.FinishPage -> finish()
            is DigitalWalletEffect.OpenWebView -> webNavigator.openUrlWithTitle(this, effect.url, effect.title)
            is DigitalWalletEffect.FinishPageWithUnlikedResult -> {
                // RESULT_FIRST_USER tells the calling activity about the unlink outcome, unlike
                // FinishPage, which leaves the default result.
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Renders a default State until the view model's LiveData emits.
            val state = viewModel.stateLiveData.observeAsState(initial = DigitalWalletViewModel.State())

            DigitalWalletScreen(state = state.value, sendIntent = ::sendIntent)
        }
        // ViewCreated is sent on every onCreate, so a recreated activity, for example after
        // rotation, sends it again.
        sendIntent(DigitalWalletEvent.ViewCreated)
    }
}
