package evsaza

import com.google.gson.annotations.SerializedName

/**
 * A missing evsaza_status field parses to null, so check before use.
 */
data class EvsaZaStatusV2Entity(

	@field:SerializedName("evsaza_status")
	val evsaZaStatus: String?

)
