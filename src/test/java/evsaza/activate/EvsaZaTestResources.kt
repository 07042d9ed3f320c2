package evsaza.activate

import app.common.resource.StringResources
import formatting.StringFormatter
import testsupport.fake

/** Texts answer with their resource id and amounts as "Rp<amount>", so a test can tell which message was chosen. */
fun evsaZaTestResources() = EvsaZaResources(
    fake<StringResources> { _, args -> "text-${args.firstOrNull()}" },
    fake<StringFormatter> { _, args -> "Rp${args.getOrNull(1)}" }
)
