/*
 * Shows the screen that follows a successful email verification and sends the user back to the
 * configuration screen. Once the screen is created it dispatches Initialize, and the view model's
 * effects then decide what the done button does, when to navigate and when to show an error toast;
 * state changes draw nothing.
 */
package com.alvitec.android.autodebitui.configuration

import android.os.Bundle
import app.shared.core.autodebit.databinding.ActivityVerifyEmailSuccessBinding
import app.shared.core.autodebit.di.AppComponent
import app.shared.core.autodebit.viewmodel.OnDoneClickListener
import app.shared.core.autodebit.viewmodel.VerifyEmailContract
import app.shared.core.ui.mvi.base.BaseMviActivity
import app.shared.core.util.extensions.appComponent
import app.shared.core.util.extensions.showToast
import com.alvitec.android.autodebitui.R

class AutoDebitVerifyEmailSuccessActivity : BaseMviActivity<
        VerifyEmailContract,
        VerifyEmailContract.State,
        VerifyEmailContract.Effect
        >() {
    override fun getLayoutId(): Int {
        return R.layout.activity_verify_email_success
    }

    override fun inject() {
        // The app-wide component is cast to this module's AppComponent; the cast throws if the
        // component has another type.
        viewModelFactory = (appComponent() as AppComponent).createVerifyEmailViewModel.get()
    }

    override fun getViewModelClass(): Class<VerifyEmailContract> {
        return VerifyEmailContract::class.java
    }

    // Assigned in onCreate, so any effect that reaches this before then throws.
    lateinit var binding: ActivityVerifyEmailSuccessBinding

    override fun renderState(state: VerifyEmailContract.State) {
    }

    override fun handleEffect(effect: VerifyEmailContract.Effect) {
        when (effect) {
            is VerifyEmailContract.Effect.ShowDoneButton -> {
                // The done button gets this listener only when the effect arrives, carrying its
                // shouldNavigate flag.
                binding.buttonDone.setOnClickListener(OnDoneClickListener(effect.shouldNavigate, this))
            }
            is VerifyEmailContract.Effect.NavigateToConfiguration -> {
                navigateToConfiguration()
            }
            is VerifyEmailContract.Effect.NavigateBack -> {
                // Going back leads to the same configuration screen as an explicit navigation.
                navigateToConfiguration()
            }
            is VerifyEmailContract.Effect.ShowError -> {
                showToast(effect.message)
            }
        }
    }

    fun navigateToConfiguration() {
        startActivity(AutoDebitConfigurationActivity.newIntent(this))
        // Finishing removes this screen, so pressing back from configuration does not return here.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyEmailSuccessBinding.inflate(layoutInflater)

        binding.toolbar.title = resources.getString(R.string.email_verification)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.m(true)

        // Dispatched after binding is assigned, so effects caused by Initialize can use it.
        viewModel().dispatch(VerifyEmailContract.Event.Initialize)

        setContentView(binding.root)
    }

    companion object
}
