/*
 * Shows the member card list screen, with one flow or another chosen by the remote flag
 * is_sjot_released. onCreate reads remote config, wires up the click listeners and sends Init with
 * that flag to the view model. The view model answers through renderState for lasting screen data
 * and handleEffect for one-off actions such as loading, errors, sheets and scrolling. The same
 * flag also decides which screens onAddMember and openVerification start. remoteConfig must be
 * injected before onCreate reads it.
 */
package com.alvitec.android.kbpmember.cardlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.kbpmember.R
import com.alvitec.android.kbpmember.addfamily.PoolAddFamilyActivity
import com.alvitec.android.kbpmember.addmember.KbpAddMemberActivity
import com.alvitec.android.kbpmember.carddetail.KbpCardDetailActivity
import com.alvitec.android.kbpmember.verification.KbpVerifActivity
import com.alvitec.android.kbpmember.verification.KbpVerificationActivity
import java.util.Objects
import lib.core.app.member.ComponentProvider
import lib.core.app.member.cardlist.CardListContract
import lib.core.app.member.cardlist.CardListNavigator
import lib.core.app.member.cardlist.MemberCard
import lib.core.app.member.cardlist.MembershipSheetListener
import lib.core.app.member.cardlist.OpenAddMemberListener
import lib.core.app.member.cardlist.ScrollOldCardsRunnable
import lib.core.app.member.cardlist.ScrollToTopRunnable
import lib.core.app.member.cardlist.TryAgainListener
import lib.core.app.member.databinding.CardListBinding
import lib.core.app.member.di.AppComponent
import lib.core.app.member.sheet.MembershipSheet
import lib.core.app.platform.mvi.view.BaseMviActivity
import lib.core.app.ui.ext.loadImage
import lib.core.app.ui.ext.navigate
import lib.core.app.ui.ext.router
import lib.core.app.ui.ext.setShimmering
import lib.core.app.ui.ext.show
import lib.core.common.config.RemoteConfig
import lib.core.common.model.DonationItem

