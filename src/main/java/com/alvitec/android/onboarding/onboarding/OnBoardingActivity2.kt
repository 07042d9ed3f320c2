package com.alvitec.android.onboarding.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.alvitec.android.onboarding.R

import dagger.internal.DoubleCheck
import dagger.internal.MapProviderFactory

import kotlinx.coroutines.launch

import lib.app.modules.analytics.AnalyticsComponent
import lib.app.modules.analytics.AnalyticsComponentHolder
import lib.app.modules.components.dialog.ConfirmDialogFragment
import lib.app.modules.core.di.CoreComponent
import lib.app.modules.core.di.CoreComponentHolder
import lib.app.modules.core.inappupdate.InAppUpdateListener
import lib.app.modules.core.inappupdate.InAppUpdateManager
import lib.app.modules.core.presentation.mvi.BaseMviActivity
import lib.app.modules.deeplink.DeepLinkComponent
import lib.app.modules.deeplink.DeepLinkComponentHolder
import lib.app.modules.network.NetworkComponent
import lib.app.modules.network.NetworkComponentHolder
import lib.app.modules.network.NetworkService
import lib.app.modules.onboarding.ViewModelFactoryProvider
import lib.app.modules.onboarding.databinding.ActivityOnboarding2Binding
import lib.app.modules.onboarding.databinding.LayoutNetworkToggleBinding
import lib.app.modules.onboarding.di.SessionDependencyProvider
import lib.app.modules.onboarding.presentation.NetworkToggleListener
import lib.app.modules.onboarding.presentation.OnboardingPageChangeListener
import lib.app.modules.onboarding.presentation.OnboardingViewModel
import lib.app.modules.onboarding.presentation.OnboardingViewModelFactory
import lib.app.modules.onboarding.presentation.PrimaryClickListener
import lib.app.modules.onboarding.presentation.RestartClickListener
import lib.app.modules.onboarding.presentation.SecondaryClickListener
import lib.app.modules.onboarding.presentation.adapter.OnboardingPagerAdapter
import lib.app.modules.session.SessionComponent
import lib.app.modules.session.SessionComponentHolder
import lib.app.modules.session.navigation.SessionNavigator
import lib.app.modules.setup.di.OnboardingComponent
import lib.app.modules.setup.di.OnboardingComponentHolder
import lib.app.modules.ui.extensions.restartFlow
import lib.app.modules.ui.extensions.setVisible
import lib.app.modules.util.ComponentChecks

import java.util.Objects

/**
 * The activity is its own switch listener and in-app update listener, so both callbacks are
 * handled in this class.
 */
class OnBoardingActivity2 : BaseMviActivity<OnboardingViewModel>(), CompoundButton.OnCheckedChangeListener, InAppUpdateListener {

    lateinit var networkService: NetworkService
    lateinit var sessionNavigator: SessionNavigator

    lateinit var inAppUpdateManager: InAppUpdateManager
    lateinit var binding: ActivityOnboarding2Binding
    lateinit var toggleBinding: LayoutNetworkToggleBinding

    companion object {
        /**
         * The simple class name is sent with every Resumed event to identify this screen.
         */
        val TAG: String = OnBoardingActivity2::class.java.simpleName
    }

    override fun getViewModelClass(): Class<OnboardingViewModel> = OnboardingViewModel::class.java
    override fun getLayoutResId(): Int = R.layout.activity_onboarding2

    override fun renderState(state: OnboardingViewModel.State) {
    }

    override fun handleEffect(effect: OnboardingViewModel.Effect) {
        when(effect) {
            OnboardingViewModel.Effect.NavigateToSession -> {
                // This starts the session screen without finishing this one, so it stays on the
                // back stack.
                startActivity(sessionNavigator.createIntent(this))
            }
            is OnboardingViewModel.Effect.RestartApp -> {
                restartFlow().start(this)
            }
        }
    }

