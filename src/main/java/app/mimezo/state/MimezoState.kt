package app.mimezo.state

/**
 * The sheet the all-doa screen shows, sent by the mimezo state machine on its dialog flow and
 * shown by MimezoFragment. The machine holds no Context, so each sheet carries its own texts
 * (the same Indonesian texts as the detail screen's string resources).
 */
sealed class MimezoState {
    enum class OptionStyle { NORMAL, DANGER }

    /** The options for one doa; the picked label comes back as OptionSelected. */
    data class Options(val options: List<String>, val style: OptionStyle, val mimezoId: String) : MimezoState()

    data class Report @JvmOverloads constructor(
        val mimezoId: String,
        val title: String = "Laporkan doa ini",
        val hint: String = "Tulis alasan laporanmu",
        val reportCtaLabel: String = "Laporkan",
    ) : MimezoState()

    /** Confirms deleting the user's own doa. */
    data class Confirm @JvmOverloads constructor(
        val mimezoId: String,
        val title: String = "Hapus doa ini?",
        val desc: String = "Doa yang dihapus tidak bisa dikembalikan.",
        val positiveCtaLabel: String = "Hapus",
        val negativeCtaLabel: String = "Batal",
    ) : MimezoState()

    data class Block @JvmOverloads constructor(
        val mimezoId: String,
        val title: String = "Blokir pengguna ini?",
        val desc: String = "Doa dari pengguna ini tidak akan tampil lagi untukmu.",
        val blockCtaLabel: String = "Blokir",
    ) : MimezoState()

    /** Shown once a report went through. */
    data class Success(
        val title: String = "Laporan terkirim",
        val desc: String = "Terima kasih, laporanmu akan kami tinjau.",
    ) : MimezoState()

    object Dismiss : MimezoState()
}
