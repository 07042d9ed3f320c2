/*
 * Shows one member card's details and turns view-model output into screen changes. In onCreate the
 * activity inflates the binding, attaches the click listeners, reads the "is_sjot_released" remote
 * flag, and dispatches Init with the card id and pool type. State goes to renderState, which fills
 * the card, waiting-period, claim and data sections. One-off effects go to handleEffect, which
 * shows sheets, toasts, loading indicators or deeplinks. The flag picks between two card layouts
 * and two verification screens. renderState also saves memberId and memberType, which the
 * navigation methods use later.
 */
package com.alvitec.android.kbpmember.carddetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.kbpmember.R
import com.alvitec.android.kbpmember.cardlist.KbpCardListActivity
import com.alvitec.android.kbpmember.verification.KbpVerifActivity
import com.alvitec.android.kbpmember.verification.KbpVerificationActivity
import java.util.Objects
import lib.app.common.member.MemberComponentProvider
import lib.app.common.member.carddetail.ActionBottomSheet
import lib.app.common.member.carddetail.CardDetailContract
import lib.app.common.member.carddetail.ClaimEpoxyController
import lib.app.common.member.carddetail.ClaimInfoBottomSheet
import lib.app.common.member.databinding.ActivityCardDetailBinding
import lib.app.common.member.di.MemberComponent
import lib.app.common.memberdata.domain.model.CardDetail
import lib.app.common.pool.model.PoolType
import lib.app.common.ui.mvi.base.BaseMviActivity
import lib.app.common.util.ext.hide
import lib.app.common.util.ext.loadImage
import lib.app.common.util.ext.navigator
import lib.app.common.util.ext.setVisibility
import lib.app.common.util.ext.show
import lib.app.common.util.ext.toHtmlSpanned
import lib.app.common.util.ext.toast
import lib.app.common.widget.dialog.LoadingDialogFragment
import lib.app.config.remote.RemoteConfig

