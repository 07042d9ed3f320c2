/*
 * Drives CampaignPatientDataViewModel with an OnViewCreated intent that carries a verified
 * patient's data, and checks the display items it builds through PatientDataItemMapper and
 * CampaignDetailResources. It then sends OnZenlavioClick and reads the effect that follows. String
 * lookups go through a proxy, so each expected row text is built from its resource id with the
 * same helper. The main looper is idled between the intent and the state check, so any work the
 * view model posts to the main thread runs before state is read.
 */
package app.campaign.patient

import android.app.Application
import android.os.Looper
import app.campaign.model2.MedicalCampaign
import app.campaign.model2.MedicalType
import app.campaign.model2.PatientVerificationStatus
import app.campaign.screen.DisplayItem
import app.common.resource.StringResources
import campaign.detail2.CampaignDetailResources
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.fragment.patient.CampaignPatientDataIntentParam
import java.lang.reflect.Proxy
import norvira.PatientDataItemMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The patient data sheet of a medical campaign: a verified patient, and the treating campaigner's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignPatientDataViewModelTest {
    // Each text is its resource id, so the rows can be read back.
    private val strings = Proxy.newProxyInstance(
        StringResources::class.java.classLoader, arrayOf(StringResources::class.java)
    ) { _, method, args -> if (method.name == "getString") "text:${args!![0]}" else null } as StringResources

    /**
     * Must match the proxy's "text:" format; a row built from the wrong resource id then shows up
     * as an unequal list.
     */
    private fun text(id: Int) = "text:$id"

    @Test
    fun aVerifiedPatientIsShownAndTheCampaignerOpens() {
        val vm = CampaignPatientDataViewModel(PatientDataItemMapper(CampaignDetailResources(strings)))
        // The arguments follow the param's constructor order. With isShowBeneficiarySection false,
        // the expected list holds only the section title, the patient info and an OK button.
        val param = CampaignPatientDataIntentParam(
            MedicalType.FUNDRAISER, "Ani", "Demam berdarah", PatientVerificationStatus.VERIFIED,
            MedicalCampaign.PatientAndBeneficiaryStatus.VERIFIED, null, "Budi", true,
            MedicalCampaign.FamilyCardStatus.VERIFIED, "", false,
            isShowPatientSection = true, isShowBeneficiarySection = false,
        )

        vm.handleIntent(CampaignPatientDataViewModel.ViewIntent.OnViewCreated(param))
        shadowOf(Looper.getMainLooper()).idle()

        // The whole list is compared, so an extra, missing or reordered row fails the test.
        assertEquals(
            listOf(
                DisplayItem.SectionTitle(text(R.string.campaign_patient_data)),
                DisplayItem.PatientInfo(
                    patientName = "Ani",
                    nameStatusTitle = text(R.string.campaign_detail_patient_name_verified),
                    nameStatusIcon = DisplayItem.Status.VERIFIED,
                    patientDiagnosis = "Demam berdarah",
                    patientStatusTitle = text(R.string.campaign_detail_patient_disease_verified),
                    patientStatusIcon = DisplayItem.Status.VERIFIED,
                    showPatientNoReference = false,
                    treatment = null,
                ),
                DisplayItem.Button(text(R.string.button_ok)),
            ),
            vm.state.displayItems,
        )

        vm.handleIntent(CampaignPatientDataViewModel.ViewIntent.OnZenlavioClick("z-9"))
        // The id from the click is carried unchanged into OpenZenlavioPage.
        assertEquals(CampaignPatientDataViewModel.ViewEffect.OpenZenlavioPage("z-9"), vm.effects.value?.takeOnce())
    }
}
