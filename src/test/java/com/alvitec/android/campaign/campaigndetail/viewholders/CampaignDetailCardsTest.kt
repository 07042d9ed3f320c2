/*
 * Binds Epoxy models to inflated layouts without a RecyclerView, then reads view visibility or
 * clicks a view and checks the event that the model's listener received. bindModel does by hand
 * what Epoxy does on holder creation: it calls the holder's protected bindView on the inflated
 * view through reflection, then binds the model. The views inflate under a Material Components
 * theme wrapper, which Material widgets in the layouts need.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.campaign.model2.MedicalCampaign.PatientAndBeneficiaryStatus
import app.campaign.model2.VerificationStatus
import app.campaign.screen.CampaignScreenState
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoState
import app.zenlavio.ZenlavioType
import com.alvitec.android.campaign.R
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingHolder
import com.alvitec.commonmodel.CampaignType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Campaign detail cards: the zenlavio card shows the patient row by the patient's verification
// status, and the pool-of-fund impact card hands the request's form link to the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignDetailCardsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    // Epoxy calls the protected bindView when it creates the holder's view.
    private fun bindModel(model: ViewBindingEpoxyModelWithHolder<*>, layout: Int): View {
        // The view is inflated with no parent. The test reads only visibility and clicks, which do
        // not depend on the root's layout params.
        val view = LayoutInflater.from(context).inflate(layout, null)
        // The holder is created here instead of by Epoxy, so bindView has to be called by hand
        // before bind.
        val holder = ViewBindingHolder(model.javaClass, null, 1L)
        // getDeclaredMethod finds bindView only if ViewBindingHolder declares it itself. If it is
        // renamed or moved to a superclass, this throws NoSuchMethodException.
        ViewBindingHolder::class.java.getDeclaredMethod("bindView", View::class.java)
            .apply { isAccessible = true }
            .invoke(holder, view)
        model.bind(holder)
        return view
    }

    /**
     * Only the patient status varies between cases. Every other field is fixed to UNKNOWN, false
     * or placeholder text.
     */
    private fun medical(status: PatientAndBeneficiaryStatus) = CampaignScreenState.ZenlavioInfo(
        ZenlavioInfoState.MedicalZenlavio(
            zenlavioName = "Yayasan",
            zenlavioImageUrl = "",
            campaignRelationType = CampaignScreenState.CampaignRelation.ParentCampaign,
            zenlavioVerificationStatus = VerificationStatus.UNKNOWN,
            organizationType = ZenlavioType.UNKNOWN,
            isRabExist = false,
            isParentCampaign = false,
            zenlavioVerificationStatusLabel = "Identitas",
            isRepaymentCampaign = false,
            campaignType = CampaignType.REGULAR,
            patientVerificationStatusLabel = "Pasien",
            patientVerificationStatus = status,
        )
    )

    @Test
    fun patientRowFollowsThePatientVerificationStatus() {
        // The check is only against VISIBLE, so a failed verification passes whether the patient
        // content is gone or invisible.
        val failed = bindModel(ZenlavioInfoV2EpoxyHolder_().apply { zenlavio = medical(PatientAndBeneficiaryStatus.VERIFICATION_FAILED) }, R.layout.list_item_zenlavio_info_2)
        assertFalse(failed.findViewById<View>(R.id.patient_info_content).visibility == View.VISIBLE)

        // A pending status shows both the content and the status icon.
        val pending = bindModel(ZenlavioInfoV2EpoxyHolder_().apply { zenlavio = medical(PatientAndBeneficiaryStatus.PENDING) }, R.layout.list_item_zenlavio_info_2)
        assertTrue(pending.findViewById<View>(R.id.patient_info_content).visibility == View.VISIBLE)
        assertTrue(pending.findViewById<View>(R.id.image_patient_verification_status).visibility == View.VISIBLE)
    }

    @Test
    fun requestTapHandsItsFormLinkToTheListener() {
        // Holds the last event the listener received. It stays null if no event arrives.
        var event: PoolOfFundImpactViewHolder.Event? = null
        val model = PoolOfFundImpactViewHolder_().apply {
            beneficiaryList = emptyList()
            // The fourth argument is the form link that the click event must carry.
            request = CampaignScreenState.PofImpact.PofRequest("", "Ajukan", "Butuh dana?", "https://forms.example/pof")
            eventListener = PoolOfFundImpactViewHolder.EventListener { event = it }
        }
        val view = bindModel(model, R.layout.list_item_pof_impact)
        view.findViewById<View>(R.id.pofRequestView).performClick()
        assertEquals(PoolOfFundImpactViewHolder.Event.OnRequestFundClick("https://forms.example/pof"), event)
    }
}