class KbpCardDetailActivity :
    BaseMviActivity<CardDetailContract.State, CardDetailContract.Effect, CardDetailContract>() {

    companion object {
        /**
         * The extra keys must match the ones read by kbsjId and poolType. Passing a null poolType
         * is allowed and gives PoolType.UNKNOWN.
         */
        fun createIntent(context: Context, kbsjId: String, poolType: String?): Intent {
            return Intent(context, KbpCardDetailActivity::class.java).apply {
                putExtra("BUNDLE_KEY_KBSJ_ID", kbsjId)
                putExtra("BUNDLE_KEY_POOL_TYPE", poolType)
            }
        }
    }

    private lateinit var binding: ActivityCardDetailBinding
    /**
     * Created in onCreate and cleared in onDestroy. While it is null, setLoading does nothing.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    /**
     * Lazy, so it is first read when onCreate dispatches Init. If the extra is missing, !! throws
     * NullPointerException.
     */
    private val kbsjId by lazy { intent.getStringExtra("BUNDLE_KEY_KBSJ_ID")!! }

    // Matches the extra against the PoolType names, treating '-' as '_' and ignoring case.
    val poolType: PoolType by lazy {
        val poolType = intent.getStringExtra("BUNDLE_KEY_POOL_TYPE")

        // Examples: "sjot" matches SJOT. A null extra makes the argument null, so nothing matches
        // and UNKNOWN is returned.
        PoolType.values().find { it.name.equals(poolType?.replace("-", "_"), true) }
            ?: PoolType.UNKNOWN
    }

    /**
     * memberId and memberType stay at these defaults until a state with card info arrives.
     * openMemberDetail and openVerification pass whatever values they hold at click time.
     */
    private var memberId = ""
    private var memberType = 0
    private var claimDetail: CardDetail.Claim? = null
    private lateinit var remoteConfig: RemoteConfig
    /**
     * Set once in onCreate, before Init is dispatched. renderState and openVerification branch on
     * it.
     */
    private var isSjotReleased: Boolean = false

    override fun getLayoutResId(): Int = R.layout.activity_card_detail

    override fun injectDependencies() {
        val component = MemberComponentProvider.get() as MemberComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        // requireNonNull throws NullPointerException with this message if the component returns
        // null.
        remoteConfig = Objects.requireNonNull(
            component.coreComponent.remoteConfig(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun renderState(state: CardDetailContract.State) {
        // A state without cardDetail returns here, so the current views stay as they are.
        val cardDetail = state.cardDetail ?: return
        binding.apply {
            contentView.show()

            // Inside run, unqualified names resolve to the info object's properties first. That is
            // why the activity fields need the labelled this.
            cardDetail.info?.run {
                this@KbpCardDetailActivity.memberId = memberId
                this@KbpCardDetailActivity.memberType = memberType

                // When the flag is on, the new card layout and divider are shown and the old card
                // is hidden. The else branch does the reverse.
                if (isSjotReleased) {
                    cardMemberView.hide()
                    cardMemberViewNew.show()
                    divider.show()

                    // Only SJOT gets the finn colours. Every other pool type, including UNKNOWN,
                    // gets coral.
                    val buttonStroke = if (poolType == PoolType.SJOT)
                        ContextCompat.getColorStateList(
                            this@KbpCardDetailActivity,
                            R.color.finn_dark_two
                        )
                    else
                        ContextCompat.getColorStateList(
                            this@KbpCardDetailActivity,
                            R.color.coral_dark_two
                        )

                    val buttonTint = if (poolType == PoolType.SJOT)
                        ContextCompat.getColorStateList(this@KbpCardDetailActivity, R.color.finn_dark)
                    else
                        ContextCompat.getColorStateList(this@KbpCardDetailActivity, R.color.coral_dark)

                    // Unverified members see the verify button and verified members see the
                    // donation button, so exactly one of the two is visible.
                    buttonVerifNew.setVisibility(!isVerified)
                    buttonVerifNew.strokeColor = buttonStroke
                    buttonVerifNew.backgroundTintList = buttonTint
                    buttonDonationNew.setVisibility(isVerified)
                    buttonDonationNew.strokeColor = buttonStroke
                    buttonDonationNew.backgroundTintList = buttonTint

                    cardBackgroundNew.loadImage(cardBackground)
                    textViewNameNew.text = name
                    textViewPoolNew.text = poolText

                    textViewWarning.text = warningMessage
                    imageViewWarning.loadImage(warningImage)
                    warningView.setVisibility(warningMessage.isNotEmpty())

                    textViewBalanceLabel.text = balanceLabel
                    textViewBalanceNew.text = balance

                    // The new layout parses the note as HTML. The old layout sets it as plain
                    // text.
                    textViewNote.text = note.toHtmlSpanned()
                    textViewNote.setVisibility(note.isNotEmpty())

                } else {
                    cardMemberView.show()
                    cardMemberViewNew.hide()
                    divider.hide()

                    binding.cardBackground.loadImage(cardBackground)
                    textViewName.text = name
                    textViewPool.text = poolText
                    textViewInfo.text = note
                    textViewBalance.text = balance

                    textViewVerified.setVisibility(isVerified)
                    textViewNotVerified.setVisibility(!isVerified)
                    buttonVerification.setVisibility(!isVerified)

                    textViewBalanceEnough.setVisibility(hasEnoughBalance)
                    textViewBalanceNotEnough.setVisibility(!hasEnoughBalance)
                    // The warning icon is added to the right of the info text only when isWarning
                    // is true.
                    if (isWarning) {
                        textViewInfo.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_warning_yellow,
                            0
                        )
                    }
                }
            }

            // Each section below is optional. A null section is skipped and its views keep
            // whatever they last showed.
            cardDetail.waitingPeriod?.run {
                waitingPeriodTitle.text = title

                waitingPeriodInfo.text = info
                waitingPeriodInfo.setVisibility(info.isNotEmpty())

                waitingPeriodNote.text = note
                waitingPeriodNote.setVisibility(note.isNotEmpty())

                covidWaitingPeriodLabel.text = covidLabel
                covidWaitingPeriod.text = covidValue
            }

            cardDetail.claim?.run {
                claimDetail = this

                dataMemberTitle.text = title

                dataMemberInfo.text = info
                dataMemberInfo.setVisibility(info.isNotEmpty())

                dataMemberName.text = extraTitle
                // When extraInfo is empty, dataMemberKtp is not updated and keeps its previous
                // text.
                if (extraInfo.isNotEmpty()) {
                    dataMemberKtp.text = extraInfo
                }
            }

            cardDetail.dataMember?.run {
                claimTitle.text = title

                claimInfo.text = info
                claimInfo.setVisibility(info.isNotEmpty())

                // The list is hidden when claims is empty. A new ClaimEpoxyController is built
                // from this section on every render that includes it.
                recyclerViewClaim.setVisibility(claims.isNotEmpty())
                recyclerViewClaim.setController(ClaimEpoxyController(this))
            }
        }
    }

    override fun handleEffect(effect: CardDetailContract.Effect) {
        // Effects are single events, unlike state, which is redrawn in full by renderState.
        when (effect) {
            is CardDetailContract.Effect.ShowLoading -> {
                // This toggles the inline shimmer placeholder. SetLoading instead controls the
                // modal loading dialog.
                binding.loadingView.shimmer.setVisibility(effect.show)
            }

            is CardDetailContract.Effect.ShowError -> {
                binding.errorView.bind(message = effect.message)
            }

            is CardDetailContract.Effect.ShowToast -> {
                toast(effect.message)
            }

            is CardDetailContract.Effect.ShowInfoSheet -> {
                val info = effect.info
                // Title and info go into the arguments through bundleOf. The note is added to the
                // same bundle with putString.
                val sheet = ClaimInfoBottomSheet().apply {
                    arguments = bundleOf(
                        "EXTRA_TITLE" to info.title,
                        "EXTRA_INFO" to info.info
                    ).apply {
                        putString("EXTRA_NOTE", info.note)
                    }
                }

                sheet.show(supportFragmentManager, ClaimInfoBottomSheet.TAG)
            }

            is CardDetailContract.Effect.ShowActionSheet -> {
                // Same pattern as the info sheet, with a button label and an image URL added.
                val sheet = ActionBottomSheet().apply {
                    arguments = bundleOf(
                        "EXTRA_TITLE" to effect.title,
                        "EXTRA_INFO" to effect.info
                    ).apply {
                        putString("EXTRA_BUTTON", effect.button)
                        putString("EXTRA_IMAGE_URL", effect.imageUrl)
                    }
                }

                sheet.show(supportFragmentManager, ActionBottomSheet.TAG)
            }

            is CardDetailContract.Effect.SetLoading -> setLoading(effect.show)

            is CardDetailContract.Effect.OpenDeeplink -> {
                // The effect's title, info and button are passed straight through to the
                // navigator.
                navigator.openDeeplink(this, effect.title, effect.info, effect.button)
            }
        }
    }

    /**
     * Each listener class keeps a reference to the activity. This one closes the screen. The
     * listeners are attached in onCreate.
     */
    class BackClickListener(val ctx: KbpCardDetailActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.finish()
        }
    }

    /**
     * Opens the member detail screen for the memberId saved by renderState, tagged with the
     * "detail_anggota" UTM source.
     */
    fun openMemberDetail() {
        startActivity(
            navigator.detailIntent(
                this,
                memberId,
                UtmRequest("detail_anggota")
            )
        )
    }

    class WaitingPeriodClickListener(val ctx: KbpCardDetailActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.openMemberDetail()
        }
    }

    /**
     * The listeners below do not navigate themselves. They dispatch intents, and the view model
     * answers with effects such as ShowInfoSheet or ShowActionSheet.
     */
    class ClaimClickListener(val ctx: KbpCardDetailActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.viewModel.dispatch(CardDetailContract.Intent.ShowClaimInfo)
        }
    }

    class DataDetailClickListener(val ctx: KbpCardDetailActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.viewModel.dispatch(CardDetailContract.Intent.ShowDataDetail)
        }
    }

    class DonationClickListener(val ctx: KbpCardDetailActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.viewModel.dispatch(CardDetailContract.Intent.ShowDonationInfo)
        }

    }

    /**
     * The flag picks the verification screen. Both get "Member Detail" as the source and the same
     * UTM tag, but only the older screen receives memberType.
     */
    fun openVerification() {
        if (isSjotReleased) {
            startActivity(
                KbpVerifActivity.createIntentWithDefaults(
                    this,
                    "Member Detail",
                    memberId,
                    utmRequest = UtmRequest("detail_anggota")
                )
            )
        } else {
            val intent = KbpVerificationActivity.createIntent(
                this,
                source = "Member Detail",
                memberId = memberId,
                memberType = memberType,
                utmRequest = UtmRequest("detail_anggota")
            )
            startActivity(intent)
        }
    }

    class VerifyClickListener(val ctx: KbpCardDetailActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.openVerification()
        }
    }

    /**
     * Has the same behaviour as VerifyClickListener. This one is attached to the old layout's
     * verification button.
     */
    class VerificationClickListener(val ctx: KbpCardDetailActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            ctx.openVerification()
        }
    }

    /**
     * Attached to the error view's try-again action. It asks the view model to load the card
     * again.
     */
    class RetryClickListener(val ctx: KbpCardDetailActivity) :
        ErrorStateView.OnClickTryAgainListener {
        override fun onClick() {
            ctx.viewModel.dispatch(CardDetailContract.Intent.Reload)
        }
    }

    /**
     * The dialog is only shown when it is not added and only dismissed when it is. Example: two
     * SetLoading(true) effects in a row show it once, and the second call changes nothing.
     */
    fun setLoading(show: Boolean) {
        loadingDialog?.also { dialog ->
            when {
                show && !dialog.isAdded -> dialog.show(supportFragmentManager, "LoadingDialog")
                !show && dialog.isAdded -> dialog.dismiss()
            }
        }
    }

    override fun onBackPressed() {
        // Opened as the task root: go to the card list instead of leaving the app.
        if (isTaskRoot) {
            val intent = Intent(this, KbpCardListActivity::class.java)
            // With NEW_TASK and CLEAR_TASK, the card list starts a fresh task and this screen is
            // removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Created before Init is dispatched, so any SetLoading effect that follows finds a dialog
        // to show.
        loadingDialog = LoadingDialogFragment.newInstance()

        binding.apply {
            // Both donation buttons, one per layout, share the same behaviour, as do the two
            // verification buttons.
            buttonDonationNew.setOnClickListener(DonationClickListener(this@KbpCardDetailActivity))
            buttonVerifNew.setOnClickListener(VerifyClickListener(this@KbpCardDetailActivity))
            buttonDataDetail.setOnClickListener(DataDetailClickListener(this@KbpCardDetailActivity))
            buttonClaim.setOnClickListener(ClaimClickListener(this@KbpCardDetailActivity))
            buttonVerification.setOnClickListener(VerificationClickListener(this@KbpCardDetailActivity))
            buttonDonation.setOnClickListener(DonationClickListener(this@KbpCardDetailActivity))
            buttonLearnWaitingPeriod.setOnClickListener(WaitingPeriodClickListener(this@KbpCardDetailActivity))
            errorView.setOnClickTryAgainListener(RetryClickListener(this@KbpCardDetailActivity))

        }
        // Must be read before Init, because renderState and openVerification branch on this flag.
        // It is false until this line runs.
        isSjotReleased = remoteConfig.getBoolean("is_sjot_released")
        viewModel.dispatch(CardDetailContract.Intent.Init(isSjotReleased, kbsjId, poolType))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog if it is still added, then drops the reference so any later
        // setLoading call does nothing.
        setLoading(false)
        loadingDialog = null
    }

    override fun getViewModelClass(): Class<CardDetailContract> = CardDetailContract::class.java
}
