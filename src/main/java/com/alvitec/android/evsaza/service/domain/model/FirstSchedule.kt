/*
 * Carries one schedule's id, interval, formatted text, first run day, first date and first time,
 * and lets it pass between Android components as a Parcelable. The parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. Enums are stored by name and rebuilt with
 * valueOf, and the time is written as its own nested Parcelable.
 */
package com.alvitec.android.evsaza.service.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.alvitec.commonmodel.KtbsTime
import app.network.result.RunDay
import app.schedule.ScheduleInterval
import app.donation2.ScheduleModel

data class FirstSchedule(
  val id: Int,
  val interval: ScheduleInterval,
  val firstScheduleFormatted: String,
  val firstDay: RunDay,
  val firstDate: Int,
  val firstTime: KtbsTime
) : Parcelable, ScheduleModel {

  /**
   * Every read is asserted non-null, so a null string or time throws here, and a stored name with
   * no matching enum constant makes valueOf throw.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    ScheduleInterval.valueOf(parcel.readString()!!),
    parcel.readString()!!,
    RunDay.valueOf(parcel.readString()!!),
    parcel.readInt(),
    parcel.readParcelable<KtbsTime>(FirstSchedule::class.java.classLoader)!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(interval.name)
    parcel.writeString(firstScheduleFormatted)
    parcel.writeString(firstDay.name)
    parcel.writeInt(firstDate)
    parcel.writeParcelable(firstTime, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FirstSchedule> {
    override fun createFromParcel(parcel: Parcel): FirstSchedule {
      return FirstSchedule(parcel)
    }

    override fun newArray(size: Int): Array<FirstSchedule?> {
      return arrayOfNulls(size)
    }
  }
}
