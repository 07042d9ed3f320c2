/*
 * Listens to a confirmation dialog and, when a status code arrives, sends the items, filters and
 * position captured at construction to the fragment as a ListUpdated intent; cancelling does
 * nothing.
 */
package app.search.results;

import app.dialog2.ConfirmationDialog;
import app.melrilin.MimezoItem;
import app.braneza.Mimezo;
import java.util.List;

public final class ResultDispatcher implements ConfirmationDialog.CancelListener {
    public final List<Mimezo> filters;

    public final List<MimezoItem> items;

    public final int position;

    public final MimezoListFragment presenter;

    public ResultDispatcher(MimezoListFragment presenter, List<? extends MimezoItem> items, List<Mimezo> filters, int position) {
        this.presenter = presenter;
        // The list is stored by reference through an unchecked cast, so later changes to the
        // caller's list show up in the intent.
        this.items = (List<MimezoItem>) items;
        this.filters = filters;
        this.position = position;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onStatusCode(int statusCode) {
        final List<Mimezo> localFilters = filters;
        final int position = this.position;
        final List<MimezoItem> localResults = items;
        final MyMimezoViewModel.Intent2.ListUpdated listUpdated = new MyMimezoViewModel.Intent2.ListUpdated(localResults, localFilters, position);
        final MimezoListFragment.Companion companion = MimezoListFragment.Companion;
        presenter.sendIntent(listUpdated);
    }
}
