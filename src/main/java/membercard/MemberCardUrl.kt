package membercard

import app.di.module.ServerEnvironment

/** Addresses of the pages of the Kitajaga web portal (the member card, policy details). */
object MemberCardUrl {

    /** The page at [path] on the Kitajaga server; the caller adds [params] as its query. */
    @Suppress("UNUSED_PARAMETER")
    fun build(path: String, params: Map<String, String?>): String =
        ServerEnvironment.KITAJAGA.baseUrl(true) + path
}
