/*
 * Holds four string fields, each empty by default, and lets them pass through a Parcel:
 * writeToParcel writes them as source, medium, campaign, content, and CREATOR reads them back in
 * that order.
 */
package com.alvitec.android.commonandroid.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UtmRequest(
    val source: String = "",
    val medium: String = "",
    val campaign: String = "",
    val content: String = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UtmRequest> {
        /**
         * Reads must keep writeToParcel's order; each !! throws if its slot holds null.
         */
        override fun createFromParcel(parcel: Parcel) = UtmRequest(
            source = parcel.readString()!!,
            medium = parcel.readString()!!,
            campaign = parcel.readString()!!,
            content = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<UtmRequest>(size)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeString(medium)
        out.writeString(campaign)
        out.writeString(content)
    }

}
