/*
 * Shows the payment method list driven by PaymentMethodViewModel and returns the chosen method to
 * the calling screen. initView takes the view model factory, app version and insurance navigator
 * from the app dependencies. onCreate sets up the toolbar and retry handler, then sends
 * ViewCreated with the launch parameter and version. render draws a PaymentState by toggling the
 * error view, shimmer and list, and builds one row per item. Row click listeners hold this
 * activity, and finishWithSelection puts the chosen method into the result intent and closes the
 * screen.
 */
package com.alvitec.android.payment.paymentmethod

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import ui.base.BaseVMActivity
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.payment.databinding.ActivityPaymentMethodListBinding
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem.GroupDisplay
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem.InsurancePaymentMethodDisplay
import com.alvitec.android.payment.paymentmethod.PaymentMethodListItem.RegularPaymentMethodDisplay
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentAction
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentIntent
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentIntent.ViewCreated
import com.alvitec.android.payment.paymentmethod.PaymentMethodViewModel.PaymentState
import com.alvitec.android.payment.viewholders.InsurancePaymentMethodItemViewHolder_
import com.alvitec.android.payment.viewholders.PaymentMethodGroupItemViewHolder_
import com.alvitec.android.payment.viewholders.PaymentMethodItemViewHolder_
import com.alvitec.commonmodel.PaymentMethodType
import app.di16.AppDependenciesFactory
import app.ui.handlers.ActivityClickListener as InsurancePaymentMethodClickListener
import app.ui.handlers.IntentExtras
import app.ui.handlers.DispatchingClickListener as PaymentMethodClickListener
import navigation.InsuranceIntentProvider
import app.common.util.CommonUtils
import app.main.core.di.CoreInjector

class PaymentMethodListActivity :
  BaseVMActivity<PaymentIntent, PaymentState, PaymentAction, PaymentMethodViewModel>() {
  /**
   * On Android 13 and later the parameter is read through IntentExtras. Older versions read the
   * untyped extra and keep it only if it is a PaymentMethodParam. In both cases a missing or wrong
   * extra falls back to a default PaymentMethodParam, so the value is never null.
   */
  val paymentMethodParam by lazy {
    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) IntentExtras.getPaymentMethodParam(
      intent
    ) else {
      intent.getParcelableExtra<Parcelable>(
        "BUNDLE_KEY_PARAM"
      ).takeIf { it is PaymentMethodParam } as PaymentMethodParam?
    }) ?: PaymentMethodParam()
  }
  /**
   * Inflated on first access without synchronisation; onCreate first reads it for setContentView,
   * and render reuses the same instance.
   */
  val binding: ActivityPaymentMethodListBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityPaymentMethodListBinding.inflate(
      layoutInflater
    )
  }
  /**
   * lateinit, so it must be set by initView before onCreate or the retry listener read it, or that
   * read throws.
   */
  lateinit var appVersion: String
  lateinit var insuranceNavigator: InsuranceIntentProvider
  override fun initView() {
    AppDependenciesFactory.buildAppDependencies().apply {
      viewModelFactory = paymentTypeProvider.get()
      appVersion = CoreInjector.coreComponent.appVersion().also { CommonUtils.checkNonNullComponentReturn(it) }
      insuranceNavigator = screenDependencies.viewState
    }
  }

  override fun getViewModelClass() = PaymentMethodViewModel::class.java

  /**
   * Exactly one of the error view, shimmer and list is left showing for each display state; the
   * error branch calls showError instead of setting its visibility directly.
   */
  override fun render(state: PaymentState) {
    when (state.mainDisplayState) {
      is PaymentMethodState.ErrorState -> {
        binding.errorStateView.showError()
        binding.shimmer.root.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
      }

      is PaymentMethodState.LoadingState -> {
        binding.errorStateView.visibility = View.GONE
        binding.shimmer.root.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
      }

      is PaymentMethodState.PaymentMethodsState -> {
        binding.errorStateView.visibility = View.GONE
        binding.shimmer.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // Rebuilds all rows from the current list on each render. Each row's id is its list index,
        // so ids follow position and not the item: a group heading at index 0 gets id 0, and the
        // first method under it gets id 1.
        binding.recyclerView.withModels {
          state.paymentMethodList.forEachIndexed { index, item ->
            when (item) {
              is GroupDisplay -> {
                PaymentMethodGroupItemViewHolder_()
                  .apply {
                    id(index)
                    model(item)
                  }
                  .also { add(it) }
              }

              is RegularPaymentMethodDisplay -> PaymentMethodItemViewHolder_()
                .apply {
                  id(index)
                  model(item)
                  // Regular and insurance rows get listeners built from the item and this
                  // activity, with 0 as the first argument; group headings get no listener here.
                  clickListener(
                    PaymentMethodClickListener(
                      0,
                      item,
                      this@PaymentMethodListActivity
                    )
                  )
                }
                .also { add(it) }

              is InsurancePaymentMethodDisplay -> {
                InsurancePaymentMethodItemViewHolder_()
                  .apply {
                    id(index)
                    model(item)
                    clickListener(
                      InsurancePaymentMethodClickListener(
                        0,
                        this@PaymentMethodListActivity,
                        item
                      )
                    )
                  }
                  .also { add(it) }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Empty body, so any PaymentAction the view model emits is ignored by this screen.
   */
  override fun handleEffect(effect: PaymentAction) {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setSupportActionBar(binding.alvitecToolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = getString(R.string.payment_method_toolbar_title)
    // Retry sends the same ViewCreated intent as the first load, so a failed load can be repeated
    // from the error view.
    binding.errorStateView.setOnClickTryAgainListener(RetryClickListener(this))
    sendIntent(ViewCreated(paymentMethodParam, appVersion))
  }

  /**
   * Sets RESULT_OK with the chosen method's id, name, logo and type, then closes the activity; the
   * caller reads them under the BUNDLE_KEY_SELECTED_PAYMENT keys.
   */
  fun finishWithSelection(
    paymentMethodType: PaymentMethodType?,
    id: String?,
    name: String?,
    logo: String?
  ) {
    setResult(
      Activity.RESULT_OK, Intent()
        .putExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID", id)
        .putExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME", name)
        .putExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO", logo)
        .putExtra("BUNDLE_KEY_SELECTED_PAYMENT_TYPE", paymentMethodType as Parcelable)
    )
    finish()
  }

  companion object
}
