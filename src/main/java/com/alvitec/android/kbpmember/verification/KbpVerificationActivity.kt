/*
 * Runs a two-step member verification screen: step 1 is a form for full name and ID-card number,
 * step 2 a disclaimer list. It follows an MVI pattern with a view model. Intent extras written by
 * createIntent or the deep-link helper select the title, description and hint wording. renderState
 * enables Next only when both fields are valid and rebuilds the disclaimer controller.
 * handleEffect shows toasts, loading, field errors, step switches and home navigation. The step
 * field is shared by back handling, the options menu and showStep, so every step change should go
 * through showStep.
 */
package com.alvitec.android.kbpmember.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.common.android.core.mvi.base.BaseMviActivity
import app.common.android.core.preferences.UserPreferences
import app.common.android.member.MemberInjector
import app.common.android.member.databinding.KbpVerificationBinding
import app.common.android.member.di.MemberComponent
import app.common.android.member.verification.DisclaimerController
import app.common.android.member.verification.FullNameTextWatcher
import app.common.android.member.verification.IdCardTextWatcher
import app.common.android.member.verification.NextClickListener
import app.common.android.member.verification.VerificationViewModel
import app.common.android.ui.extensions.navigator
import app.common.android.ui.extensions.showToast
import app.common.android.ui.extensions.toSpanned
import app.common.android.ui.extensions.visibilityBoolean
import app.common.android.view.dialog.LoadingDialogFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.commonui.view.AlvitecToolbar
import com.alvitec.android.kbpmember.R

