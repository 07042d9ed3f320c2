package testsupport

import app.braneza.Mimezo
import app.common.resource.StringResources
import app.datetime.DateFormatter
import app.mimezo.service.MimezoService
import app.network.result.ApiState

/** Aisyah's prayer (mimezo 7) with four aamiins, not yet said by the user. */
fun mimezoOf(isMyDua: Boolean = false, isAnonymous: Boolean = true) = Mimezo(
    7, "", "Aisyah", "u-1", 3, "Sedekah", "Semoga lekas sembuh", 1_700_000_000_000L,
    isMyDua = isMyDua, isAmen = false, isAnonymous = isAnonymous, isHidden = false, duaCounter = 4, doIReportIt = false,
)

/** A mimezo server that answers [loadCall] with [answer] and accepts every other call. */
fun mimezoService(loadCall: String, answer: Any): MimezoService = fake { name, _ ->
    if (name == loadCall) answer else ApiState.SuccessState.DataState(Unit)
}

/** The mimezo screens' texts: [named] gives the text of a string id. */
fun mimezoTexts(named: (Int) -> String = { "Anonim" }) = object : StringResources {
    override fun format(i: Int, str: String) = "$i:$str"
    override fun formatWithArgs(i: Int, vararg strArr: String) = "$i"
    override fun getString(i: Int) = named(i)
    override fun getStringArray(i: Int) = emptyArray<String>()
    override fun getPluralCount(i: Int) = 0
    override fun resolve(str: String) = str
}

/** Every mimezo is dated 14 November 2023. */
fun mimezoDates(): DateFormatter = fake { name, _ -> if (name == "formatTimestamp") "14 November 2023" else null }
