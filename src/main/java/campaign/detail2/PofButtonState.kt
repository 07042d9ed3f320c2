package campaign.detail2

/** Whether the pool-of-fund donate button can be pressed. */
enum class PofButtonState {
    ENABLED,
    DISABLED
}
