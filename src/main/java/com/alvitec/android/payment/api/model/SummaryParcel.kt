/*
 * Carries a payment summary between Android components as a Parcelable. The invoice, the payment
 * method, the optional campaign and its campaign types are each nested as their own Parcelable
 * data class. Every type writes its fields by hand in a fixed order, and its CREATOR reads them
 * back in exactly that order, so both sides must change together. Nested values are written
 * inline: the parent calls the child's writeToParcel and reads it back with the child's
 * createFromParcel, rather than going through writeParcelable. A nullable Long and the optional
 * campaign are each preceded by an int flag, 0 for absent and 1 for present.
 */
package com.alvitec.android.payment.api.model

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.PaymentMethodType

/**
 * Top-level summary; because it also implements PaymentInstructionParam, it can be passed wherever
 * that type is expected.
 */
data class SummaryParcel(
    val donationId: Long? = null,
    val isPending: Boolean = false,
    val invoice: InvoiceParcel,
    val paymentMethod: PaymentMethodParcel,
    val dueDate: Long,
    val campaign: CampaignParcel? = null,
    val paymentStatus: String = "",
    val gopayGenerateQrCode: String?,
    val idempotencyKey: String? = null
) : Parcelable, PaymentInstructionParam {
    /**
     * Amounts of one invoice, stored as four primitives with no presence flags, so none of them
     * can be absent.
     */
    data class InvoiceParcel(
        val amount: Long,
        val uniqueCode: Int,
        val totalAmount: Long,
        val additionalAmount: Long
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<InvoiceParcel> {
            /**
             * Reads amount, uniqueCode, totalAmount and additionalAmount in the same order
             * writeToParcel writes them. The invoice sits inline in the summary's parcel, so
             * swapping the Int with a Long here would shift every later read in the summary.
             */
            override fun createFromParcel(parcel: Parcel): InvoiceParcel {
                return InvoiceParcel(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<InvoiceParcel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeLong(amount)
                writeInt(uniqueCode)
                writeLong(totalAmount)
                writeLong(additionalAmount)
            }
        }
    }

    /**
     * Campaign shown on the summary. childId needs an explicit flag because it is a nullable Long,
     * while zenlavioId relies on writeString and readString, which carry null themselves.
     */
    data class CampaignParcel(
        val id: Long,
        val childId: Long? = null,
        val name: String = "",
        val zenlavioName: String = "",
        val verified: Boolean = false,
        val org: Boolean = false,
        val avatar: String = "",
        val campaignPermalink: String = "",
        val zenlavioId: String? = null,
        val categoryId: Int = 0,
        val categoryName: String,
        val isZakat: Boolean = false,
        val campaignTypes: List<CampaignType>
    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<CampaignParcel> {
            override fun createFromParcel(parcel: Parcel): CampaignParcel {
                val id = parcel.readLong()
                // The int flag tells whether a Long follows; a 0 means the writer wrote no Long,
                // so nothing more is consumed for childId.
                val childId = if (parcel.readInt() == 0) null else parcel.readLong()
                val name = parcel.readString()
                val zenlavioName = parcel.readString()
                val verified = parcel.readInt() != 0
                val org = parcel.readInt() != 0
                val avatar = parcel.readString()
                val campaignPermalink = parcel.readString()
                val zenlavioId = parcel.readString()
                val categoryId = parcel.readInt()
                val categoryName = parcel.readString()
                val isZakat = parcel.readInt() != 0
                // The count written before the list sizes the ArrayList and bounds the loop, and
                // each element is then read inline from the same parcel.
                val lenCampaignType = parcel.readInt()
                val listCampaignType = ArrayList<CampaignType>(lenCampaignType)
                for (i in 0 until lenCampaignType) {
                    listCampaignType.add(CampaignType.createFromParcel(parcel))
                }

                return CampaignParcel(
                    id,
                    childId,
                    name,
                    zenlavioName,
                    verified,
                    org,
                    avatar,
                    campaignPermalink,
                    zenlavioId,
                    categoryId,
                    categoryName,
                    isZakat,
                    listCampaignType
                )
            }

            override fun newArray(size: Int): Array<CampaignParcel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeLong(id)
                // A childId of 42 writes 1 then 42L, while null writes only 0, which matches the
                // flag check in createFromParcel.
                if (childId == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeLong(childId)
                }
                writeString(name)
                writeString(zenlavioName)
                writeInt(if (verified) 1 else 0)
                writeInt(if (org) 1 else 0)
                writeString(avatar)
                writeString(campaignPermalink)
                writeString(zenlavioId)
                writeInt(categoryId)
                writeString(categoryName)
                writeInt(if (isZakat) 1 else 0)
                // The size goes first so the reader knows how many entries follow. For example,
                // two types write 2, then each type's id string and its detail fields back to
                // back.
                writeInt(campaignTypes.size)
                campaignTypes.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    /**
     * One type attached to a campaign, pairing a string id with its detail; it is always written
     * inline inside CampaignParcel's list.
     */
    data class CampaignType(
        val campaignTypeId: String,
        val detail: CampaignTypeDetail
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<CampaignType> {
            /**
             * Reads the id string, then lets CampaignTypeDetail consume its seven fields straight
             * after it from the same parcel.
             */
            override fun createFromParcel(parcel: Parcel): CampaignType {
                return CampaignType(
                    parcel.readString(),
                    CampaignTypeDetail.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CampaignType?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The detail follows the id with no flag, since detail is non-null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(campaignTypeId)
                detail.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Settings for one campaign type; showTotalDonation goes over the wire as int 1 or 0.
     */
    data class CampaignTypeDetail(
        val beneficiary: String,
        val promptText: String,
        val qrDestinationUrl: String,
        val showTotalDonation: Boolean,
        val templateOfCertificate: String,
        val minAmount: Long,
        val type: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<CampaignTypeDetail> {
            /**
             * The order is three strings, the int-coded boolean, a string, a Long, then a string,
             * and it must mirror writeToParcel below.
             */
            override fun createFromParcel(parcel: Parcel): CampaignTypeDetail {
                return CampaignTypeDetail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CampaignTypeDetail?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(beneficiary)
                writeString(promptText)
                writeString(qrDestinationUrl)
                writeInt(if (showTotalDonation) 1 else 0)
                writeString(templateOfCertificate)
                writeLong(minAmount)
                writeString(type)
            }
        }
    }

    /**
     * Payment method used for the summary; fees are kept as a fixed Long amount and a variable
     * Double.
     */
    data class PaymentMethodParcel(
        val id: String = "",
        val paymentMethodType: PaymentMethodType,
        val name: String,
        val bankShortname: String = "",
        val bankBranch: String = "",
        val bankAccHolder: String = "",
        val bankAccNumber: String,
        val bankLogo: String,
        val fixedFee: Long,
        val variableFee: Double
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PaymentMethodParcel> {
            /**
             * paymentMethodType is rebuilt with readParcelable using this class's class loader. It
             * is written with writeParcelable, so unlike the other nested values here it carries
             * its own class name in the parcel.
             */
            override fun createFromParcel(parcel: Parcel): PaymentMethodParcel {
                return PaymentMethodParcel(
                    parcel.readString(),
                    parcel.readParcelable(PaymentMethodParcel::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<PaymentMethodParcel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(id)
                // Because this field goes through writeParcelable, the reader must call
                // readParcelable at the same position, right after id.
                writeParcelable(paymentMethodType, flags)
                writeString(name)
                writeString(bankShortname)
                writeString(bankBranch)
                writeString(bankAccHolder)
                writeString(bankAccNumber)
                writeString(bankLogo)
                writeLong(fixedFee)
                writeDouble(variableFee)
            }
        }
    }

    /**
     * Reads the summary in the order writeToParcel writes it: the donationId flag and value,
     * isPending, invoice, payment method, dueDate, the campaign flag and body, then three strings.
     */
    companion object CREATOR : Parcelable.Creator<SummaryParcel> {
        override fun createFromParcel(parcel: Parcel): SummaryParcel {
            // A flag of 0 means no id. A flag of 1 followed by 1001 yields donationId 1001.
            val donationId = if (parcel.readInt() == 0) null else parcel.readLong()
            val isPending = parcel.readInt() != 0
            val invoice = InvoiceParcel.createFromParcel(parcel)
            val paymentMethod = PaymentMethodParcel.createFromParcel(parcel)
            val dueDate = parcel.readLong()
            // Only a non-zero flag means a campaign body follows; reading a body when the flag was
            // 0 would consume the three trailing strings as campaign fields.
            val campaign = if (parcel.readInt() != 0) CampaignParcel.createFromParcel(parcel) else null
            val paymentStatus = parcel.readString()
            val gopayGenerate = parcel.readString()
            val idempotencyKey = parcel.readString()
            return SummaryParcel(
                donationId,
                isPending,
                invoice,
                paymentMethod,
                dueDate,
                campaign,
                paymentStatus,
                gopayGenerate,
                idempotencyKey
            )
        }

        override fun newArray(size: Int): Array<SummaryParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Mirrors the reader: 0 alone for a missing id, or 1 followed by the Long.
            if (donationId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(donationId)
            }
            writeInt(if (isPending) 1 else 0)
            // Invoice and payment method are written inline with no flag, since both properties
            // are non-null.
            invoice.writeToParcel(this, flags)
            paymentMethod.writeToParcel(this, flags)
            writeLong(dueDate)
            // The flag lets createFromParcel skip the whole campaign block when there is no
            // campaign.
            if (campaign == null) {
                writeInt(0)
            } else {
                writeInt(1)
                campaign.writeToParcel(this, flags)
            }
            // paymentStatus, gopayGenerateQrCode and idempotencyKey go last as strings.
            // writeString also carries a null, so the two nullable ones need no flag.
            writeString(paymentStatus)
            writeString(gopayGenerateQrCode)
            writeString(idempotencyKey)
        }
    }
}
