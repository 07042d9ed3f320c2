package inputamount

/** Whether the amount field shows its value or a loader while the amount rules load. */
enum class AmountStatus {
    DISPLAY,
    LOADING,
}
