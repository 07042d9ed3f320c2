/*
 * Runs the add-family-member screen, where the user picks a pool and a relation, enters a full
 * name, birthday and identifier, then confirms. Views report input through listener and watcher
 * objects that call sendEvent, which hands each event to the view model. The view model replies
 * with State, which renderState draws, and with one-off Effects, which handleEffect applies to
 * single views. The NavigateToConfirmation effect opens the confirmation screen, built from the
 * view model's selections, the typed text and the birthday fields.
 */
package com.alvitec.android.kbpmember.addfamily

import android.os.Bundle
import androidx.core.os.bundleOf
import app.base.common.core.mvi.view.BaseMviActivity
import app.base.common.member.ComponentProvider
import app.base.common.member.addfamily.BirthdayDateClickListener
import app.base.common.member.addfamily.ButtonOkClickListener
import app.base.common.member.addfamily.ChoosePoolClickListener
import app.base.common.member.addfamily.ChooseRelationClickListener
import app.base.common.member.addfamily.FullNameWatcher
import app.base.common.member.addfamily.IdentifierWatcher
import app.base.common.member.addfamily.PoolAddFamilyViewModel
import app.base.common.member.addfamily.PoolMemberDialogFragment
import app.base.common.member.addfamily.PoolMemberListener
import app.base.common.member.addfamily.PoolTncClickListener
import app.base.common.member.addfamily.TryAgainListener
import app.base.common.member.databinding.ActivityPoolAddFamilyBinding
import app.base.common.member.di.AppComponent
import app.base.common.ui.extensions.formatFullDate
import app.base.common.ui.extensions.formatShortDate
import app.base.common.ui.extensions.hide
import app.base.common.ui.extensions.loadImage
import app.base.common.ui.extensions.setVisibleIf
import app.base.common.ui.extensions.show
import app.base.common.ui.extensions.showToast
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpmember.R

class PoolAddFamilyActivity : BaseMviActivity<PoolAddFamilyViewModel, PoolAddFamilyViewModel.State, PoolAddFamilyViewModel.Effect>() {

    /**
     * Read lazily from the launching intent; if the extra is absent, a default UtmRequest is used,
     * so navigateToConfirmation never gets null.
     */
    private val utmRequest by lazy {
        intent.getParcelableExtra<UtmRequest>("BUNDLE_KEY_UTM_REQUEST") ?: UtmRequest()
    }

