/*
 * Lets a deeplink string and an account id travel between Android components as a Parcelable, for
 * example inside an Intent. writeToParcel writes the two strings in a fixed order, and the static
 * CREATOR reads them back in that same order. Equality and hashing use both fields.
 */
package com.alvitec.android.wallet.api.navigator

import android.os.Parcel
import android.os.Parcelable

class GoPayProcessElmeLinIntentParam(
    val deeplinkString: String,
    val goPayAccountId: String,
) : Parcelable {

    class ParamCreator : Parcelable.Creator<GoPayProcessElmeLinIntentParam> {
        /**
         * Reads the strings in the same order writeToParcel wrote them. A null string in the
         * parcel makes the non-null assertion throw NullPointerException.
         */
        override fun createFromParcel(source: Parcel): GoPayProcessElmeLinIntentParam {
            return GoPayProcessElmeLinIntentParam(
                deeplinkString = source.readString()!!,
                goPayAccountId = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoPayProcessElmeLinIntentParam?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deeplinkString)
        dest.writeString(this.goPayAccountId)
    }

    override fun toString(): String {
        return "GoPayProcessElmeLinIntentParam(deeplinkString=${this.deeplinkString}, goPayAccountId=${this.goPayAccountId})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoPayProcessElmeLinIntentParam) {
            return false
        }
        if (this.deeplinkString != other.deeplinkString) {
            return false
        }
        if (this.goPayAccountId != other.goPayAccountId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.deeplinkString.hashCode() * 31 + this.goPayAccountId.hashCode()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android needs in order to find it on a
         * Parcelable class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GoPayProcessElmeLinIntentParam> = ParamCreator()
    }
}
