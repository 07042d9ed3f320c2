/*
 * Hosts the success page shown after an auto-donation is set up. initView takes the view model
 * factory and an app-link router from the feature component. onCreate sets the Compose content and
 * sends the view model an OnViewCreated intent built from the launch extra. handleEffect turns
 * view-model effects into navigation or closing the screen. UI events reach the view model through
 * IntentDispatcher, which calls this activity's sendIntent.
 */
package com.alvitec.android.evsaza.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import navigation3.ActivityLauncher
import ui.base.BaseVMComposeActivity
import com.alvitec.android.evsaza.my.MyEvsaZaAllActivity
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.Effect
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.Effect.CloseEffect
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.Effect.GoToTopUpEffect
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.Effect.GoToMyEvsaZaEffect
import com.alvitec.android.evsaza.success.EvsaZaSuccessViewModel.Intent2
import dagger.internal.Preconditions
import app.evsaza.di2.EvsaZaFeatureFactory
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom as AutoDonationSource

class EvsaZaSuccessActivity : BaseVMComposeActivity<Intent2, EvsaZaSuccessViewModel.State, Effect, EvsaZaSuccessViewModel>() {

  /**
   * Assigned only in initView; as a lateinit property, reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var appLinkRouter: ActivityLauncher

  override fun initView() {
    // Dependencies are taken from the feature component
    val component = EvsaZaFeatureFactory.create()
    viewModelFactory = component.viewModelFactories.get()
    val router = component.httpComponent.activityLauncher()
    // checkNotNullFromProvides throws if the component returns null, so appLinkRouter never holds
    // null.
    Preconditions.checkNotNullFromProvides(router)
    appLinkRouter = router
  }

  override fun getViewModelClass(): Class<EvsaZaSuccessViewModel> {
    return EvsaZaSuccessViewModel::class.java
  }

  override fun handleEffect(effect: Effect) {
    when (effect) {
      is GoToTopUpEffect -> {
        // Top-up opens through the app-link router, not an explicit activity intent.
        appLinkRouter.launch(this, "ktbs://topupsaldo", Bundle())
      }

      GoToMyEvsaZaEffect -> {
        // This activity is not finished after starting the list screen, so it stays on the back
        // stack beneath it.
        val myAllEvsaZaIntent = MyEvsaZaAllActivity.createIntent(this, AutoDonationSource.ACTIVATE_SUCCESS)
        startActivity(myAllEvsaZaIntent)
      }

      CloseEffect -> finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      EvsaZaSuccessScreen(viewModel.stateLiveData, IntentDispatcher(this@EvsaZaSuccessActivity))
    }

    val intent = intent
    // From API 33 on, the typed overload is used; older versions use the untyped call with a safe
    // cast. In both cases the result is null when the extra is absent or of another type.
    val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("BUNDLE_KEY_SUCCESS_PARAM", SuccessEvsaZaParam::class.java)
    } else {
      intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_SUCCESS_PARAM") as? SuccessEvsaZaParam
    }
    // A missing or wrongly typed extra throws here, so this screen cannot start without a
    // SuccessEvsaZaParam.
    sendIntent(Intent2.OnViewCreated(parcelable!!))
  }

  companion object
}
