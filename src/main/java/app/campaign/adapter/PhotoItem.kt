package app.campaign.adapter

/**
 * A slot of the report form's photo list: a picked image or the empty add-image slot.
 */
abstract class PhotoItem
