package app.common.usecase

/** An item of a list screen; the adapters tell the kinds apart by their classes. */
interface ZenlavioInfoItem
