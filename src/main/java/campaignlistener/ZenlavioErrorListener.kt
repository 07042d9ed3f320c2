package campaignlistener

/**
 * The listener that the zenlavio rows of the campaign detail list hold. The rows call nothing on it:
 * they cast it to the detail activity that hosts them and hand their event on.
 */
interface ZenlavioErrorListener
