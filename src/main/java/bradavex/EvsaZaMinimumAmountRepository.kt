/*
 * Reads a JSON list of minimum amounts from a key-value store and parses it with Gson, returning
 * an empty list whenever the lookup or the parsing throws.
 */
package bradavex

import app.common.resource.ValueStore
import evsaza.EvsaZaMinimumAmountProvider
import com.alvitec.android.evsaza.api.data.EvsaZaMinimumAmount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class EvsaZaMinimumAmountRepository(
    private val remoteConfigProvider: ValueStore
) : EvsaZaMinimumAmountProvider {
    /**
     * Created on first use and then reused by every call.
     */
    private val gson by lazy {
        Gson()
    }

    override fun getMinimumAmounts(): List<EvsaZaMinimumAmount> {
        return try {
            val args = remoteConfigProvider.lookup("auto_donation_minimum_amount")
            // The TypeToken subclass keeps the generic element type, which Gson needs to build
            // EvsaZaMinimumAmount items.
            gson.fromJson(args, MinimumAmountListType().type)
        } catch (exception: Exception) {
            // Any failure while reading or parsing falls back to an empty list
            emptyList()
        }
    }

    /**
     * A subclass is required because TypeToken's constructor is protected, and declaring it
     * captures List<EvsaZaMinimumAmount> at runtime.
     */
    private class MinimumAmountListType : TypeToken<List<EvsaZaMinimumAmount>>()
}
