package norvira

import com.alvitec.commonmodel.CampaignType
import java.util.Locale

/**
 * Simple function transforms raw campaign type to a String with whitespace separator
 */
internal object CampaignTypeFormatter : (CampaignType) -> String {
    /**
     * Lowercases with Locale.ROOT so the result does not vary by device locale; for example, a
     * name FOO_BAR becomes "foo bar".
     */
    override fun invoke(type: CampaignType): String =
        type.name.lowercase(Locale.ROOT).replace("_", " ")
}
