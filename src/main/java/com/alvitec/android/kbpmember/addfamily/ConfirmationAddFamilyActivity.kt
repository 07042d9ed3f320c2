/*
 * Shows the details of a person being added to a pool and lets the user confirm or dismiss. The
 * inputs come from intent extras. onCreate fills the fixed text views from them, wires the two
 * buttons and sends an Init intent with the pool type and birthday. The view model replies with a
 * State whose two strings fill the birthday rows. It also sends effects that toggle loading, show
 * a message or, on Registered, hand pool, cost, UTM and member data to the host's
 * openRegistration. The binding is built by hand from an inflated layout and must exist before
 * setContentView.
 */
package com.alvitec.android.kbpmember.addfamily

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.alvitec.android.commonandroid.data.UtmRequest
import com.alvitec.android.commonandroid.extension.hostOf
import com.alvitec.android.commonandroid.extension.setLoading
import com.alvitec.android.commonandroid.extension.showMessage
import com.alvitec.android.commonui.view.AlvitecToolbar
import com.alvitec.android.core.base.mvi.BaseMviActivity
import com.alvitec.android.domain.member.model.PoolModels
import com.alvitec.android.domain.member.model.RelationModels
import com.alvitec.android.kbpmember.R
import com.alvitec.android.kbpmember.component
import com.alvitec.android.kbpmember.databinding.ConfirmationAddFamilyBinding
import com.alvitec.android.kbpmember.di.AppComponent

