/*
 * Collects a new member's relationship, full name, WhatsApp or email and agreement, and shows the
 * state and effects emitted by AddMemberViewModel. onCreate first reads a remote flag and may
 * forward to PoolAddFamilyActivity; otherwise it sets up the toolbar and texts, attaches watchers
 * and listeners, then dispatches InitAction. States toggle the next button, and effects drive the
 * loading view, toasts, the relationship spinner, the contact error text, and a contribution
 * bottom sheet. remoteConfigProvider is lateinit and read in onCreate after super.onCreate, so
 * injectDependencies must assign it before then.
 */
package com.alvitec.android.kbpmember.addmember

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.ArrayAdapter
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpmember.R
import com.alvitec.android.kbpmember.addfamily.PoolAddFamilyActivity
import core.app.config.remote.RemoteConfig
import core.app.main.common.preference.PreferencesHolder
import core.app.main.common.presentation.base.BaseMviActivity
import core.app.main.domain.model.member.MemberItem
import core.app.main.member.ComponentProvider
import core.app.main.member.addmember.AddMemberViewModel
import core.app.main.member.addmember.CheckListener
import core.app.main.member.addmember.ClickListener
import core.app.main.member.addmember.FullNameWatcher
import core.app.main.member.addmember.ItemSelectedListener
import core.app.main.member.addmember.RelationWatcher
import core.app.main.member.addmember.WaOrEmailWatcher
import core.app.main.member.databinding.KbpAddMemberBinding
import core.app.main.member.di.AppComponent
import core.app.main.ui.extension.boldSpan
import core.app.main.ui.extension.navigator
import core.app.main.ui.extension.setVisible
import core.app.main.ui.extension.showBottomSheet
import core.app.main.ui.extension.showSjotBottomSheet
import core.app.main.ui.extension.showToast
import core.app.main.util.toRupiah
import java.util.Objects

