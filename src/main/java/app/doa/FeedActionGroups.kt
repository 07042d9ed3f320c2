package app.doa

import app.home.MenuItem2

/*
 * The groups of FeedAction cases, so that one handler can take a whole group.
 */

/** Search bar, account, inbox and love-list clicks. */
interface ClickAction

/** Sort, filter and load-more of a campaign section. */
interface QueryAction

/** Category chips and the expand-categories click. */
interface CategoryAction

/** Campaign cards and their see-more links. */
interface CampaignAction

/** Favourite-category section events. */
interface FavoriteUIEvent

/** Dismissable image banners. */
interface DismissableAction

/** Doa (prayer wall) events. */
interface DoaAction

/** Product menu clicks, in any of the three layouts. */
interface MenuAction {
    val menu: MenuItem2
}

/** Zakat section events. */
interface ZakatAction

/** SalingJaga section events. */
interface SalingJagaUIEvent

/** Islamic corner section and landing events. */
interface IslamicAction
