/*
 * Holds the values for a payment-method request in one immutable object that compares by value and
 * can be carried through an Android Parcel. Two nested classes, Campaign and
 * InsurancePersonalAccident, follow the same pattern, and the outer object writes them inline with
 * their own writeToParcel. writeToParcel and the CREATOR's createFromParcel must read and write
 * the fields in the same order, because a Parcel has no field names. Each nullable nested object
 * is preceded by an int marker, 0 for absent and 1 for present.
 */
package com.alvitec.android.payment.api.model

import android.os.Parcel
import android.os.Parcelable

import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodOptionSource

/**
 * Every parameter has a default, so PaymentMethodParam() gives DONATION from PAGE, with no
 * campaign or insurance, an empty method id, a zero amount and no balance load.
 */
class PaymentMethodParam(
        val source: PaymentMethodOptionSource = PaymentMethodOptionSource.DONATION,
        val entryFrom: PaymentMethodEntryFrom = PaymentMethodEntryFrom.PAGE,
        val campaign: Campaign? = null,
        val insurancePersonalAccident: InsurancePersonalAccident? = null,
        val selectedPaymentMethodId: String = "",
        val amount: Long = 0L,
        val shouldLoadBalance: Boolean = false
) : Parcelable {
    /**
     * Combines the same seven fields that equals compares, multiplying by 31 at each step, so
     * equal objects always hash alike; an absent nested object adds 0.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31*result + entryFrom.hashCode()
        result = 31*result + (campaign?.hashCode() ?: 0)
        result = 31*result + (insurancePersonalAccident?.hashCode() ?: 0)
        result = 31*result + selectedPaymentMethodId.hashCode()
        // Folds the 64-bit amount into 32 bits by XOR-ing its high half into its low half; for
        // 4294967297 (2^32 + 1), ushr 32 gives 1, the XOR gives 4294967296, and toInt keeps 0.
        result = 31*result + (amount xor (amount.ushr(32))).toInt()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false.
        result = 31*result + (if (shouldLoadBalance) 1231 else 1237)
        return result
    }

    override fun toString(): String {
        return "PaymentMethodParam(source=$source, entryFrom=$entryFrom, campaign=$campaign, insurancePersonalAccident=$insurancePersonalAccident, selectedPaymentMethodId=$selectedPaymentMethodId, amount=$amount, shouldLoadBalance=$shouldLoadBalance)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order: source, entryFrom, campaign marker and body, insurance marker and body, method
     * id, amount, flag; createFromParcel reads in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(source, flags)
        // entryFrom is written with no class header, so the reader must call
        // PaymentMethodEntryFrom.CREATOR directly rather than readParcelable.
        entryFrom.writeToParcel(parcel, flags)

        // The reader tests only for 0, so any nonzero marker makes it read a Campaign body next.
        if (campaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaign.writeToParcel(parcel, flags)
        }

        if (insurancePersonalAccident == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insurancePersonalAccident.writeToParcel(parcel, flags)
        }

        parcel.writeString(selectedPaymentMethodId)
        parcel.writeLong(amount)
        // The Boolean travels as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (shouldLoadBalance) 1 else 0)
    }

    /**
     * Nested objects are compared with their own equals, which compare field by field, so
     * separately parcelled copies still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodParam) return false

        if (this.source != other.source) return false
        if (this.entryFrom != other.entryFrom) return false
        if (this.campaign != other.campaign) return false
        if (this.insurancePersonalAccident != other.insurancePersonalAccident) return false
        if (this.selectedPaymentMethodId != other.selectedPaymentMethodId) return false
        if (this.amount != other.amount) return false
        if (this.shouldLoadBalance != other.shouldLoadBalance) return false

        return true
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethodParam> {
        override fun createFromParcel(parcel: Parcel): PaymentMethodParam {
            return PaymentMethodParam(
                    source = parcel.readParcelable(PaymentMethodParam::class.java.classLoader)!!,
                    entryFrom = PaymentMethodEntryFrom.CREATOR.createFromParcel(parcel),
                    campaign = if (parcel.readInt() == 0) null else Campaign.CREATOR.createFromParcel(parcel),
                    insurancePersonalAccident = if (parcel.readInt() == 0) null else InsurancePersonalAccident.CREATOR.createFromParcel(parcel),
                    selectedPaymentMethodId = parcel.readString()!!,
                    amount = parcel.readLong(),
                    shouldLoadBalance = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentMethodParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcels as a single string holding the period.
     */
    class InsurancePersonalAccident(
            val period: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InsurancePersonalAccident) return false

            if (period != other.period) return false

            return true
        }

        override fun hashCode(): Int {
            return period.hashCode()
        }

        override fun toString(): String {
            return "InsurancePersonalAccident(period=$period)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(period)
        }

        companion object CREATOR: Parcelable.Creator<InsurancePersonalAccident> {
            override fun createFromParcel(parcel: Parcel): InsurancePersonalAccident {
                // A null string in the parcel throws at !! instead of creating an object with a
                // null period.
                return InsurancePersonalAccident(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InsurancePersonalAccident?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Seven values: type is written with writeParcelable, which adds a class header, and the rest
     * are plain strings.
     */
    class Campaign(
            val type: CampaignType,
            val id: String,
            val title: String,
            val imageUrl: String,
            val zenlavioId: String,
            val zenlavioName: String,
            val categoryName: String
    ): Parcelable {
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31*result + id.hashCode()
            result = 31*result + title.hashCode()
            result = 31*result + imageUrl.hashCode()
            result = 31*result + zenlavioId.hashCode()
            result = 31*result + zenlavioName.hashCode()
            result = 31*result + categoryName.hashCode()
            return result
        }

        override fun toString(): String {
            return "Campaign(" +
                    "type=$type, " +
                    "id=$id, " +
                    "title=$title, " +
                    "imageUrl=$imageUrl, " +
                    "zenlavioId=$zenlavioId, " +
                    "zenlavioName=$zenlavioName, " +
                    "categoryName=$categoryName" +
                    ")"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Campaign) return false

            if (this.type != other.type) return false
            if (this.id != other.id) return false
            if (this.title != other.title) return false
            if (this.imageUrl != other.imageUrl) return false
            if (this.zenlavioId != other.zenlavioId) return false
            if (this.zenlavioName != other.zenlavioName) return false
            if (this.categoryName != other.categoryName) return false

            return true
        }

        companion object CREATOR : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel): Campaign {
                // Reads type first and then the six strings, in the same order writeToParcel at
                // the end of this class writes them.
                return Campaign(
                        type = parcel.readParcelable(Campaign::class.java.classLoader)!!,
                        id = parcel.readString()!!,
                        title = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        zenlavioId = parcel.readString()!!,
                        zenlavioName = parcel.readString()!!,
                        categoryName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Campaign?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Changing this order without also changing createFromParcel would shift every later
         * string into the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(type, flags)
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(zenlavioId)
            parcel.writeString(zenlavioName)
            parcel.writeString(categoryName)
        }
    }
}
