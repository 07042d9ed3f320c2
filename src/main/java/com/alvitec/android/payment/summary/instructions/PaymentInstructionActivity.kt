/*
 * Hosts the payment instruction screen: it reads a PaymentInstructionParam from the launching
 * intent, sends lifecycle and UI actions to the view model through sendIntent, and carries out
 * each Instruction effect the view model emits in handleEffect. Effects open selection and time
 * dialogs, copy text to the clipboard, start other screens, finish with results, or download a QR
 * image through DownloadManager. The download path shares state across calls:
 * InitQRDownloadReceiver registers a DownloadCompleteReceiver once, startDownload stores the
 * enqueued id in downloadId, and the receiver compares each broadcast against it. Below Android 10
 * the effect may be parked in pendingStorageEffect until the storage permission result arrives.
 * initView must fill the lateinit collaborators before any effect uses them.
 */
package com.alvitec.android.payment.summary.instructions

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.widget.TimePicker
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessActivity
import com.alvitec.android.payment.summary.paymentguide.PaymentGuideActivity
import java.io.File
import payment.instruction.PaymentInstructionIntents
import compat.RationaleDialogListener
import payment.instruction.InstructionReceiverRegistrar.registerInstructionReceiver
import app.dialog2.ConfirmationDialog
import app.dialog2.SelectionDialog
import app.dialog2.DialogContentType
import app.feature.action.ZakatDialogFragment
import app.di16.AppDependenciesFactory
import donation.navigator.DonationNavigator
import app.common.resource.ValueStore
import navigation3.ScreenNavigator
import navigation3.ActivityLauncher
import share.intent.ShareIntentProvider
import help.topics.HelpTopicsState
import analytics4.EventSink
import ui.base.BaseVMComposeActivity
import view.extensions.hasPermission
import extensions.showToast
import androidx.core.app.ActivityCompat

