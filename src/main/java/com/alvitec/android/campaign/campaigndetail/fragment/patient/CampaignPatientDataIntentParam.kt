/*
 * Carries a campaign's patient, beneficiary and intermediary details across an Android Parcel with
 * hand-written serialisation. writeToParcel emits the fields in a fixed sequence, and the Creator
 * reads them back in that same sequence, so any field added, removed or reordered must change in
 * both places. Enums travel as their names, booleans as 0 or 1, and the optional treatment as a
 * presence flag followed by its two strings.
 */
package com.alvitec.android.campaign.campaigndetail.fragment.patient

import android.os.Parcel
import android.os.Parcelable
import app.campaign.model2.MedicalCampaign
import app.campaign.model2.MedicalType
import app.campaign.model2.PatientVerificationStatus

data class CampaignPatientDataIntentParam(
        val medicalType: MedicalType,
        val patientName: String,
        val patientDiagnosis: String,
        val patientVerificationStatus: PatientVerificationStatus,
        val patientAndBeneficiaryStatus: MedicalCampaign.PatientAndBeneficiaryStatus,
        val patientTreatment: PatientTreatment?,
        val beneficiaryName: String,
        val isBeneficiaryBankAccountVerified: Boolean,
        val familyCardStatus: MedicalCampaign.FamilyCardStatus,
        val fundIntermediatorName: String,
        val isIntermediatorBankAccountVerified: Boolean,
        val isShowPatientSection: Boolean,
        val isShowBeneficiarySection: Boolean
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors; every field here is written as a string or
     * an int.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The reader rebuilds this with valueOf, which throws IllegalArgumentException if the name
        // matches no constant of the enum.
        dest.writeString(medicalType.name)
        dest.writeString(patientName)
        dest.writeString(patientDiagnosis)
        dest.writeString(patientVerificationStatus.name)
        dest.writeString(patientAndBeneficiaryStatus.name)
        // The let block returns Unit, which is non-null, so the elvis branch runs only when
        // patientTreatment is null; the reader checks this 1 or 0 flag first.
        patientTreatment?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(beneficiaryName)
        // The reader treats any non-zero int as true.
        dest.writeInt(if (isBeneficiaryBankAccountVerified) 1 else 0)
        dest.writeString(familyCardStatus.name)
        dest.writeString(fundIntermediatorName)
        dest.writeInt(if (isIntermediatorBankAccountVerified) 1 else 0)
        dest.writeInt(if (isShowPatientSection) 1 else 0)
        dest.writeInt(if (isShowBeneficiarySection) 1 else 0)
    }

    data class PatientTreatment(
            val zenlavioName: String,
            val zenlavioSecondaryId: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(zenlavioName)
            dest.writeString(zenlavioSecondaryId)
        }

        /**
         * Reads the two strings in the order writeToParcel wrote them; the !! throws if either
         * comes back null.
         */
        class PatientTreatmentCreator : Parcelable.Creator<PatientTreatment> {
            override fun createFromParcel(parcel: Parcel) = PatientTreatment(
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PatientTreatment?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a public static field, which is where the Android
             * framework looks for a Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PatientTreatment> = PatientTreatmentCreator()
        }
    }

    class CampaignPatientDataIntentParamCreator : Parcelable.Creator<CampaignPatientDataIntentParam> {
        override fun createFromParcel(parcel: Parcel): CampaignPatientDataIntentParam {
            // The treatment is read directly through PatientTreatment.CREATOR because it was
            // written inline, with no class name before it.
            return CampaignPatientDataIntentParam(
                    MedicalType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    PatientVerificationStatus.valueOf(parcel.readString()!!),
                    MedicalCampaign.PatientAndBeneficiaryStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else PatientTreatment.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    MedicalCampaign.FamilyCardStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CampaignPatientDataIntentParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignPatientDataIntentParam> = CampaignPatientDataIntentParamCreator()
    }
}
