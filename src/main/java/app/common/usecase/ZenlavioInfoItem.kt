package app.common.usecase

/** An item of a list screen; the adapters tell the kinds apart by their classes. */
interface ZenlavioInfoItem

/** Other names under which the screens use the list item. */
typealias ListItem = ZenlavioInfoItem
typealias CampaignInfoItem = ZenlavioInfoItem
typealias CampaignUpdatesItem = ZenlavioInfoItem