    /**
     * Inflated once, on first access, without locking. onCreate passes this same instance's root
     * to setContentView, so later renders update the views on screen.
     */
    val binding: ActivityPoolAddFamilyBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPoolAddFamilyBinding.inflate(layoutInflater)
    }

    /**
     * These are public vars and this class never writes them; it only reads them in
     * navigateToConfirmation. Left untouched, they give the birthday "1-1-2000". Day 5, month 12
     * and year 1990 give "5-12-1990", with no zero padding.
     */
    var birthDay = 1
    var birthMonth = 1
    var birthYear = 2000

    override fun getLayoutResId(): Int =R.layout.activity_pool_add_family

    override fun injectDependencies() {
        (ComponentProvider.getComponent() as AppComponent).viewModelFactoryProvider.get()
            .let { viewModelFactory = it }
    }

    /**
     * Each block runs only when its part of state is non-null. A null part leaves its views
     * unchanged rather than resetting them.
     */
    override fun renderState(state: PoolAddFamilyViewModel.State) {
        state.header?.let { header ->
            binding.addFamilyContent.show()
            binding.alvitecToolbar.getToolbar().title = header.title
            binding.textTnc.text = header.birthday.formatFullDate()
            binding.textCheckbox.text = header.identifier.formatShortDate()
            binding.buttonOk.text = header.note
        }
        // A chosen pool replaces the choose prompt and button with the pool's icon, name and note,
        // and shows the terms link.
        state.poolItem?.let { pool ->
            binding.textViewChoosePool.hide()
            binding.buttonChoosePool.hide()
            binding.imageViewPool.show()
            binding.imageViewPool.loadImage(pool.icon)
            binding.textViewTitlePool.show()
            binding.textViewTitlePool.text = pool.name
            binding.textViewDescPool.show()
            binding.textViewDescPool.text = pool.note
            binding.textViewPoolTnc.show()
        }
        state.relationItem?.let { relation ->
            binding.textViewChooseRelation.hide()
            binding.buttonChooseRelation.hide()
            binding.imageViewRelation.show()
            binding.imageViewRelation.loadImage(relation.icon)
            binding.textViewTitleRelation.show()
            binding.textViewTitleRelation.text = relation.name
            // The description view is shown only for a non-empty note, but the text is assigned
            // either way.
            binding.textViewDescRelation.setVisibleIf(relation.note.isNotEmpty())
            binding.textViewDescRelation.text = relation.note
        }
    }

    /**
     * Boolean-valued effects toggle one view's visibility or one field's error. The other effects
     * show an error view, a toast or a dialog, or navigate.
     */
    override fun handleEffect(effect: PoolAddFamilyViewModel.Effect) {
        when (effect) {
            is PoolAddFamilyViewModel.Effect.ShowProgress ->
                binding.progressBar.setVisibleIf(effect.value)
            is PoolAddFamilyViewModel.Effect.ShowError ->
                binding.errorView.setError(errorMsg = effect.value)
            is PoolAddFamilyViewModel.Effect.ShowPoolError ->
                binding.textViewPoolError.setVisibleIf(effect.value)
            is PoolAddFamilyViewModel.Effect.ShowRelationError ->
                binding.textViewRelationError.setVisibleIf(effect.value)
            is PoolAddFamilyViewModel.Effect.ShowFullNameError -> {
                // The message is set on every call, and isErrorEnabled then shows it for true and
                // clears it for false.
                with(binding.textInputFullName) {
                    error = resources.getString(R.string.verification_fullname_error_empty)
                    isErrorEnabled = effect.value
                }
            }
            is PoolAddFamilyViewModel.Effect.ShowBirthdayError -> {
                with(binding.textInputBirthdayDate) {
                    error = resources.getString(R.string.add_family_error_birthday)
                    isErrorEnabled = effect.value
                }
            }
            is PoolAddFamilyViewModel.Effect.ShowIdentifierError -> {
                with(binding.textInputIdentifier) {
                    error = resources.getString(R.string.add_member_whatsapp_or_email_error_invalid)
                    isErrorEnabled = effect.value
                }
            }
            is PoolAddFamilyViewModel.Effect.ShowCheckboxError ->
                binding.textViewCheckboxError.setVisibleIf(effect.value)
            is PoolAddFamilyViewModel.Effect.ShowToast -> showToast(msg = effect.value)
            is PoolAddFamilyViewModel.Effect.ShowPoolIsMemberRegistered -> {
                // The dialog's content travels in the EXTRA_CONTENT argument. Its listener is
                // bound to this activity, and it is shown under the dialog's own TAG.
                PoolMemberDialogFragment().apply {
                    arguments = bundleOf("EXTRA_CONTENT" to effect.value)
                    listener = PoolMemberListener(this@PoolAddFamilyActivity)
                    show(supportFragmentManager, PoolMemberDialogFragment.TAG)
                }
            }
            is PoolAddFamilyViewModel.Effect.NavigateToConfirmation -> navigateToConfirmation()
        }
    }

    // Forwards a UI event to the view model; also used by the listeners.
    fun sendEvent(event: PoolAddFamilyViewModel.Event) {
        viewModel.onEvent(event)
    }

    /**
     * Does nothing unless both a pool and a relation are selected in view model state.
     */
    fun navigateToConfirmation() {
        val pool = viewModel.state.poolItem
        val selectedRelation = viewModel.state.relationItem
        val birthday = "$birthDay-$birthMonth-$birthYear"

        if (pool != null && selectedRelation != null) {
            // The name is trimmed, but the identifier is passed exactly as typed.
            ConfirmationAddFamilyActivity.newIntent(
                context = this,
                poolItem = pool,
                relationItem = selectedRelation,
                name = binding.editTextFullName.text.toString().trim(),
                birthday = birthday,
                identifier = binding.editTextIdentifier.text.toString(),
                utmRequest = utmRequest
            ).run { startActivity(this) }
        }
    }

    /**
     * setContentView must come before the toolbar is set as the action bar, and before listeners
     * are attached to views from this binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Inside this block, plain this is the binding, so the listeners below receive the
        // activity, and some also receive the binding.
        with(binding) {
            viewPool.setOnClickListener(ChoosePoolClickListener(this@PoolAddFamilyActivity))
            textViewPoolTnc.setOnClickListener(PoolTncClickListener(this@PoolAddFamilyActivity))
            viewRelation.setOnClickListener(ChooseRelationClickListener(this@PoolAddFamilyActivity))
            editTextFullName.addTextChangedListener(FullNameWatcher(this@PoolAddFamilyActivity, this))
            editTextBirthdayDate.setOnClickListener(BirthdayDateClickListener(this@PoolAddFamilyActivity))
            // The arguments here are binding first, then activity, which is the reverse of
            // FullNameWatcher above.
            editTextIdentifier.addTextChangedListener(IdentifierWatcher(this, this@PoolAddFamilyActivity))
            buttonOk.setOnClickListener(ButtonOkClickListener(this@PoolAddFamilyActivity, this))
        }
        binding.errorView.setOnClickTryAgainListener(TryAgainListener(this))
        // Init is sent last, so any State or Effect it produces reaches views that are already
        // attached and wired.
        sendEvent(PoolAddFamilyViewModel.Event.Init)
    }

    override fun getViewModelClass(): Class<PoolAddFamilyViewModel> =
        PoolAddFamilyViewModel::class.java

    companion object
}
