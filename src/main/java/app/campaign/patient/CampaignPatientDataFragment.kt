/*
 * Shows patient data for a campaign in a bottom sheet and passes user actions to
 * CampaignPatientDataViewModel. When the view is created, the fragment sends the argument param as
 * OnViewCreated. The view model maps that param to display items, and renderState rebuilds the
 * list from them. A patient row click travels as OnZenlavioClick and returns as an
 * OpenZenlavioPage effect, which opens an activity. The bottom button sends BackIntent, which
 * returns as FinishEffect and dismisses the sheet. The binding exists only between onCreateView
 * and onDestroyView.
 */
package app.campaign.patient

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.campaign.config.CampaignViewModelFactory
import app.campaign.di.DependencyFactory
import app.campaign.patient.CampaignPatientDataViewModel.ViewIntent
import app.campaign.screen.DisplayItem
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam
import com.alvitec.android.campaign.campaigndetail.viewholders.BottomButtonEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.BottomButtonEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignBeneficiaryEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.PatientDataEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.PatientDataEpoxyHolder_
import com.alvitec.android.campaign.campaigndetail.viewholders.PatientDataTitleEpoxyHolder_
import com.alvitec.android.campaign.databinding.DialogCampaignPatientDataBinding
import ui.base.BaseBottomSheetVMFragment

class CampaignPatientDataFragment:
    BaseBottomSheetVMFragment<CampaignPatientDataViewModel.ViewIntent, CampaignPatientDataViewModel.State, CampaignPatientDataViewModel.ViewEffect, CampaignPatientDataViewModel>(),
    PatientDataEpoxyHolder.Listener,
    BottomButtonEpoxyHolder.ClickListener {

    /**
     * Nullable so the view hierarchy can be released in onDestroyView. Each `!!` use throws if it
     * runs outside the onCreateView to onDestroyView window.
     */
    private var binding: DialogCampaignPatientDataBinding? = null

    companion object {
        val TAG: String = CampaignPatientDataFragment::class.java.simpleName
    }

    private lateinit var campaignNavigator: CampaignIntentFactory
    private lateinit var viewModelFactory: CampaignViewModelFactory

    /**
     * Evaluated once, on first use in onViewCreated. Missing arguments or a missing key make the
     * result null, so the trailing `!!` throws.
     */
    private val param: CampaignPatientDataIntentParam by lazy {
        arguments?.let {
            // API 33 and above use the class-typed getParcelable. Older versions use the untyped
            // overload and a safe cast, so a value of another type also becomes null there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("CampaignPatientDataFragment.BUNDLE_PARAM", CampaignPatientDataIntentParam::class.java)
            }
            else it.getParcelable("CampaignPatientDataFragment.BUNDLE_PARAM") as? CampaignPatientDataIntentParam
        }!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCampaignPatientDataBinding.inflate(inflater, container, false)
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the list drop its adapter when it leaves the window, so rows are not kept attached
        // after the sheet's view is gone.
        binding!!.recyclerView.setRemoveAdapterWhenDetachedFromWindow(true)
        // This runs on every view creation, so a recreated view makes the view model run the
        // mapper again.
        sendIntent(ViewIntent.OnViewCreated(param = param))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Both lateinit fields must be filled before getViewModelFactory or an OpenZenlavioPage
     * effect reads them, or access throws.
     */
    override fun setupViews() {
        // A fresh dependency graph is built on each call, and both fields are reassigned from it.
        DependencyFactory.buildDependencies().let {
            campaignNavigator = it.campaignIntentFactory()
            viewModelFactory = it.campaignViewModelFactoryProvider.get()
        }
    }

    override fun renderState(state: CampaignPatientDataViewModel.State) {
        // Each render rebuilds every row from the current state. Ids let rows match across
        // renders: patient, button and beneficiary rows use fixed ids, and a section title embeds
        // its position, so a title at index 2 gets "title-2".
        binding!!.recyclerView.withModels {
            // Any other item type hits the empty else branch and adds no row.
            state.displayItems.forEachIndexed { index, displaySectionItem ->
                when (displaySectionItem) {
                    is DisplayItem.PatientInfo -> {
                        // The fragment is the listener, so a click on this row reaches
                        // onPatientDataClick.
                        add(
                            PatientDataEpoxyHolder_()
                                .id("patient")
                                .model(displaySectionItem)
                                .uiListener(this@CampaignPatientDataFragment)
                        )
                    }
                    is DisplayItem.SectionTitle -> {
                        add(
                            PatientDataTitleEpoxyHolder_()
                                .id("title-$index")
                                .title(displaySectionItem.title)
                        )
                    }
                    is DisplayItem.Button -> {
                        // This button's clicks reach onClick below.
                        add(
                            BottomButtonEpoxyHolder_()
                                .id("button")
                                .text(displaySectionItem.text)
                                .uiListener(this@CampaignPatientDataFragment)
                        )
                    }
                    is DisplayItem.CampaignModel -> {
                        // No listener is set, so beneficiary rows only display data.
                        add(
                            CampaignBeneficiaryEpoxyHolder_()
                                .id("beneficiary")
                                .model(displaySectionItem)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun handleEffect(effect: CampaignPatientDataViewModel.ViewEffect) {
        when (effect) {
            CampaignPatientDataViewModel.ViewEffect.FinishEffect -> dismiss()
            is CampaignPatientDataViewModel.ViewEffect.OpenZenlavioPage -> {
                // When the fragment has no context, for example once detached, the effect is
                // dropped without opening anything.
                context?.let { _context ->
                    _context.startActivity(campaignNavigator.createZenlavioDetailIntent(
                        context = _context,
                        param = ZenlavioDetailIntentParam.CampaignPatientData(secondaryId = effect.secondaryId)
                    ))
                }
            }
        }
    }

    override fun getViewModelClass(): Class<CampaignPatientDataViewModel> = CampaignPatientDataViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /**
     * Forwards the holder's secondary id. The view model turns it into an OpenZenlavioPage
     * effect.
     */
    override fun onPatientDataClick(event: PatientDataEpoxyHolder.Event.Click) {
        sendIntent(ViewIntent.OnZenlavioClick(secondaryId = event.secondaryId))
    }

    /**
     * Handles the bottom button's click. The view model answers with FinishEffect, which dismisses
     * the sheet in handleEffect.
     */
    override fun onClick() {
        sendIntent(ViewIntent.BackIntent)
    }
}