class KbpVerificationActivity :
    BaseMviActivity<VerificationViewModel.State, VerificationViewModel.Effect, VerificationViewModel>() {
  /**
   * Non-null assertion: this throws if the extra is absent. createIntent always writes it, and it
   * is sent with each tracked event.
   */
  val source: String by lazy {
    intent.getStringExtra(BUNDLE_KEY_SOURCE)!!
  }
  /**
   * Also asserted non-null, so launching without this extra crashes on first access.
   */
  private val memberId: String by lazy {
    intent.getStringExtra(BUNDLE_KEY_MEMBER_ID)!!
  }
  /**
   * Defaults to 0 when absent. 0 selects the primary wording, while 1 to 3 also pick a relation
   * label for the hints.
   */
  val memberType: Int by lazy {
    intent.getIntExtra(BUNDLE_KEY_MEMBER_TYPE, 0)
  }
  /**
   * createIntent stores a null request by default, so an empty UtmRequest stands in when the extra
   * is missing.
   */
  private val utmRequest: UtmRequest by lazy {
    intent.getParcelableExtra<UtmRequest>(BUNDLE_KEY_UTM_REQUEST) ?: UtmRequest()
  }

  // Inflates the layout and binds its views, failing with the id of the first missing view.
  val binding: KbpVerificationBinding by lazy(LazyThreadSafetyMode.NONE) {
    // Inflated with no parent. The root must be a ConstraintLayout or the cast in the constructor
    // call throws ClassCastException.
    val view = layoutInflater.inflate(R.layout.activity_kbp_verification, null, false)
    // missingId always holds the id being looked up, so the exception names the first absent view
    // in this check order.
    var missingId = R.id.buttonNext
    val buttonNext = view.findViewById<MaterialButton>(missingId)
    if (buttonNext != null) {
      missingId = R.id.editTextFullName
      val editTextFullName = view.findViewById<TextInputEditText>(missingId)
      if (editTextFullName != null) {
        missingId = R.id.editTextKtp
        val editTextKtp = view.findViewById<TextInputEditText>(missingId)
        if (editTextKtp != null) {
          missingId = R.id.alvitecToolbar
          val alvitecToolbar = view.findViewById<AlvitecToolbar>(missingId)
          if (alvitecToolbar != null) {
            missingId = R.id.recyclerViewDisclaimer
            val recyclerViewDisclaimer = view.findViewById<EpoxyRecyclerView>(missingId)
            if (recyclerViewDisclaimer != null) {
              missingId = R.id.textInputFullName
              val textInputFullName = view.findViewById<TextInputLayout>(missingId)
              if (textInputFullName != null) {
                missingId = R.id.textInputKtp
                val textInputKtp = view.findViewById<TextInputLayout>(missingId)
                if (textInputKtp != null) {
                  missingId = R.id.textViewDescription
                  val textViewDescription = view.findViewById<TextView>(missingId)
                  if (textViewDescription != null) {
                    missingId = R.id.textViewTitle
                    val textViewTitle = view.findViewById<TextView>(missingId)
                    if (textViewTitle != null) {
                      missingId = R.id.verificationContent
                      val verificationContent = view.findViewById<NestedScrollView>(missingId)
                      if (verificationContent != null) {
                        return@lazy KbpVerificationBinding(
                            view as ConstraintLayout, buttonNext, editTextFullName, editTextKtp,
                            alvitecToolbar, recyclerViewDisclaimer, textInputFullName, textInputKtp,
                            textViewDescription, textViewTitle, verificationContent
                        )
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full package:type/entry name, making the message readable.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  /**
   * Created in onCreate and cleared in onDestroy. showLoading does nothing while this is null.
   */
  private var loadingDialog: LoadingDialogFragment? = null
  /**
   * 1 means the form and 2 the disclaimer list. It starts at 1 without calling showStep, so
   * initial visibility comes from the layout.
   */
  private var step = 1

  override val layoutResId: Int = R.layout.activity_kbp_verification

  override fun injectDependencies() {
    // The cast throws if the injector's component is not a MemberComponent. It must run before the
    // view model is created from viewModelFactory.
    viewModelFactory = (MemberInjector.getComponent() as MemberComponent).viewModelFactoryProvider.get()
  }

  override fun renderState(state: VerificationViewModel.State) {
    // Next stays disabled until both validity flags are true.
    binding.buttonNext.isEnabled = state.isFullNameValid && state.isIdCardValid
    val disclaimers = state.disclaimers
    // A null list keeps whatever controller is already set. Each non-null render installs a fresh
    // controller carrying the current acceptance flag.
    if (disclaimers != null) {
      binding.recyclerViewDisclaimer.setController(
          DisclaimerController(
              disclaimers, this, state.isDisclaimerAccepted
          )
      )
    }
  }

  override fun handleEffect(effect: VerificationViewModel.Effect) {
    when (effect) {
      is VerificationViewModel.Effect.ShowToast -> showToast(effect.message)
      is VerificationViewModel.Effect.ShowLoading -> showLoading(effect.show)
      is VerificationViewModel.Effect.FullNameError -> with(binding) {
        // The message is set every time, while isErrorEnabled follows effect.show, so show = false
        // hides it.
        textInputFullName.apply {
          error = getString(R.string.verification_fullname_error_empty)
          isErrorEnabled = effect.show
        }
      }
      is VerificationViewModel.Effect.IdCardError -> with(binding) {
        textInputKtp.apply {
          error = getString(R.string.verification_idcard_error_minimum_16_digits)
          isErrorEnabled = effect.show
        }
      }
      is VerificationViewModel.Effect.ChangeStep -> showStep(effect.step)
      // Clearing the task makes home the only activity in a new task, so back cannot return here.
      VerificationViewModel.Effect.NavigateHome -> navigator().homeIntent(this).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
      }
    }
  }

  override fun onBackPressed() {
    // From the disclaimer step, back returns to the form instead of leaving. Any other step closes
    // the screen.
    when (step) {
      2 -> {
        showStep(1)
      }
      else -> {
        super.onBackPressed()
        finish()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading binding.root here triggers the lazy inflation, so nothing may touch binding before
    // this point.
    setContentView(binding.root)

    setSupportActionBar(binding.alvitecToolbar.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    loadingDialog = LoadingDialogFragment.newInstance()

    val title: String
    val description: String
    // This local shadows the property, which is why the Int is read through this.memberType below.
    val memberType: String
    // Any nonzero type uses the alternate wording, not only 1 to 3.
    if (this.memberType == 0) {
      title = getString(R.string.verification_member_title)
      description = getString(R.string.verification_member_description)
    } else {
      title = getString(R.string.verification_member_title_2)
      description = getString(R.string.verification_member_description_2)
    }
    // For example, type 2 inserts "Pasangan" into both hints. Type 0 or an unknown value inserts
    // an empty string.
    memberType = when (this.memberType) {
      1 -> "Orangtua"
      2 -> "Pasangan"
      3 -> "Anak"
      else -> ""
    }

    with(binding) {
      textViewTitle.text = title
      textViewDescription.text = description.toSpanned()
      textInputFullName.hint = getString(R.string.verification_fullname_hint_2, memberType)
      textInputKtp.hint = getString(R.string.verification_idcard_hint2, memberType)

      editTextFullName.addTextChangedListener(FullNameTextWatcher(this@KbpVerificationActivity, binding))
      editTextKtp.addTextChangedListener(IdCardTextWatcher(this@KbpVerificationActivity, binding))
      buttonNext.setOnClickListener(NextClickListener(this@KbpVerificationActivity, binding))
    }

    // Init is dispatched before the page-visit event, which carries the launch source.
    viewModel.dispatch(VerificationViewModel.Action.Init)
    viewModel.dispatch(VerificationViewModel.Action.TrackEvent("Mutual Verification page visited", source))
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    // The skip menu exists only on step 1. showStep calls invalidateOptionsMenu, so it is rebuilt
    // on every step change. Returning true still shows the empty menu on step 2.
    when (step) {
      1 -> menuInflater.inflate(R.menu.menu_disclaimer, menu)
    }
    return true
  }

  override fun onDestroy() {
    super.onDestroy()
    // Dismisses the dialog only if it is still added, then drops the reference so later calls are
    // no-ops.
    showLoading(false)
    loadingDialog = null
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    // Logs the skip, then goes home with the task cleared, the same way as the NavigateHome
    // effect.
    R.id.menuSkip -> {
      viewModel.dispatch(VerificationViewModel.Action.TrackEvent("Mutual Verification Skip Clicked", source))
      navigator().homeIntent(this).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
      }
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun getViewModelClass() = VerificationViewModel::class.java

  fun showLoading(show: Boolean) {
    if (loadingDialog != null) {
      // Shows only when not yet added and dismisses only when added, so repeating the same value
      // does nothing.
      if (show && !loadingDialog?.isAdded!!) {
        loadingDialog?.show(supportFragmentManager, "LoadingDialog")
      } else if (!show && loadingDialog?.isAdded!!) {
        loadingDialog?.dismiss()
      }
    }
  }

  fun showStep(step: Int) {
    this.step = step
    // The two sections are mutually exclusive. A step other than 1 or 2 would hide both.
    binding.verificationContent.visibilityBoolean = this.step == 1
    binding.recyclerViewDisclaimer.visibilityBoolean = this.step == 2

    invalidateOptionsMenu()
  }

  companion object {

    // Forwards an action from the view listeners to the view model.
    @JvmStatic
    fun dispatchEvent(activity: KbpVerificationActivity, event: VerificationViewModel.Action) {
      activity.viewModel.dispatch(event)
    }

    const val BUNDLE_KEY_SOURCE = "BUNDLE_KEY_SOURCE"
    const val BUNDLE_KEY_MEMBER_ID = "BUNDLE_KEY_MEMBER_ID"
    const val BUNDLE_KEY_MEMBER_TYPE = "BUNDLE_KEY_MEMBER_TYPE"
    const val BUNDLE_KEY_UTM_REQUEST = "BUNDLE_KEY_UTM_REQUEST"

    /**
     * The memberId default is evaluated on each call from the cached user id. A missing id becomes
     * "0".
     */
    fun createIntent(
      context: Context,
      source: String,
      memberId: String = UserPreferences.sharedPreferences
          .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString(),
      memberType: Int = 0,
      request: UtmRequest? = null
    ): Intent = Intent(context, KbpVerificationActivity::class.java).apply {
      putExtra(BUNDLE_KEY_SOURCE, source)
      putExtra(BUNDLE_KEY_MEMBER_ID, memberId)
      putExtra(BUNDLE_KEY_MEMBER_TYPE, memberType)
      // request may be null here. The activity then substitutes an empty UtmRequest.
      putExtra(BUNDLE_KEY_UTM_REQUEST, request)
    }
  }

  object DeepLinkIntents {
    @JvmStatic
    fun intentForKbpVerificationDeepLink(context: Context, extras: Bundle): Intent = KbpVerificationActivity.createIntent(
        context, "Deeplink", request = UtmRequest(
        extras.getString("utm_source") ?: "",
        extras.getString("utm_medium") ?: "",
        extras.getString("utm_campaign") ?: "", extras.getString("utm_content") ?: ""
    )
    )
  }
}
