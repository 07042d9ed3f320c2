/*
 * Shows a bottom sheet whose layout comes from getLayoutId and whose only wired behavior is
 * closing itself when its OK button is tapped.
 */
package app.campaign.beneficiary

import android.os.Bundle
import android.view.View
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.DialogCampaignManyBeneficiaryBinding
import ui.base.BaseBottomSheetFragment
import viewbinding.dialogViewBinding

class CampaignManyBeneficiaryBottomSheet : BaseBottomSheetFragment() {

    companion object {
        val TAG: String = CampaignManyBeneficiaryBottomSheet::class.java.simpleName
    }

    /**
     * Built by the dialogViewBinding delegate from the generated bind function, and first read in
     * onViewCreated, once the layout view exists.
     */
    private val binding: DialogCampaignManyBeneficiaryBinding by dialogViewBinding(DialogCampaignManyBeneficiaryBinding::bind)

    override fun getLayoutId(): Int = R.layout.dialog_campaign_many_beneficiary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonOk.setOnClickListener {
            dismiss()
        }
    }
}