class KbpAddMemberActivity :
    BaseMviActivity<AddMemberViewModel.AddMemberState, AddMemberViewModel.AddMemberEffect, AddMemberViewModel>() {

    /**
     * Reading this before injectDependencies assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remoteConfigProvider: RemoteConfig
    /**
     * Null until the first SpinnerEffect arrives; while null, submitMember sends isPlaceOwn as
     * false because a null lastIndex never equals an Int.
     */
    private var members: List<MemberItem>? = null
    /**
     * Read once on first access; when the extra is missing or was put as null, a default
     * UtmRequest is used instead.
     */
    private val utmRequest: UtmRequest by lazy {
        intent.getParcelableExtra<UtmRequest>("BUNDLE_KEY_UTM_REQUEST") ?: UtmRequest()
    }
    override val layoutResId = R.layout.activity_kbp_add_member

    /**
     * Created on first access without locking, so every access is expected on one thread.
     */
    private val binding: KbpAddMemberBinding by lazy(LazyThreadSafetyMode.NONE) {
        KbpAddMemberBinding.inflate(layoutInflater)
    }

    override fun renderState(state: AddMemberViewModel.AddMemberState) {
        // Both flags must hold: a form that is filled but invalid keeps the button disabled.
        binding.buttonNext.isEnabled = state.isFormFilled && state.isFormValid
    }

    override fun handleEffect(effect: AddMemberViewModel.AddMemberEffect) {
        when (val e = effect) {
            is AddMemberViewModel.AddMemberEffect.LoadingEffect -> binding.loadingView.setVisible(
                e.isLoading
            )
            is AddMemberViewModel.AddMemberEffect.ToastEffect -> showToast(message = e.message)
            is AddMemberViewModel.AddMemberEffect.SpinnerEffect -> {
                // Kept so submitMember can compare the selected position with the last index of
                // this list.
                members = e.items
                val familySpinnerAdapter = ArrayAdapter(
                    this,
                    R.layout.list_item_common_spinner_2,
                    e.items.map { it.name }
                )
                with(binding.spinnerFamilyRelationship) {
                    adapter = familySpinnerAdapter
                    // Each new item list resets the selection to the first entry.
                    setSelection(0)
                    // The listener receives the same list that backs the adapter, so positions
                    // line up with items.
                    onItemSelectedListener = ItemSelectedListener(e.items, this@KbpAddMemberActivity)
                }
            }
            is AddMemberViewModel.AddMemberEffect.ErrorTextEffect -> {
                binding.textViewErrorWaOrEmail.let {
                    it.setVisible(e.isVisible)
                    // The message is always the same invalid-contact text; only its visibility
                    // comes from the effect.
                    it.text = getString(
                        R.string.add_member_whatsapp_or_email_error_invalid
                    )
                }
            }
            is AddMemberViewModel.AddMemberEffect.ErrorEffect -> {
                val mutualAidId = e.mutualAidId
                // minCount is passed on unchanged as the limit value, wrapped in a one-element
                // list below.
                val isAddingMemberLimitReached = e.minCount
                val minBalance = e.minBalance

                // The stored user id is sent as a string; when none is stored the default 0L
                // becomes "0".
                viewModel.dispatch(
                    AddMemberViewModel.AddMemberAction.RequestUserIdAction(
                        PreferencesHolder.sharedPreferences.getLong(
                            "UserCacheDataSourceImpl.KEY_USER_ID",
                            0L
                        ).toString()
                    )
                )

                val campaignId = remoteConfigProvider.getString(
                    "app_mutual_aid_campaign_ids"
                )
                val isSjotReleased = remoteConfigProvider.getBoolean(
                    "is_sjot_released"
                )

                // The flag selects between two sheets that receive identical arguments, except
                // that the Sjot sheet takes "SJSE" as an extra first argument.
                if(isSjotReleased) {
                    navigator().showSjotBottomSheet(
                        "SJSE",
                        campaignId,
                        getString(
                            R.string.add_member_contribute_title,
                            minBalance.toRupiah()
                        ),
                        getString(R.string.add_member_contribute_button),
                        minBalance,
                        "mutualAddMember",
                        "Add Member",
                        utmRequest,
                        listOf(mutualAidId),
                        listOf(isAddingMemberLimitReached),
                        fragmentManager = supportFragmentManager
                    )
                } else {
                    navigator().showBottomSheet(
                        campaignId,
                        getString(
                            R.string.add_member_contribute_title,
                            minBalance.toRupiah()
                        ),
                        getString(R.string.add_member_contribute_button),
                        minBalance,
                        "mutualAddMember",
                        "Add Member",
                        utmRequest,
                        listOf(mutualAidId),
                        listOf(isAddingMemberLimitReached),
                        fragmentManager = supportFragmentManager
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val isSjotReleased = remoteConfigProvider.getBoolean(
            "is_sjot_released"
        )

        if (isSjotReleased) {
            startActivity(
                PoolAddFamilyActivity.intent(
                    this,
                    utmRequest
                )
            )
            // finish() does not end onCreate, so the setup below still runs on this activity
            // before it closes.
            finish()
        }
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val productName = remoteConfigProvider.getString(
            "mutual_aid_product_name"
        )

        with(binding) {
            // Set title
            textViewTitle.text = getString(R.string.add_member_title, productName)
            // Set agreement text
            SpannableStringBuilder(getString(R.string.add_member_tnc, productName)).apply {
                // Marks two phrases of the terms text in bold before the text is shown in the
                // checkbox.
                boldSpan("Anggota keluarga saya")
                boldSpan("syarat & ketentuan")
            }.run {
                // Only the description is used; title and image URL are passed as empty strings.
                checkboxAgreement.setContent(title = "", description = this, imageUrl = "")
            }
            // Set onChange listener
            editTextRelation.addTextChangedListener(RelationWatcher(this@KbpAddMemberActivity))
            editTextFullName.addTextChangedListener(FullNameWatcher(this@KbpAddMemberActivity))
            editTextWaOrEmail.addTextChangedListener(
                WaOrEmailWatcher(
                    binding,
                    this@KbpAddMemberActivity
                )
            )
            // Set onClick
            checkboxAgreement.setOnCheckListener(CheckListener(this@KbpAddMemberActivity))
            buttonNext.setOnClickListener(ClickListener(this@KbpAddMemberActivity, binding))
        }

        // Dispatched after every watcher and listener is attached, so the first states and effects
        // reach fully set-up views.
        viewModel.dispatch(AddMemberViewModel.AddMemberAction.InitAction)
    }

    override fun injectDependencies() {
        val component = ComponentProvider.component() as AppComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        // Throws NullPointerException with this message if the component returns null.
        remoteConfigProvider = Objects.requireNonNull(
            component.coreComponent.remoteConfigProvider(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun getViewModelClass(): Class<AddMemberViewModel> {
        return AddMemberViewModel::class.java
    }

    /**
     * Works on the given activity's viewModel, members and binding through with, not on this
     * instance. isPlaceOwn is true when the selected item id equals the last index of members;
     * with four items, lastIndex is 3, so choosing id 3 gives true. ArrayAdapter uses the position
     * as the item id. Relation and full name are trimmed before they are sent.
     */
    fun submitMember(activity: KbpAddMemberActivity) = with(activity) {
        viewModel.dispatch(
            AddMemberViewModel.AddMemberAction.SubmitMemberAction(
                isPlaceOwn = members?.lastIndex == binding.spinnerFamilyRelationship.selectedItemId.toInt(),
                relation = binding.editTextRelation.text.toString().trim(),
                fullName = binding.editTextFullName.text.toString().trim(),
                isAgreed = binding.checkboxAgreement.checkBox.isChecked
            )
        )
    }

    companion object {
        /**
         * Stores utmRequest under the same key that the lazy utmRequest property reads; a null
         * value falls back to the default there.
         */
        fun intent(context: Context, utmRequest: UtmRequest?): Intent {
            return Intent(context, KbpAddMemberActivity::class.java).apply {
                putExtra("BUNDLE_KEY_UTM_REQUEST", utmRequest)
            }
        }
    }

    object DeepLinkIntents {
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context, extras: Bundle): Intent {
            // Any missing utm key becomes an empty string, and the values are passed in the order
            // source, medium, campaign, content.
            val utmRequest = UtmRequest(
                extras.getString("utm_source").orEmpty(),
                extras.getString("utm_medium").orEmpty(),
                extras.getString("utm_campaign").orEmpty(),
                extras.getString("utm_content").orEmpty()
            )
            // @JvmStatic lets Java callers reach this as a static method, and it reuses the same
            // intent factory as normal launches.
            return KbpAddMemberActivity.intent(context, utmRequest)
        }
    }

}
