/*
 * Shows the onboarding pager, whose pages come from a JSON remote-config value, together with dot
 * indicators and two action buttons, and checks for an in-app update when created. onCreate wires
 * up the views, starts the update check, launches a coroutine and observes the view model's state.
 * Every listener, block and observer it creates receives the activity itself so it can call back
 * into it. As the InAppUpdateListener it shows a restart snackbar, and onActivityResult passes
 * update results back to the same manager.
 */
package com.alvitec.android.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.core.common.config.app.AppConfig
import app.core.common.extension.view.visible
import app.core.common.factory.AppViewModelFactory
import app.core.common.platform.base.activity.BaseActivity2
import app.core.common.platform.update.InAppUpdateListener
import app.core.common.platform.update.InAppUpdateManager
import analytics6.AnalyticsProvider
import app.core.common.screen.onboarding.OnBoardingLaunchBlock
import app.core.common.screen.onboarding.OnBoardingObserver
import com.alvitec.android.onboarding.onboarding.OnBoardingViewModel
import app.core.common.screen.onboarding.PrimaryButtonListener
import app.core.common.screen.onboarding.SecondaryButtonListener
import app.core.common.screen.onboarding.TestingModeConfirmListener
import app.core.common.screen.onboarding.UpdateRestartActionListener
import app.core.common.screen.onboarding.pager.OnBoardingPagerAdapter
import app.core.common.widget.dialog.ConfirmDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.alvitec.android.R
import com.alvitec.android.home.data.entity.OnboardingEntity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import kotlinx.coroutines.launch

class OnBoardingActivity : BaseActivity2<OnBoardingViewModel>(),
        CompoundButton.OnCheckedChangeListener,
        InAppUpdateListener {

    /**
     * Used in onResume to record the screen each time the activity comes to the foreground.
     */
    lateinit var analyticsProviderHolder: AnalyticsProvider

    lateinit var appViewModelFactory: AppViewModelFactory

    lateinit var appConfig: AppConfig

    /**
     * checkUpdate is started in onCreate with this activity as listener, and onActivityResult
     * hands it request and result codes.
     */
    lateinit var inAppUpdateManager: InAppUpdateManager

    override fun getLayoutResId(): Int = R.layout.activity_onboarding

    /**
     * Asks for confirmation before switching mode: checked means production and unchecked means
     * staging. The listener is given the new state and the toggled button, and the choice is
     * handled there.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val appModeString = if (isChecked)
            getString(R.string.testing_mode_production_label) else
            getString(R.string.testing_mode_staging_label)
        val message = getString(R.string.testing_mode_prompt_label, appModeString)
        val yes = getString(R.string.testing_mode_prompt_action_yes)
        val no = getString(R.string.testing_mode_prompt_action_no)

        val listener = TestingModeConfirmListener(this, isChecked, buttonView)
        ConfirmDialogFragment.newInstance(message, "", yes, no).apply {
            setListener(listener)
        }.show(supportFragmentManager, ConfirmDialogFragment.TAG)
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until its restart action is tapped or it is
     * dismissed.
     */
    override fun showUpdateRestartSnackbar() {
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.on_boarding_container), getString(R.string.update_restart_message), Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.update_restart), UpdateRestartActionListener(this))
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.white))
        snackbar.show()
    }

    override fun obtainViewModel(): OnBoardingViewModel {
        return ViewModelProvider(this, viewModelFactory).get(OnBoardingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local holds the raw JSON string and hides the appConfig field for the rest of
        // onCreate.
        val appConfig = FirebaseRemoteConfig.getInstance().getString("app_onboarding")
        val onBoardingData = Gson().fromJson(appConfig, OnboardingEntity::class.java)

        // If parsing yields null, the pager gets a null adapter and shows no pages.
        findViewById<ViewPager>(R.id.viewPager).setAdapter(onBoardingData?.let { onboarding ->
            OnBoardingPagerAdapter(supportFragmentManager, onboarding)
        })
        // The indicator is attached after the adapter is set, so its dots match the pages.
        findViewById<DotsIndicator>(R.id.dotsIndicator).setViewPager(findViewById(R.id.viewPager))

        findViewById<View>(R.id.network_toggle).visible = false
        findViewById<MaterialButton>(R.id.buttonPrimary).setOnClickListener(PrimaryButtonListener(this))
        findViewById<MaterialButton>(R.id.buttonSecondary).setOnClickListener(SecondaryButtonListener(this))

        inAppUpdateManager.checkUpdate(this)

        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(block = OnBoardingLaunchBlock(this))

        viewModel.stateLiveData.observe(this, OnBoardingObserver(this))
    }

    override fun onDestroy() {
        // Removes the switch's checked-change listener before the activity is torn down.
        findViewById<View>(R.id.network_toggle)
                .findViewById<SwitchCompat>(R.id.networkSwitch).setOnCheckedChangeListener(null)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded, and the returned Intent is ignored.
        inAppUpdateManager.onActivityResult(requestCode, resultCode)
    }

    override fun onResume() {
        super.onResume()
        analyticsProviderHolder.trackScreen("Onboarding")
        analyticsProviderHolder.sendScreenView(this, "Onboarding screen")
    }

    /**
     * Errors are only printed to the log and not shown to the user.
     */
    override fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object
}
