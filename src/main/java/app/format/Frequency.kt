package app.format

/** How often a donation reminder repeats; the label follows "Setiap" on screen. */
enum class Frequency(val label: String) {
    DAILY("Hari"),
    WEEKLY("Minggu"),
    BIWEEKLY("2 Minggu"),
    MONTHLY("Bulan"),
    YEARLY("Tahun"),
}
