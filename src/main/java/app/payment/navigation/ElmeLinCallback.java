package app.payment.navigation;

/**
 * Told when the wallet information sheet is dismissed, so the caller can go on to the top-up
 * payment sheet.
 */
public interface ElmeLinCallback {
   void onDismiss();
}
