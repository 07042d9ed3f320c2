/*
 * Maps zakat screen events to analytics calls on the injected EventSink. A non-null Event is
 * matched by type, and each of the two click objects sends a fixed name. The frequency-save event
 * builds properties that depend on its ZakatPeriod. The profession calculation sends its amounts
 * and nisab result under one event name.
 */
package tracking2

import analytics4.EventSink

import app.common.usecase.SuspendInvoker

import zakat.ZakatPeriod

/**
 * Usecase untuk mengirim event ZakatTracker. Tipe event yang dikirim untuk saat ini:
 *
 * 1. Hitung Zakat Penghasilan
 * 2. Klik Simpan Atur Zakat
 * 3. Klik Simpan Pengaturan Zakat
 * 4. Klik Atur Frekuensi Zakat
 */
class ZakatTracker constructor(
    private val cleverTapAnalytics: EventSink,
) : SuspendInvoker<ZakatTracker.Event, Unit>() {

    override suspend fun execute(params: ZakatTracker.Event?) = track(params)

    fun track(params: Event?) {
        // checkNotNull throws IllegalStateException on a null event, so nothing is logged, and
        // params is smart-cast for the when below.
        checkNotNull(params)
        when (params) {
            is Event.TrackSaveZakatFrequencyClick -> {
                // This when is an expression, so it must cover every ZakatPeriod value. Annually
                // sends only the month, and monthly sends only the date and time.
                val customProps = when (params.zakatFrequency) {
                    // Example: month 9 with any date and time yields two properties,
                    // Reminder_zakat_month 9 and zakat frekuensi tahunan.
                    ZakatPeriod.ANNUALLY -> {
                        mapOf(
                            "Reminder_zakat_month" to params.month,
                            "zakat frekuensi" to "tahunan"
                        )
                    }
                    // Example: date 15, time "08:00", month 3 yields three properties; month 3 is
                    // discarded and the frequency is bulanan.
                    ZakatPeriod.MONTHLY -> {
                        mapOf(
                            "Reminder_zakat_date" to params.date,
                            "Reminder_zakat_time" to params.time,
                            "zakat frekuensi" to "bulanan"
                        )
                    }
                }
                cleverTapAnalytics.logEvent("Simpan Pengaturan Zakat Clicked", customProps)
            }
            Event.SetZakatFrequencyClicked -> {
                cleverTapAnalytics.logSimpleEvent("Atur Frekuensi Zakat Clicked")
            }
            Event.SaveZakatClicked -> {
                cleverTapAnalytics.logSimpleEvent("Simpan Atur Zakat Clicked")
            }
            is Event.TrackCalculateZakatProfession -> {
                // zakat_type is always penghasilan for this event, and the debt_credits key takes
                // its value from the debCreadits field; the other amounts are passed as given.
                val customProps = mapOf(
                    "is_within_nisab" to params.isWithinNisab,
                    "zakat_payable" to params.zakatPayable,
                    "zakat_type" to "penghasilan",
                    "monthly_salary" to params.monthlySalary,
                    "debt_credits" to params.debCreadits,
                    "other_income" to params.otherIncome,
                    "total_income" to params.totalIncome
                )

                cleverTapAnalytics.logEvent("Hitung Zakat Penghasilan", customProps)
            }
        }
    }

    sealed class Event {
        object SetZakatFrequencyClicked : Event()

        /**
         * time is a String while date and month are Ints; which of them reach analytics depends on
         * zakatFrequency.
         */
        data class TrackSaveZakatFrequencyClick(
            val date: Int,
            val time: String,
            val month: Int,
            val zakatFrequency: ZakatPeriod
        ) : Event()

        object SaveZakatClicked : Event()

        /**
         * All amounts are Long values placed into the property map unchanged, next to the nisab
         * flag.
         */
        data class TrackCalculateZakatProfession(
            val isWithinNisab: Boolean,
            val zakatPayable: Long,
            val monthlySalary: Long,
            val debCreadits: Long,
            val otherIncome: Long,
            val totalIncome: Long,
        ) : Event()
    }
}
