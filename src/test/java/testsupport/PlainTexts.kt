package testsupport

import app.common.resource.StringResources

/** Texts without resources: every string is "empty", format gives its argument, the rest is empty. */
object PlainTexts : StringResources {
    override fun format(i: Int, str: String) = str
    override fun formatWithArgs(i: Int, vararg strArr: String) = ""
    override fun getString(i: Int) = "empty"
    override fun getStringArray(i: Int) = emptyArray<String>()
    override fun getPluralCount(i: Int) = 0
    override fun resolve(str: String) = str
}
