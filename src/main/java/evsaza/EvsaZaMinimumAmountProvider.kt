package evsaza

import com.alvitec.android.evsaza.api.data.EvsaZaMinimumAmount

/**
 * The minimum amounts a recurring donation may take, per interval.
 */
interface EvsaZaMinimumAmountProvider {
    fun getMinimumAmounts(): List<EvsaZaMinimumAmount>
}
