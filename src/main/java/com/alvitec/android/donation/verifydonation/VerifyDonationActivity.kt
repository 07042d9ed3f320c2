/*
 * Screen for submitting a donation proof: bank choice, transfer amount, account owner name, a
 * birthday field and photos. The activity sends ViewIntents to VerifyDonationViewModel, redraws
 * itself from each ViewState in render, and shows per-field error labels from UiEvents in
 * handleEffect. Input listeners are wired in onCreate before the ScreenLoaded intent is sent. A
 * successful submit shows a confirmation dialog whose button closes the screen.
 */
package com.alvitec.android.donation.verifydonation

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.evsaza.di3.DonationComponentProvider
import app.currencyinput.ListenerCurrencyTextWatcher
import app.dialog2.ConfirmationDialog
import app.donation.verify.BankSpinnerListener
import app.donation.verify.DatePickerClickListener
import app.donation.verify.OwnerNameWatcher
import app.donation.verify.ServiceEventHandler
import app.donation.verify.VerifyDonationClickListener
import app.model.RegularPaymentMethod
import ui.base.BaseVMActivity
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.donation.R
import com.alvitec.android.donation.databinding.ActivityVerifyDonationBinding
import media.pick.ImagePicker
import spinner.SpinnerItem
import spinner.TextSpinnerAdapter
import view.extensions.setVisible
import view.extensions.showToast
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class VerifyDonationActivity :
    BaseVMActivity<VerifyDonationViewModel.ViewIntent, VerifyDonationViewModel.ViewState, VerifyDonationViewModel.UiEvent, VerifyDonationViewModel>(),
    PhotoAdapter.OnAddImageListener, PhotoAdapter.OnImageRemoveListener, DatePickerDialog.OnDateSetListener,
    ConfirmationDialog.CancelListener {

    companion object

    /**
     * Inflated on first use with no synchronization, which relies on all access coming from the
     * main thread. Every view lookup goes through getBinding.
     */
    private val bindingLazy: ActivityVerifyDonationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVerifyDonationBinding.inflate(layoutInflater)
    }

    private val photoAdapter: PhotoAdapter = PhotoAdapter()
    private lateinit var photoPicker: ImagePicker
    /**
     * Set only when PaymentMethodsLoaded is rendered, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankList: List<RegularPaymentMethod>

    override fun initView() {
        viewModelFactory = DonationComponentProvider.create().viewModelFactory.get()
    }

    override fun render(state: VerifyDonationViewModel.ViewState) {
        // The progress bar follows LoadingState on every render, independent of the branch below.
        getBinding().progressBar.setVisible(state.displayState == VerifyDonationViewModel.DisplayState.LoadingState)
        when (state.displayState) {
            VerifyDonationViewModel.DisplayState.PaymentMethodsLoaded -> {
                bankList = state.regularPaymentMethods
                val items: ArrayList<SpinnerItem> = arrayListOf()
                items.addAll(bankList.map { method -> SpinnerItem(method.name) })
                // The prompt entry is appended after the banks and then selected, so positions 0
                // until bankList.size map straight to bankList. With three banks, the prompt sits
                // at index 3.
                items.add(SpinnerItem(getString(R.string.label_choose_bank)))
                val adapter = TextSpinnerAdapter(this, CommonR.layout.list_item_common_spinner_2, items)
                with(getBinding()) {
                    spinnerBank.adapter = adapter
                    spinnerBank.setSelection(items.size - 1)
                    spinnerBank.onItemSelectedListener = BankSpinnerListener(this)
                }
            }
            VerifyDonationViewModel.DisplayState.ReadyState -> {
                getBinding().textViewErrorImage.visibility = View.GONE
                // The whole photo list is replaced and redrawn, which also hides any earlier image
                // error.
                photoAdapter.items = state.photos
                photoAdapter.notifyDataSetChanged()
            }
            VerifyDonationViewModel.DisplayState.SubmittedState -> {
                val dialog = ConfirmationDialog.newInstance(
                    getString(R.string.verify_donation_success_title),
                    getString(R.string.verify_donation_success_desc),
                    getString(R.string.verify_donation_success_yes),
                    null
                )
                // This activity is the dialog listener, so the confirm button lands in
                // onStatusCode and closes the screen.
                dialog.listener = this@VerifyDonationActivity
                dialog.show(supportFragmentManager, ConfirmationDialog.TAG)
            }
            VerifyDonationViewModel.DisplayState.ErrorState -> showToast(
                message = state.errorMessage,
                duration = Toast.LENGTH_SHORT
            )
            // Idle and Loading need nothing beyond the progress bar handled above.
            VerifyDonationViewModel.DisplayState.IdleState, VerifyDonationViewModel.DisplayState.LoadingState ->
                Unit
        }
    }

    override fun getViewModelClass(): Class<VerifyDonationViewModel> =
        VerifyDonationViewModel::class.java

    override fun handleEffect(effect: VerifyDonationViewModel.UiEvent) {
        when (effect) {
            // Effects only ever make error labels visible. The only one this class hides again is
            // the image error, on ReadyState.
            VerifyDonationViewModel.UiEvent.ShowErrorDate -> getBinding().textViewErrorDate.visibility =
                View.VISIBLE
            VerifyDonationViewModel.UiEvent.ShowErrorSelectedBank -> getBinding().textViewErrorSelectedBank.visibility =
                View.VISIBLE
            VerifyDonationViewModel.UiEvent.ShowErrorNominal -> getBinding().textViewErrorNominal.visibility =
                View.VISIBLE
            // This overwrites the nominal label text, so a later ShowErrorNominal also shows the
            // too-large message.
            VerifyDonationViewModel.UiEvent.ShowErrorNominalTooLarge -> getBinding().textViewErrorNominal.run {
                this.visibility = View.VISIBLE
                this.text = getString(R.string.label_error_nominal_too_large)
            }
            VerifyDonationViewModel.UiEvent.ShowErrorRekeningOwnerName -> getBinding().textViewErrorRekeningOwnerName.visibility =
                View.VISIBLE
            VerifyDonationViewModel.UiEvent.ShowErrorImage -> getBinding().textViewErrorImage.visibility =
                View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar inside it is installed as the action
        // bar.
        setContentView(getBinding().root)
        setSupportActionBar(getBinding().alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without the extra, the screen treats itself as a regular donation and uses that title.
        val isZakat = intent.getBooleanExtra("BUNDLE_KEY_IS_ZAKAT", false)
        supportActionBar?.title =
            if (isZakat) getString(R.string.title_verify_zakat) else getString(R.string.title_verify_donation)
        photoAdapter.removeImageListener = this
        photoAdapter.addImageListener = this
        getBinding().photosContainer.apply {
            layoutManager = LinearLayoutManager(this@VerifyDonationActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }

        getBinding().apply {
            // The currency watcher holds the field only through a weak reference.
            editTextMoney.addTextChangedListener(
                ListenerCurrencyTextWatcher(
                    WeakReference(editTextMoney),
                    ServiceEventHandler(this)
                )
            )
            editTextRekeningOwner.addTextChangedListener(OwnerNameWatcher(this))
            editTextBirthday.setOnClickListener(DatePickerClickListener(this@VerifyDonationActivity, this))
            buttonSend.setOnClickListener(VerifyDonationClickListener(0, this, this@VerifyDonationActivity))
        }

        photoPicker = ImagePicker.create(this, 1)
        photoPicker.listener = PhotoPickerCallback(this)
        // The picker gets its callback before it is added as a lifecycle observer.
        lifecycle.addObserver(photoPicker)
        // ScreenLoaded goes out last, after every listener and the adapter are in place, so the
        // first states render into a fully wired screen.
        sendIntent(VerifyDonationViewModel.ViewIntent.ScreenLoaded)
    }

    override fun onAddClick() {
        sendIntent(VerifyDonationViewModel.ViewIntent.ResetPhotos)
    }

    override fun onRemoveClick() {
        photoPicker.open()
    }

    fun getBinding(): ActivityVerifyDonationBinding {
        return bindingLazy
    }

    override fun onCancelled() {}

    /**
     * The success dialog's confirm button: the proof is sent, so the screen closes.
     */
    override fun onStatusCode(statusCode: Int) {
        finish()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence month + 1. For example, month 0 with day 5
        // builds the string 5/1 followed by the year.
        val date = "$dayOfMonth/${month + 1}/$year"
        val birthdate = try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val tempDate = sdf.parse(date)
            // The parsed date is reformatted with the Indonesian locale and a full month name. Any
            // parse or format exception is swallowed, and the field text is set to an empty
            // string.
            val sdf2 = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
            sdf2.format(tempDate)
        } catch (e: Exception) {
            ""
        }
        getBinding().editTextBirthday.setText(birthdate)
    }
}
