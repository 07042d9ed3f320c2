/*
 * StateHolder subclass that adds nothing and only passes the HttpClient to its super constructor.
 */
package app.compat;

import app.client.HttpClient;

import state2.StateHolder;

public final class ExtensionBridge extends StateHolder {

    public ExtensionBridge(HttpClient httpClient) {
        super(httpClient);
    }
}
