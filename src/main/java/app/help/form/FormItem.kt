package app.help.form

/**
 * One tile of the help form's attachment row: a picked photo ([BitmapAttachment]) or the add-photo
 * tile ([HelpFormBackEvent]).
 */
abstract class FormItem
