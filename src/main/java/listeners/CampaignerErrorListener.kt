package listeners

/**
 * The listener that the budget-plan row of the campaign detail list holds. The row calls nothing on
 * it: it casts it to the detail activity that hosts it and hands its event on.
 */
interface CampaignerErrorListener
