/*
 * Hosts a verification form whose name field, KTP field, checkbox and buttons report to
 * KbpVerifViewModel through listener objects given this activity, while the view model drives the
 * screen back through renderState and handleEffect. onCreate builds the binding, attaches the
 * listeners, then sends an Opened event and a tracking event carrying the source extra.
 * renderState fills the content views and keeps the confirmation data that a later
 * OpenConfirmation effect turns into a dialog. One LoadingDialogFragment, created in onCreate and
 * released in onDestroy, shows loading. createIntent packs the extras that the lazy properties
 * read back.
 */
package com.alvitec.android.kbpmember.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.core.shared.data.model.content.VerificationContent
import app.core.shared.kbp.ComponentProvider
import app.core.shared.kbp.databinding.ActivityKbpVerifBinding
import app.core.shared.kbp.di.AppComponent
import app.core.shared.kbp.verification.CheckboxListener
import app.core.shared.kbp.verification.DialogCancelListener
import app.core.shared.kbp.verification.DialogOkListener
import app.core.shared.kbp.verification.ErrorRetryListener
import app.core.shared.kbp.verification.FullNameTextWatcher
import app.core.shared.kbp.verification.HelpClickListener
import app.core.shared.kbp.verification.KbpVerifViewModel
import app.core.shared.kbp.verification.KtpTextWatcher
import app.core.shared.kbp.verification.OkClickListener
import app.core.shared.kbp.verification.mvi.KbpVerifEffect
import app.core.shared.kbp.verification.mvi.KbpVerifEvent
import app.core.shared.kbp.verification.mvi.KbpVerifState
import app.core.shared.platform.mvi.base.BaseMviActivity
import app.core.shared.platform.prefs.SharedPreferencesHolder
import app.core.shared.pool.model.PoolType
import app.core.shared.ui.ext.loadUrl
import app.core.shared.ui.ext.navigator
import app.core.shared.ui.ext.parseAsHtml
import app.core.shared.ui.ext.show
import app.core.shared.ui.ext.showToast
import app.core.shared.ui.ext.visibleIf
import app.core.shared.widget.dialog.CardListContract
import app.core.shared.widget.dialog.LoadingDialogFragment
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpmember.R

class KbpVerifActivity : BaseMviActivity<KbpVerifViewModel, KbpVerifState, KbpVerifEffect>() {

    /**
     * Read on first access, which is the tracking event in onCreate. A missing extra makes the !!
     * throw.
     */
    private val source by lazy { intent.getStringExtra(BUNDLE_KEY_SOURCE)!! }
    private val ktbsId by lazy { intent.getStringExtra(BUNDLE_KEY_KTBS_ID)!! }
    /**
     * Hyphens become underscores and the result is matched against the enum names ignoring case,
     * so an extra "abc-def" matches a constant named ABC_DEF. A missing extra or a value with no
     * match gives UNKNOWN.
     */
    private val poolType by lazy {
        val poolType = intent.getStringExtra(BUNDLE_KEY_POOL_TYPE)?.replace("-", "_")
        PoolType::class.java.enumConstants.firstOrNull { enum ->
            enum.name.equals(poolType, true)
        } ?: PoolType.UNKNOWN
    }
    private val utmRequest by lazy {
        // A null extra, which createIntent stores when utmRequest is omitted, falls back to a
        // default UtmRequest.
        intent.getParcelableExtra<UtmRequest>(BUNDLE_KEY_UTM_REQUEST) ?: UtmRequest()
    }
    private var loadingDialog: LoadingDialogFragment? = null
    /**
     * Cached by renderState so that an OpenConfirmation effect can build its dialog. It stays null
     * until content with a confirmation has been rendered.
     */
    private var verificationData: VerificationContent.Confirmation? = null
    private lateinit var binding: ActivityKbpVerifBinding

    override val layoutId: Int = R.layout.activity_kbp_verif

    override val viewModelClass: Class<KbpVerifViewModel>
        get() = KbpVerifViewModel::class.java

    override fun injectDependencies() {
        // The cast throws ClassCastException if the provided component is not an AppComponent.
        viewModelFactory = (ComponentProvider.component() as AppComponent).viewModelFactoryProvider.get()
    }

    override fun renderState(state: KbpVerifState) {
        // A state without content changes no views and keeps the earlier confirmation data.
        state.content?.also { content ->
            binding.verificationContent.show()

            binding.imageView.loadUrl(content.imageUrl)
            binding.textViewTitle.text = content.title
            binding.textViewDescription.text = content.description
            binding.textTnc.text = content.tnc.parseAsHtml()
            binding.buttonOk.text = content.buttonText

            verificationData = content.confirmation
        }
    }

