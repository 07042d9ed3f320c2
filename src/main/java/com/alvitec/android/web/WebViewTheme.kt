/*
 * Parcelable theme for WebActivity: a toolbar flag and a status bar color resource id.
 * writeToParcel and createFromParcel must read and write the same fields in the same order.
 */
package com.alvitec.android.web

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes

data class WebViewTheme(
    val isWhiteTheme: Boolean,
    @ColorRes val statusBarColor: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isWhiteTheme) 1 else 0)
        parcel.writeInt(statusBarColor)
    }

    companion object CREATOR : Parcelable.Creator<WebViewTheme> {
        override fun createFromParcel(parcel: Parcel): WebViewTheme {
            return WebViewTheme(
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WebViewTheme?> {
            return arrayOfNulls(size)
        }
    }
}