class KbpCardListActivity : BaseMviActivity<CardListContract.Event, CardListContract.State,
    CardListContract.Effect, CardListContract>(), CardListNavigator {

    object DeepLinkIntents {
        /**
         * Static wrapper, callable from Java, that returns the same intent as newIntent.
         */
        @JvmStatic
        fun intentForDeepLinkMethod(context: Context): Intent {
            return newIntent(context)
        }
    }

    companion object {
        /**
         * The intent carries no extras; the screen builds its content from remote config and the
         * view model.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, KbpCardListActivity::class.java)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_card_list
    }

    lateinit var remoteConfig: RemoteConfig
    private lateinit var binding: CardListBinding

    /**
     * requireNonNull throws a NullPointerException with the given message if the component returns
     * null, so remoteConfig is never null when onCreate reads it.
     */
    override fun injectDependencies() {
        val component = ComponentProvider.component<AppComponent>()
        viewModelFactory = component.viewModelFactoryProvider.get()
        remoteConfig = Objects.requireNonNull(
            component.coreComponent.remoteConfig(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun getViewModelClass(): Class<CardListContract> {
        return CardListContract::class.java
    }

    override fun renderState(state: CardListContract.State) {
        // With sjotReleased true nothing is rendered here; that flow fills recyclerViewPool
        // through the ShowItems effect instead.
        if (!sjotReleased) {
            // Each nullable part of the state is applied only when present, so a partial state
            // leaves the other views as they were.
            state.header?.let {
                binding.let { bind ->
                    bind.imageViewAvatar.loadImage(it.avatarUrl)
                    bind.textViewName.text = it.name
                    bind.textViewNote.text = it.note
                    bind.textViewHelped.text = it.helped
                    bind.textViewDonated.text = it.donated
                }
            }
            state.memberCards?.let {
                // Cached so that code outside this render can still reach the last card list.
                memberCards = it
                binding.recyclerViewFilter.withModels {
                    memberCardController(it, this@KbpCardListActivity)
                }
            }
            state.donationList?.let { list ->
                binding.recyclerViewOldCard.withModels {
                    donationController(list, this@KbpCardListActivity)
                }
                // Only a non-empty list shows the scroll view and sends Ready; an empty list just
                // rebuilds the recycler with no models.
                if (list.isNotEmpty()) {
                    binding.nestedScrollView.show()
                    binding.fab.p()
                    viewModel.sendEvent(CardListContract.Event.Ready)
                }
            }
            // Overwritten on every render, unlike the null-guarded parts above.
            donationList = state.donations
        }
    }

    /**
     * Stays false until onCreate reads the remote flag.
     */
    var sjotReleased: Boolean = false
    var filter = "ALL"
    var memberCards: List<MemberCard> = arrayListOf()
    var donationList: List<DonationItem> = arrayListOf()
    /**
     * Filled from remote config in onCreate.
     */
    var emptyStateText = ""

    override fun handleEffect(effect: CardListContract.Effect) {
        when (effect) {
            is CardListContract.Effect.Loading -> binding.loadingView.shimmer.setShimmering(effect.loading)
            is CardListContract.Effect.Error -> binding.errorView.showError(message = effect.message)
            is CardListContract.Effect.ShowItems -> {
                binding.recyclerViewPool.show()
                binding.recyclerViewPool.withModels {
                    addPoolListController(effect.items, this@KbpCardListActivity)
                }
                binding.fab.p()
            }
            is CardListContract.Effect.ShowDetail -> {
                val data = effect.detail
                // The first selected item wins and -1 is passed when none is selected; for
                // selected flags [false, true, true], index is 1.
                var index = -1
                for (i in data.items.indices) {
                    if (data.items[i].selected) {
                        index = i
                        break
                    }
                }
                MembershipSheet.newInstance(data, index).run {
                    onAction = MembershipSheetListener(this@KbpCardListActivity, data)
                    show(supportFragmentManager, MembershipSheet.TAG)
                }
            }
            is CardListContract.Effect.ShowMessage -> navigate(effect.intent)
            is CardListContract.Effect.ScrollToTop -> {
                // The 500 ms delay is posted on whichever recycler the current flow uses, the pool
                // list or the old cards.
                if (sjotReleased) {
                    binding.recyclerViewPool.postDelayed(
                        ScrollToTopRunnable(this@KbpCardListActivity), 500
                    )
                } else {
                    binding.recyclerViewOldCard.postDelayed(
                        ScrollOldCardsRunnable(this@KbpCardListActivity), 500
                    )
                }
            }
        }
    }

    fun onAddMember() {
        if (sjotReleased) {
            val intent = Intent(this, PoolAddFamilyActivity::class.java).apply {
                // The explicit cast makes the compiler choose the Parcelable overload of putExtra
                // for the null value.
                putExtra("BUNDLE_KEY_UTM_REQUEST",
                    null as Parcelable?)
            }
            startActivity(intent)
        } else {
            startActivity(KbpAddMemberActivity.newIntent(this, null))
        }
    }

    override fun openCardDetail(kbsjId: String, poolType: String) {
        startActivity(KbpCardDetailActivity.newIntent(this, kbsjId, poolType))
    }

    override fun openMemberDetail(ktbsId: String) {
        // Forwarded to the view model rather than starting an activity here.
        viewModel.sendEvent(CardListContract.Event.OpenMember(ktbsId))
    }

    override fun openVerificationFromList(ktbsId: String, poolType: String, dependentStatusId: Int) {
        openVerification(ktbsId, poolType, dependentStatusId)
    }

    private fun openVerification(ktbsId: String, poolType: String, dependentStatusId: Int) {
        // The released flow opens KbpVerifActivity without dependentStatusId, while the other flow
        // passes it along with a UTM request.
        if (sjotReleased) {
            startActivity(KbpVerifActivity.createIntentWithDefaults(this, "Member Detail", ktbsId, poolType))
        } else {
            startActivity(KbpVerificationActivity.newIntent(
                this, "Member List", ktbsId, dependentStatusId,
                UtmRequest("keanggotaan")
            ))
        }
    }

    override fun shareMember(ktbsId: String) {
        openMemberPage(ktbsId)
    }

    private fun openMemberPage(memberId: String) {
        startActivity(router().memberDetailIntent(this, memberId,
            UtmRequest("keanggotaan")))
    }

    override fun onBackPressed() {
        // When this is the only activity in its task, back opens the home screen instead of
        // leaving the app; startActivity does not finish this activity.
        if (isTaskRoot) {
            startActivity(router().homeIntent(this))
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.m(true)

        // Recycler
        binding.recyclerViewOldCard.setHasFixedSize(false)
        binding.recyclerViewOldCard.isNestedScrollingEnabled = false

        // Listener
        binding.fab.setOnClickListener(OpenAddMemberListener(this))
        binding.errorView.setOnClickTryAgainListener(TryAgainListener(this))

        // These values are read only after injection. The flag must be set before Init is sent,
        // because Init carries it and both renderState and handleEffect branch on it.
        emptyStateText = remoteConfig.getString("mutual_aid_empty_state_card_list")
        sjotReleased = remoteConfig.getBoolean("is_sjot_released")
        viewModel.sendEvent(CardListContract.Event.Init(sjotReleased))
    }
}