    override fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun inject() {
        // Wires the screen's dependencies from the shared components by hand
        val coreComponent = CoreComponentHolder.coreComponent
        val networkComponent = NetworkComponentHolder.networkComponent
        // requireNonNull throws NullPointerException here if the holder has no component, before
        // any requireDependency check runs.
        val sessionComponent = Objects.requireNonNull(SessionComponentHolder.instance.sessionComponent())
        val analyticsComponent = AnalyticsComponentHolder.analyticsComponent
        val onboardingComponent = Objects.requireNonNull(OnboardingComponentHolder.instance.onboardingComponent())
        val deepLinkComponent = DeepLinkComponentHolder.deepLinkComponent

        ComponentChecks.requireDependency(coreComponent, CoreComponent::class.java)
        ComponentChecks.requireDependency(networkComponent, NetworkComponent::class.java)
        ComponentChecks.requireDependency(sessionComponent, SessionComponent::class.java)
        ComponentChecks.requireDependency(analyticsComponent, AnalyticsComponent::class.java)
        ComponentChecks.requireDependency(onboardingComponent, OnboardingComponent::class.java)
        ComponentChecks.requireDependency(deepLinkComponent, DeepLinkComponent::class.java)

        val viewModelProvider = OnboardingViewModelFactory(SessionDependencyProvider(sessionComponent))
        // The map capacity of 1 matches its single entry, the onboarding view model.
        val viewModelProviders = MapProviderFactory.builder<Class<out ViewModel>, ViewModel>(1)
            .put(OnboardingViewModel::class.java, viewModelProvider)
            .build()
        // get() is called at once, so the factory is built during injection rather than on first
        // use.
        viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider(viewModelProviders)).get()

        // Each component getter is wrapped so a null result fails right away with this message,
        // not later on first use.
        networkService = Objects.requireNonNull(
            networkComponent.networkService(),
            "Cannot return null from a non-@Nullable component method"
        )
        sessionNavigator = Objects.requireNonNull(
            sessionComponent.sessionNavigator(),
            "Cannot return null from a non-@Nullable component method"
        )
        inAppUpdateManager = Objects.requireNonNull(
            coreComponent.inAppUpdateManager(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboarding2Binding.inflate(layoutInflater)
        // The toggle binding comes from the included layout and must be set here, because
        // onDestroy reads it.
        toggleBinding = binding.layoutNetworkToggle


        setContentView(binding.root)

        with(binding) {
            viewPager.adapter = OnboardingPagerAdapter(this@OnBoardingActivity2)
            dotsIndicator.setViewPager2(viewPager)
            viewPager.registerOnPageChangeCallback(OnboardingPageChangeListener(this@OnBoardingActivity2))

            // The network toggle stays hidden on this screen.
            toggleBinding.root.setVisible(false)

            buttonPrimary.setOnClickListener(PrimaryClickListener(this@OnBoardingActivity2))
            buttonSecondary.setOnClickListener(SecondaryClickListener(this@OnBoardingActivity2))
        }

        // Registering this activity lets the update manager call showRestartSnackbar back.
        inAppUpdateManager.register(this)

        lifecycleScope.launch {
            collectState()
        }
    }

    override fun onDestroy() {
        // Clearing the listener stops the switch from keeping a reference to this activity after
        // it is destroyed.
        toggleBinding.networkSwitch.setOnCheckedChangeListener(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resumed is sent on every resume, including returns from other screens, not only on first
        // start.
        viewModel.dispatch(OnboardingViewModel.Event.Resumed(TAG))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so the update manager can see the outcome of the update flow.
        inAppUpdateManager.handleResult(requestCode, resultCode)
    }

    override fun showRestartSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar shown until the restart action is taken or it is
        // dismissed.
        val snackbar = Snackbar.make(
            binding.container,
            getString(R.string.update_restart_message),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            getString(R.string.update_restart),
            RestartClickListener(this)
        )
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
        snackbar.show()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked means production and unchecked means staging. The label names the target the
        // user is asked to confirm.
        val networkType = if (isChecked)
            getString(R.string.testing_mode_production_label)
        else
            getString(R.string.testing_mode_staging_label)
        val message = getString(R.string.testing_mode_prompt_label, networkType)

        ConfirmDialogFragment.newInstance(
            message, "",
            getString(R.string.testing_mode_prompt_action_yes),
            getString(R.string.testing_mode_prompt_action_no)
        ).apply {
            // The listener gets the new state and the switch itself so the confirm handler can act
            // on that toggle.
            onConfirmListener = NetworkToggleListener(
                this@OnBoardingActivity2,
                isChecked, buttonView
            )
        }.show(supportFragmentManager, ConfirmDialogFragment.DIALOG_TAG)
    }
}
