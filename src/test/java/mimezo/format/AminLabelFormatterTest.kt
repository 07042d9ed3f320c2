package mimezo.format

import app.common.resource.StringResources
import com.alvitec.android.mimezo.R
import org.junit.Assert.assertEquals
import org.junit.Test

class AminLabelFormatterTest {
    // Texts that show which resource was asked for and with what.
    private val resources = object : StringResources {
        override fun format(i: Int, str: String) = "$i:$str"
        override fun formatWithArgs(i: Int, vararg strArr: String) = "$i:${strArr.joinToString()}"
        override fun getString(i: Int) = "$i"
        override fun getStringArray(i: Int) = emptyArray<String>()
        override fun getPluralCount(i: Int) = 0
        override fun resolve(str: String) = str
    }

    // With the user among those who said amin the label counts only the others; alone it names
    // the user; without the user it counts everyone, and no one gives no label.
    @Test
    fun labelCountsOthersBesideTheUser() {
        val formatter = AminLabelFormatter(resources)
        assertEquals("${R.string.mimezo_amin_label_with_user_count}:2", formatter.formatLabel(3, true))
        assertEquals("${R.string.mimezo_amin_label_only_user}", formatter.formatLabel(1, true))
        assertEquals("${R.string.mimezo_amin_label_count}:4", formatter.formatLabel(4, false))
        assertEquals("", formatter.formatLabel(0, false))
    }
}