class PaymentInstructionActivity :
  BaseVMComposeActivity<PaymentInstructionAction, PaymentInstructionViewModel.DetailUiState, Instruction, PaymentInstructionViewModel>(),
  TimePickerDialog.OnTimeSetListener {

  lateinit var donationNavigator: DonationNavigator
  lateinit var paymentNavigator: ValueStore
  lateinit var navigationRouter: ScreenNavigator
  lateinit var helpNavigator: ShareIntentProvider
  lateinit var appLinkRouter: ActivityLauncher
  lateinit var guideNavigator: HelpTopicsState
  lateinit var crashAnalytics: EventSink

  /**
   * Recomputed from the intent on each access. API 33 and above use the helper, older versions use
   * getParcelableExtra under the same key createIntent writes. A missing extra or one of another
   * type yields null through the safe cast.
   */
  val intentParam: PaymentInstructionParam?
    get() = if (Build.VERSION.SDK_INT >= 33)
      PaymentInstructionIntents.getPaymentInstructionParam(intent) as? PaymentInstructionParam
    else
      intent.getParcelableExtra<Parcelable>("BUNDLE_KEY_INTENT_PARAM") as? PaymentInstructionParam

  /**
   * Builds the dependency graph on each call and assigns the view model factory and every
   * navigator; reading any of the lateinit fields before this runs throws
   * UninitializedPropertyAccessException.
   */
  override fun initView() = AppDependenciesFactory.buildAppDependencies().run {
    viewModelFactory = paymentTypeProvider.get()
    donationNavigator = moduleComponent.routeProvider
    paymentNavigator = coreComponent.keyValueStore
    navigationRouter = coreComponent.screenNavigator
    helpNavigator = dependencyHolder.primaryService
    appLinkRouter = deepLinkRegistry.activityLauncher()
    guideNavigator = dependencyHolder.secondaryService
    crashAnalytics = analyticsProviders.tertiarySink
  }

  override fun getViewModelClass(): Class<PaymentInstructionViewModel> {
    return PaymentInstructionViewModel::class.java
  }

  /**
   * Id of the most recently enqueued download; stays null until startDownload succeeds and is
   * overwritten by each new download, so only the latest one's completion is reported.
   */
  var downloadId: Long? = null
  /**
   * Non-null marks that the receiver has been registered; it guards against registering twice and
   * tells onDestroy whether to unregister.
   */
  var downloadReceiver: DownloadCompleteReceiver? = null
  // Download waiting for the storage permission result
  var pendingStorageEffect: Instruction.StartDownloadQRService? = null

  /**
   * Registered in a field initializer because registerForActivityResult has to be called before
   * the activity is started.
   */
  val storagePermissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestPermission()
  ) { isGranted ->
    if (!isGranted) {
      // On denial nothing is downloaded and no failure action is sent.
      return@registerForActivityResult
    }
    (pendingStorageEffect ?: return@registerForActivityResult)
      .also { startDownload(it) }
  }

  /**
   * Each Instruction branch performs one platform or navigation side effect; results from dialogs
   * come back as new actions through sendIntent.
   */
  override fun handleEffect(effect: Instruction) {
    when (effect) {
      is Instruction.CopyNumber -> {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the number as plain text under the effect's label, replacing the current clip.
        clipboard.setPrimaryClip(ClipData.newPlainText(effect.label, effect.number))
      }
      is Instruction.ShowReminderFrequencyDialog -> {
        // The four frequency options are listed in a fixed order with effect.frequency.label
        // preselected; the handler forwards i unchanged, so this order must match the one the view
        // model expects.
        SelectionDialog.newInstance(
          R.string.summary_reminder_dialog_title, arrayOf(
            getString(R.string.summary_reminder_every_day),
            getString(R.string.summary_reminder_every_week),
            getString(R.string.summary_reminder_every_biweekly),
            getString(R.string.summary_reminder_every_month),
          ), DialogContentType.DialogContentText.CHECKABLE, effect.frequency.label
        ).also {
          it.listener = object : SelectionDialog.Listener {
            override fun onItemSelected(dialog: SelectionDialog, i: Int) {
              sendIntent(PaymentInstructionAction.DonationFrequencySelected(i))
            }

            // Dismissing without a choice sends no action, leaving the reminder state as it was.
            override fun onDismissed() {
            }
          }
          it.show(supportFragmentManager, SelectionDialog.TAG)
        }
      }
      is Instruction.ShowReminderDayDialog -> {
        // Day names come from the settings_reminder_days array and the preselection is effect.day;
        // i is forwarded as reported by SelectionDialog.
        SelectionDialog.newInstance(
          R.string.summary_reminder_day, resources.getStringArray(R.array.settings_reminder_days),
          DialogContentType.DialogContentText.CHECKABLE, effect.day
        ).also {
          it.listener = object : SelectionDialog.Listener {
            override fun onItemSelected(dialog: SelectionDialog, i: Int) {
              sendIntent(PaymentInstructionAction.DonationReminderDaySelected(i))
            }

            override fun onDismissed() {
            }
          }
          it.show(supportFragmentManager, SelectionDialog.TAG)
        }
      }
      is Instruction.ShowReminderDateDialog -> {
        SelectionDialog.newInstance(
          R.string.summary_reminder_date,
          (1..31).map { "$it" }.toTypedArray(),
          DialogContentType.DialogContentText.CHECKABLE, effect.date
        ).also {
          it.listener = object : SelectionDialog.Listener {
            override fun onItemSelected(dialog: SelectionDialog, i: Int) {
              sendIntent(PaymentInstructionAction.DonationReminderDateSelected(i))
            }

            override fun onDismissed() {
            }
          }
          it.show(supportFragmentManager, SelectionDialog.TAG)
        }
      }
      is Instruction.ShowReminderTimeDialog -> {
        // Expects clock as "hour:minute", e.g. "07:30" gives hour 7 and minute 30; text with fewer
        // than two parts throws IndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        val (hour, minute) = effect.clock.split(":").map { it.toInt() }
        // false shows a 12-hour picker; this activity is passed as the OnTimeSetListener, so the
        // choice arrives in onTimeSet.
        TimePickerDialog(this, this, hour, minute, false).show()
      }
      is Instruction.ShowSaveReminderSuccess -> {
        showToast(this, 0, message = getString(R.string.summary_reminder_saved))
      }
      is Instruction.ShowSaveReminderError -> {
        showToast(this, 0, message = getString(R.string.summary_reminder_error))
      }
      is Instruction.GoToPaymentGuide -> {
        Intent(this, PaymentGuideActivity::class.java).also {
          // The casts select the Parcelable overload of putExtra for these two values.
          it.putExtra("BUNDLE_KEY_DONATION_TYPE", effect.donationType as Parcelable)
          it.putExtra("BUNDLE_KEY_CAMPAIGN_TYPE", effect.campaignType as Parcelable)
          it.putExtra("BUNDLE_KEY_SUMMARY", effect.summaryParcel)
        }.run(::startActivity)
      }
      is Instruction.GoToPaymentStatus -> {
        // Builds the status screen's parameter from the effect's campaign fields and donation id,
        // then starts the intent the donation navigator returns.
        donationNavigator.createDonationStatusIntent(
          context = this, param = DonationStatusParam(
            campaign = DonationStatusParam.Campaign(
              type = effect.campaignType,
              id = effect.campaignId,
              title = effect.campaignTitle,
              coverUrl = effect.campaignImageUrl
            ), donationId = effect.donationId
          )
        ).run(::startActivity)
      }
      is Instruction.OpenApplinkActivity -> {
        ActivityLauncher.ActivityLauncherDefaults.launchWithEmptyBundle(
          appLinkRouter,
          this,
          effect.destinationUrl
        )
      }
      is Instruction.BackToHomepage -> {
        // fromHome decides which flag set openNavigation uses.
        openNavigation(isOpenParentInNewTask = effect.fromHome)
      }
      is Instruction.StartDownloadQRService -> {
        // The storage permission is only needed below Android 10
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
          // Already granted, so the download starts immediately.
          if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startDownload(effect)
          } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // This branch neither stores the effect nor requests the permission itself; what
            // happens next is up to the dialog's RationaleDialogListener.
            ConfirmationDialog.newInstance(
              getString(R.string.summary_storage_rationale_title),
              getString(R.string.summary_storage_rationale_title_desc),
              getString(R.string.summary_storage_rationale_title_confirm),
              getString(R.string.summary_storage_rationale_title_cancel)
            ).also {
              it.listener = RationaleDialogListener(it)
              it.show(supportFragmentManager, ConfirmationDialog.TAG)
            }
          } else {
            // Stored before launching so the permission callback can find the effect to download.
            pendingStorageEffect = effect
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
          }
        } else {
          // Android 10 and above need no storage permission for this public Downloads destination.
          startDownload(effect)
        }
      }
      is Instruction.GoToInsurancePaymentSuccess -> {
        InsurancePaymentSuccessActivity.createIntent(this, effect.paymentSuccess)
          .run(::startActivity)
        // Finished after starting the success screen so back does not return to these
        // instructions.
        finish()
      }
      Instruction.ShowZakatInitialDialog -> {
        ZakatDialogFragment().show(supportFragmentManager, ZakatDialogFragment.TAG)
      }
      Instruction.BackToCampaign,
      Instruction.GoBack -> {
        finish()
      }
      Instruction.GoToOtherCampaign -> {
        // RESULT_OK tells the caller to move on to another campaign.
        setResult(Activity.RESULT_OK)
        finish()
        // If this was the only activity in its task, the home screen is opened so the user is not
        // left without a screen.
        if (isTaskRoot) openNavigation(isOpenParentInNewTask = false)
      }
      Instruction.GoToSubmitTopUpHelp -> {
        helpNavigator.createIntent(this).run(::startActivity)
      }
      Instruction.GoBackAndRetryTopUp -> {
        // The result extra tells the caller to retry the top-up after this screen closes.
        Intent().putExtra("BUNDLE_SHOULD_RETRY_TOP_UP", true).also {
          setResult(Activity.RESULT_OK, it)
          finish()
        }
      }
      Instruction.InitQRDownloadReceiver -> {
        // Repeated InitQRDownloadReceiver effects register the receiver only once.
        if (downloadReceiver == null) {
          downloadReceiver = DownloadCompleteReceiver(this)
          val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
          // API 33 and above register through registerInstructionReceiver; older versions use
          // plain registerReceiver.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerInstructionReceiver(
              this,
              downloadReceiver!!,
              intentFilter,
            )
          } else {
            registerReceiver(downloadReceiver, intentFilter)
          }
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = ContextCompat.getColor(
      this, com.alvitec.android.commonui.R.color.black_70
    )
    // A missing or mistyped parameter finishes the activity and returns before ViewCreated and
    // setContent, so no UI is shown and the view model gets no parameter.
    val intentParam = intentParam ?: run {
      finish()
      return
    }
    // Sent before setContent so the view model has the parameter when the screen first composes.
    sendIntent(PaymentInstructionAction.ViewCreated(intentParam = intentParam))
    setContent {
      // UI events from the composable go straight to sendIntent.
      PaymentInstructionScreen(
        viewModel.viewState,
        viewModel.action,
        listener = ::sendIntent
      )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Unregisters only if InitQRDownloadReceiver ran; the field itself is not cleared.
    downloadReceiver?.let { unregisterReceiver(it) }
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, including returns from screens started here.
    sendIntent(PaymentInstructionAction.ViewResumed)
  }

  override fun onStart() {
    super.onStart()
    // Only insurance instructions report ViewStarted, and the check re-reads the parameter from
    // the intent each start.
    if (intentParam is PaymentInstructionParam.Insurance) {
      sendIntent(PaymentInstructionAction.ViewStarted)
    }
  }

  override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
    // TimePickerDialog reports hour in 0 to 23 even in 12-hour mode, so 2:15 PM arrives as 14 and
    // 15.
    sendIntent(PaymentInstructionAction.DonationReminderTimeSelected(hour, minute))
  }

  /**
   * true applies CLEAR_TOP with SINGLE_TOP, reusing an existing navigation screen in this task;
   * false applies NEW_TASK with CLEAR_TASK, which clears the task before showing it.
   */
  fun openNavigation(isOpenParentInNewTask: Boolean) {
    navigationRouter.createIntent(this).apply {
      if (isOpenParentInNewTask) {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
      } else {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }
    }.run(::startActivity)
  }

  fun startDownload(effect: Instruction.StartDownloadQRService) {
    try {
      // Any exception here, such as an unsupported URL scheme or unavailable external storage, is
      // logged and reported as OnDownloadQRCodeFailed, and downloadId keeps its previous value.
      val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      val uri = Uri.parse(effect.url)
      val request = DownloadManager.Request(uri).apply {
        setAllowedNetworkTypes(
          DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        // Roaming is excluded, so over a roaming mobile network the download waits instead of
        // running.
        setAllowedOverRoaming(false)
        setTitle(effect.fileName)
        setMimeType("image/jpeg")
        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The file lands in the public Downloads folder as fileName plus ".jpg", e.g. "qr_123"
        // becomes Downloads/qr_123.jpg.
        setDestinationInExternalPublicDir(
          Environment.DIRECTORY_DOWNLOADS,
          "${File.separator}${effect.fileName}.jpg"
        )
      }
      // The returned id is what DownloadCompleteReceiver compares against each broadcast.
      downloadId = manager.enqueue(request)
    } catch (e: Exception) {
      sendIntent(PaymentInstructionAction.OnDownloadQRCodeFailed)
      crashAnalytics.logException(e)
    }
  }

  companion object {
    /**
     * Writes the parameter under the same key the intentParam getter reads, so the two must stay
     * in step.
     */
    fun createIntent(context: Context, intentParam: PaymentInstructionParam): Intent {
      return Intent(context, PaymentInstructionActivity::class.java).apply {
        putExtra("BUNDLE_KEY_INTENT_PARAM", intentParam)
      }
    }
  }

  object DeepLinkIntents {
    @JvmStatic
    fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
      // A missing donation_id becomes an empty string that is passed on unchanged.
      val donationId = extras.getString("donation_id").orEmpty()
      return createIntent(
        context,
        PaymentInstructionParam.DonationAndZakat(donationId)
      )
    }

    @JvmStatic
    fun intentForDeepLinkMethod2(context: Context): Intent {
      return createIntent(
        context,
        PaymentInstructionParam.TopUp(false)
      )
    }
  }
}
