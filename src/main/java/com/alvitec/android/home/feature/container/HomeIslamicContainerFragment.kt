package com.alvitec.android.home.feature.container

import page.PageType

/** The home container that starts on the Islamic corner page. */
class HomeIslamicContainerFragment : HomeContainerFragment2() {
    override val startTab: PageType = PageType.ISLAMIC_CORNER
}
