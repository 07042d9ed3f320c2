/*
 * Represents the two outcomes an activation intent can produce: a snackbar message, or a top-up
 * page with an amount. Each case writes itself to a Parcel by hand and is rebuilt by its nested
 * creator, so it can pass between Android components.
 */
package com.alvitec.android.evsaza.activate.data

import android.os.Parcel
import android.os.Parcelable

sealed class ActivateEvsaZaIntentResult : Parcelable {
    data class ShowSnackBar(
        public val message: String
    ) : ActivateEvsaZaIntentResult(), Parcelable {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ShowSnackBar> = SnackBarCreator()
        }
        public override fun describeContents(): Int = 0
        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.message)
        }
        class SnackBarCreator : Parcelable.Creator<ShowSnackBar> {
            public override fun createFromParcel(parcel: Parcel): ShowSnackBar =
                    ShowSnackBar(parcel.readString()!!)
            public override fun newArray(size: Int): Array<ShowSnackBar?> = arrayOfNulls(size)
        }
    }

    data class ShowTopUpPage(
        public val amount: Long
    ) : ActivateEvsaZaIntentResult(), Parcelable {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<ShowTopUpPage> = TopUpPageCreator()
        }
        public override fun describeContents(): Int = 0
        public override fun writeToParcel(parcel: Parcel, flags: Int) {
            // amount is the only field, so TopUpPageCreator restores the whole object by reading
            // one long.
            parcel.writeLong(this.amount)
        }
        class TopUpPageCreator : Parcelable.Creator<ShowTopUpPage> {
            public override fun createFromParcel(parcel: Parcel): ShowTopUpPage =
                    ShowTopUpPage(parcel.readLong())
            public override fun newArray(size: Int): Array<ShowTopUpPage?> = arrayOfNulls(size)
        }
    }
}
