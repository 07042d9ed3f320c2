/*
 * Lists the selection dialog styles and makes them Parcelable by writing each constant's name as a
 * string and reading it back with valueOf.
 */
package com.alvitec.android.commonui.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class SelectionDialogType: Parcelable {
    DEFAULT,
    CHECKLIST,
    RADIO_BUTTON;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<SelectionDialogType> {
        /**
         * Throws if the parcel holds null or a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): SelectionDialogType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SelectionDialogType?> = arrayOfNulls(size)
    }
}