    override fun handleEffect(effect: KbpVerifEffect) {
        when (effect) {
            is KbpVerifEffect.ShowShimmer -> {
                binding.loadingView.shimmer visibleIf effect.visible
            }
            is KbpVerifEffect.SetLoading -> setLoading(effect.loading)
            is KbpVerifEffect.ShowError -> binding.errorView.showError(message = effect.message)
            is KbpVerifEffect.FullNameError -> {
                binding.textInputFullName.error = effect.message
                binding.textInputFullName.isErrorEnabled = effect.message.isNotEmpty()
            }
            is KbpVerifEffect.KtpError -> {
                binding.textInputKtp.error = effect.message
                binding.textInputKtp.isErrorEnabled = effect.message.isNotEmpty()
            }
            is KbpVerifEffect.CheckboxError -> {
                binding.textViewCheckboxError.text = effect.message
                binding.textViewCheckboxError visibleIf (effect.message.isNotEmpty())
            }
            is KbpVerifEffect.ShowToast -> showToast(effect.message)
            KbpVerifEffect.OpenConfirmation -> {
                // If no confirmation has been rendered yet, this effect does nothing.
                verificationData?.apply {
                    CardListContract.newInstance(
                        title = title,
                        message = message,
                        positiveText = positiveText,
                        negativeText = negativeText,
                        imageUrl = icon
                    ).apply {
                        positiveListener = DialogOkListener(this, this@KbpVerifActivity)
                        negativeListener = DialogCancelListener(this, this@KbpVerifActivity)
                        // With cancel disabled, the dialog closes only through its positive or
                        // negative listener.
                        isCancelable = false
                        show(supportFragmentManager, CardListContract.TAG)
                    }
                }
            }
        }
    }

    /**
     * Calls are ignored while loadingDialog is null, before onCreate or after onDestroy. The
     * isAdded checks make repeated show or hide requests no-ops.
     */
    private fun setLoading(show: Boolean) {
        if (null != loadingDialog) {
            if (show && !loadingDialog!!.isAdded) {
                // showNow commits at once, so isAdded is already true if another show request
                // follows right away.
                loadingDialog!!.showNow(supportFragmentManager, "LoadingDialog")
            } else if (!show && loadingDialog!!.isAdded) {
                loadingDialog!!.dismiss()
            }
        }
    }

    override fun onBackPressed() {
        // Without a previous screen in this task, open the home screen instead
        if (isTaskRoot) {
            startActivity(navigator().homeIntent(this))
        } else {
            // When this screen is not the task root, the dispatcher runs any registered back
            // callbacks or the default back behaviour.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKbpVerifBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Created before the listeners and events below so that loading effects can find the
        // dialog.
        loadingDialog = LoadingDialogFragment.newInstance()

        binding.editTextFullName.addTextChangedListener(FullNameTextWatcher(this))
        binding.editTextKtp.addTextChangedListener(KtpTextWatcher(this))
        binding.checkbox.setOnCheckedChangeListener(CheckboxListener(this))
        binding.buttonHelp.setOnClickListener(HelpClickListener(this))
        binding.buttonOk.setOnClickListener(OkClickListener(this))
        binding.errorView.setOnClickTryAgainListener(ErrorRetryListener(this))

        // Sent after every listener is attached, so the screen is fully wired before the view
        // model starts work.
        viewModel.onEvent(KbpVerifEvent.Opened)
        viewModel.onEvent(KbpVerifEvent.Track("Mutual Verification page visited", source))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_disclaimer, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a still-showing dialog before the reference is dropped. Reversing these steps
        // would turn the dismiss into a no-op.
        setLoading(false)
        loadingDialog = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Skip records its own tracking event, then leaves through the same path as the back
            // button, including the home-screen fallback.
            item.itemId == R.id.menuSkip -> {
                viewModel.onEvent(KbpVerifEvent.Track("Mutual Verification Skip Clicked", source))
                onBackPressed()
                // Returns from the method directly, so the when expression's value is not used for
                // this branch.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val BUNDLE_KEY_SOURCE = "BUNDLE_KEY_SOURCE"
        private const val BUNDLE_KEY_KTBS_ID = "BUNDLE_KEY_KTBS_ID"
        private const val BUNDLE_KEY_POOL_TYPE = "BUNDLE_KEY_POOL_TYPE"
        private const val BUNDLE_KEY_UTM_REQUEST = "BUNDLE_KEY_UTM_REQUEST"

        /**
         * The ktbsId default is evaluated at each call. With no stored id, getLong returns 0L and
         * the extra becomes "0".
         */
        fun createIntent(
            context: Context,
            source: String,
            // Defaults to the cached user id
            ktbsId: String = SharedPreferencesHolder.sharedPreferences
                .getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString(),
            poolType: String? = null,
            utmRequest: UtmRequest? = null
        ): Intent {
            return Intent(context, KbpVerifActivity::class.java).apply {
                putExtra(BUNDLE_KEY_SOURCE, source)
                putExtra(BUNDLE_KEY_KTBS_ID, ktbsId)
                // A null poolType is still stored. Reading it back yields null, which resolves to
                // PoolType.UNKNOWN.
                putExtra(BUNDLE_KEY_POOL_TYPE, poolType)
                putExtra(BUNDLE_KEY_UTM_REQUEST, utmRequest)
            }
        }
    }
}
