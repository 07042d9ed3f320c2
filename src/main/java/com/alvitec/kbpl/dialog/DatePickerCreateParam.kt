/*
 * Carries the settings for a date picker dialog as one of five Parcelable variants, each holding
 * only the date fields that variant shows, plus a title and a minimum date. Each variant writes
 * its fields to a Parcel in a fixed order, and its CREATOR companion reads them back in that same
 * order. Because of this, the fragment can place a variant in its arguments Bundle and get back
 * the same concrete type after the fragment is recreated. Naming each companion CREATOR gives the
 * class the static CREATOR field that Android's Parcelable unmarshalling looks up.
 */
package com.alvitec.kbpl.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 * The subclass set is sealed, so the fragment's when over the variants is exhaustive without an
 * else branch.
 */
sealed class DatePickerCreateParam : Parcelable {
    abstract val title: String
    /**
     * The lowest selectable date, in epoch milliseconds, as the fragment hands it straight to
     * DatePicker.minDate.
     */
    abstract val minDate: Long

    /**
     * Per the fragment's handling, month is 1-based, and a zero in year, month or day means "use
     * the picker's current value".
     */
    data class YearMonthDay(
        val year: Int,
        val month: Int,
        val day: Int,
        override val title: String,
        override val minDate: Long
    ) : DatePickerCreateParam(), Parcelable {
        /**
         * The write order here is the wire format. If a field is added or reordered,
         * createFromParcel must change in step, or values are read into the wrong fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(year)
                writeInt(month)
                writeInt(day)
                // The title is written as a nullable string, but it is never null here because the
                // property type is non-null String.
                writeString(title)
                writeLong(minDate)
            }
        }

        /**
         * Returns 0 because no variant holds file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<YearMonthDay> {
            /**
             * Reads in the same order writeToParcel wrote. The !! on readString throws a
             * NullPointerException if the parcel holds a null where the title belongs.
             */
            override fun createFromParcel(parcel: Parcel): YearMonthDay {
                return with(parcel) {
                    YearMonthDay(
                        year = readInt(),
                        month = readInt(),
                        day = readInt(),
                        title = readString()!!,
                        minDate = readLong()
                    )
                }
            }

            /**
             * Required by Parcelable.Creator for array unmarshalling. The slots start null until
             * they are filled.
             */
            override fun newArray(size: Int): Array<YearMonthDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no day field, so the fragment hides the day spinner for this variant.
     */
    data class YearMonth(
        val year: Int,
        val month: Int,
        override val title: String,
        override val minDate: Long
    ) : DatePickerCreateParam(), Parcelable {
        /**
         * Same layout as YearMonthDay without the day: year, month, title, minDate.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(year)
                writeInt(month)
                writeString(title)
                writeLong(minDate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<YearMonth> {
            override fun createFromParcel(parcel: Parcel): YearMonth {
                return with(parcel) {
                    YearMonth(
                        year = readInt(),
                        month = readInt(),
                        title = readString()!!,
                        minDate = readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<YearMonth?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no year field, so the fragment hides the year spinner, and the picker's current year
     * stays in place.
     */
    data class MonthDay(
        val month: Int,
        val day: Int,
        override val title: String,
        override val minDate: Long
    ) : DatePickerCreateParam(), Parcelable {
        /**
         * Writes month before day. createFromParcel reads them in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(month)
                writeInt(day)
                writeString(title)
                writeLong(minDate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MonthDay> {
            override fun createFromParcel(parcel: Parcel): MonthDay {
                return with(parcel) {
                    MonthDay(
                        month = readInt(),
                        day = readInt(),
                        title = readString()!!,
                        minDate = readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<MonthDay?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only a year. The fragment hides both the month and day spinners for it.
     */
    data class Year(
        val year: Int,
        override val title: String,
        override val minDate: Long
    ) : DatePickerCreateParam(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(year)
                writeString(title)
                writeLong(minDate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Year> {
            override fun createFromParcel(parcel: Parcel): Year {
                return with(parcel) {
                    Year(
                        year = readInt(),
                        title = readString()!!,
                        minDate = readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<Year?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only a 1-based month. The fragment hides the year and day spinners.
     */
    data class Month(
        val month: Int,
        override val title: String,
        override val minDate: Long
    ) : DatePickerCreateParam(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(month)
                writeString(title)
                writeLong(minDate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The reads mirror writeToParcel: month, then title, then minDate.
         */
        companion object CREATOR : Parcelable.Creator<Month> {
            override fun createFromParcel(parcel: Parcel): Month {
                return with(parcel) {
                    Month(
                        month = readInt(),
                        title = readString()!!,
                        minDate = readLong()
                    )
                }
            }

            override fun newArray(size: Int): Array<Month?> {
                return arrayOfNulls(size)
            }
        }
    }
}
