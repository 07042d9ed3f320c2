package app.donation.calendar

/**
 * The months of the year in calendar order, each with the name that the date pickers show and
 * that a picked date is written with.
 */
enum class Month2(val displayName: String) {
    JANUARY("Januari"),
    FEBRUARY("Februari"),
    MARCH("Maret"),
    APRIL("April"),
    MAY("Mei"),
    JUNE("Juni"),
    JULY("Juli"),
    AUGUST("Agustus"),
    SEPTEMBER("September"),
    OCTOBER("Oktober"),
    NOVEMBER("November"),
    DECEMBER("Desember"),
}