internal class ConfirmationAddFamilyActivity :
    BaseMviActivity<ConfirmationAddFamilyViewModel, ConfirmationAddFamilyViewModel.State, ConfirmationAddFamilyViewModel.Intent, ConfirmationAddFamilyViewModel.Effect>() {

    override val viewModelClass: Class<ConfirmationAddFamilyViewModel>
        get() = ConfirmationAddFamilyViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_confirmation_add_family

    override fun injectDependencies() {
        // The cast requires component() to return an AppComponent; any other type throws
        // ClassCastException.
        viewModelFactory = (component() as AppComponent).viewModelFactoryProvider.get()
    }

    private val relation by lazy<RelationModels.Relation> {
        // Relation and pool are required extras: a missing one makes the non-null assertion throw
        // on first access, which for both happens in onCreate.
        intent.getParcelableExtra(BUNDLE_KEY_RELATION)!!
    }
    private val pool by lazy<PoolModels.Pool> {
        intent.getParcelableExtra(BUNDLE_KEY_POOL)!!
    }
    private val personName by lazy<String> {
        // Missing string extras fall back to an empty string, so the screen still renders with
        // blank fields instead of failing.
        intent.getStringExtra(BUNDLE_KEY_NAME) ?: ""
    }
    private val birthday by lazy<String> {
        intent.getStringExtra(BUNDLE_KEY_BIRTHDAY) ?: ""
    }
    private val identifier by lazy<String> {
        intent.getStringExtra(BUNDLE_KEY_IDENTIFIER) ?: ""
    }
    private val utmRequest by lazy<UtmRequest> {
        // A missing UTM extra yields a default UtmRequest, so the Registered effect always has one
        // to pass on.
        intent.getParcelableExtra(BUNDLE_KEY_UTM_REQUEST) ?: UtmRequest()
    }

    /**
     * The lazy has no synchronization. Its first access is setContentView in onCreate, which
     * attaches the root inflated here without a parent.
     */
    private val binding: ConfirmationAddFamilyBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_confirmation_add_family, null, false)

        // Looks up a required child view, failing with its resource name when it is missing
        fun <T : View> requireView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addFamilyContent = requireView<NestedScrollView>(R.id.addFamilyContent)
        val buttonDismiss = requireView<MaterialButton>(R.id.buttonDismiss)
        val buttonOk = requireView<MaterialButton>(R.id.buttonOk)
        val alvitecToolbar = requireView<AlvitecToolbar>(R.id.alvitecToolbar)
        val loadingView = requireView<ConstraintLayout>(R.id.loadingView)
        val progressBar = requireView<ProgressBar>(R.id.progressBar)
        val textViewBirthday = requireView<TextView>(R.id.textViewBirthday)
        val textViewBirthdayNote = requireView<TextView>(R.id.textViewBirthdayNote)
        val textViewIdentifier = requireView<TextView>(R.id.textViewIdentifier)
        val textViewName = requireView<TextView>(R.id.textViewName)
        val textViewPool = requireView<TextView>(R.id.textViewPool)
        val textViewRelation = requireView<TextView>(R.id.textViewRelation)

        // The root must be a ConstraintLayout or the cast throws. Arguments are positional and
        // must follow the binding constructor's order.
        ConfirmationAddFamilyBinding(
            view as ConstraintLayout,
            addFamilyContent,
            buttonDismiss,
            buttonOk,
            alvitecToolbar,
            loadingView,
            progressBar,
            textViewBirthday,
            textViewBirthdayNote,
            textViewIdentifier,
            textViewName,
            textViewPool,
            textViewRelation
        )
    }

    override fun renderState(state: ConfirmationAddFamilyViewModel.State) {
        // The State is destructured by component order: its first value fills the birthday row and
        // its second fills the note below it.
        val (title, subtitle) = state

        with(binding) {
            textViewBirthday.text = title
            textViewBirthdayNote.text = subtitle
        }
    }

    override fun handleEffect(effect: ConfirmationAddFamilyViewModel.Effect) {
        when (effect) {
            is ConfirmationAddFamilyViewModel.Effect.Loading -> binding.loadingView.setLoading(effect.isLoading)
            is ConfirmationAddFamilyViewModel.Effect.Message -> this.showMessage(effect.message)
            is ConfirmationAddFamilyViewModel.Effect.Registered -> {
                // Registration data mixes the pool extra, the UTM extra and the person name with
                // the member names and count carried by the effect.
                val poolId = pool.id.toString()
                val poolType = pool.poolType.name
                val poolName = getString(
                    R.string.registered_title_donation,
                    pool.title,
                    pool.minBalance
                )
                val memberModel = getString(R.string.registered_add_member)
                val cost = pool.minBalance
                val utm = utmRequest
                // Each effect value is wrapped in a one-element list, so exactly one member is
                // passed on.
                val memberImages = listOf(effect.memberNames)
                val members = listOf(effect.memberCount)
                val personName = this.personName
                val mns = supportFragmentManager

                // Arguments are positional and must match openRegistration's parameter order. The
                // two string literals are fixed labels passed unchanged on every registration.
                hostOf().openRegistration(
                    poolType,
                    poolId,
                    poolName,
                    memberModel,
                    cost,
                    "mutualAddMember",
                    "Add Family",
                    utm,
                    memberImages,
                    members,
                    personName,
                    mns
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must come before setSupportActionBar, because the toolbar belongs to the
        // root inflated by the binding.
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        with(binding) {
            textViewPool.text = pool.title
            textViewRelation.text = relation.name
            textViewName.text = personName
            textViewIdentifier.text = identifier
            // Both listeners receive the activity itself; the actions they take happen in their
            // own classes.
            buttonOk.setOnClickListener(OkClickListener(this@ConfirmationAddFamilyActivity))
            buttonDismiss.setOnClickListener(DismissClickListener(this@ConfirmationAddFamilyActivity))
        }
        // Init is dispatched after the static fields are set. The birthday text is not shown
        // directly; it reaches the screen only through the State that the view model renders.
        viewModel.dispatch(
            ConfirmationAddFamilyViewModel.Intent.Init(
                pool.poolType,
                birthday
            )
        )
    }

    /**
     * Callers must put extras under these keys. Pool and relation are needed, and the other keys
     * fall back to defaults.
     */
    companion object {
        const val BUNDLE_KEY_RELATION = "BUNDLE_KEY_RELATION"
        const val BUNDLE_KEY_POOL = "BUNDLE_KEY_POOL"
        const val BUNDLE_KEY_NAME = "BUNDLE_KEY_NAME"
        const val BUNDLE_KEY_BIRTHDAY = "BUNDLE_KEY_BIRTHDAY"
        const val BUNDLE_KEY_IDENTIFIER = "BUNDLE_KEY_IDENTIFIER"
        const val BUNDLE_KEY_UTM_REQUEST = "BUNDLE_KEY_UTM_REQUEST"
    }
}
