package app.donation2

/**
 * The status chip of the active auto-donation list; its lower-case name is the list's filter and
 * [description] the chip's label.
 */
enum class CampaignStatus(val description: String) {
    ALL("Semua"),
    ACTIVE("Aktif"),
    INACTIVE("Tidak aktif")
}
