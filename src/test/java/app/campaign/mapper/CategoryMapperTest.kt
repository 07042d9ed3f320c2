/*
 * Checks that toCategoryV2 turns a CategoryV2Entity into the category model. The type is chosen
 * from the id, the numeric id becomes a string, and null icon and favorite values fall back to an
 * empty string and false.
 */
package app.campaign.mapper

import app.campaign.model2.Category2.CategoryV2Type
import com.alvitec.android.campaign.service.data.entity.CategoryV2Entity
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoryMapperTest {
    // Id 0 is the catch-all OTHER entry; every real id is a CATEGORY, and missing texts become "".
    @Test
    fun idZeroIsTheOtherEntry() {
        val other = CategoryV2Entity(0, "Lainnya", null, null, null, null, null).toCategoryV2()
        assertEquals(CategoryV2Type.OTHER, other.type)
        assertEquals("Lainnya", other.name)
        assertEquals("", other.iconUrl)
        assertEquals(false, other.isFavorite)

        // On the real entry only the type, id and icon are checked; id 7 comes out as the string
        // "7".
        val real = CategoryV2Entity(7, "Pendidikan", "pendidikan", "icon.png", "/c/7", true, "/to").toCategoryV2()
        assertEquals(CategoryV2Type.CATEGORY, real.type)
        assertEquals("7", real.id)
        assertEquals("icon.png", real.iconUrl)
    }
}
