package evsaza

/**
 * What the device keeps for auto-donation: whether the campaign coach mark was closed.
 */
interface EvsaZaLocalDataSource {
    fun setCoachmarkClosed()

    fun isCoachmarkClosed(): Boolean
}
