/*
 * Supplies one of three objects, picked by providerId, and casts module to the type that id needs,
 * so a mismatched module fails with a cast error. Id 0 returns a new JsonConverter on each call.
 * Id 1 returns ScopeModule's client, and any other id returns ServiceModule's eventSink, each
 * after a non-null check.
 */
package app.di2;

import database.DatabaseModule;

import json.JsonConverter;

import scope.ScopeModule;

import conversation.ConversationClient;

import analytics4.EventSink;

import analytics4.ServiceModule;

import app.common.util.CommonUtils;

public final class BindingProvider implements app.di10.DependencyProvider {
    public final int providerId;
    public final Object module;

    public BindingProvider(Object obj, int id) {
        this.providerId = id;
        this.module = obj;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                ((DatabaseModule) this.module).getClass();
                return new JsonConverter();
            case 1:
                ConversationClient client = ((ScopeModule) this.module).client;
                CommonUtils.checkNonNullProvidesReturn(client);
                return client;
            default:
                EventSink eventSink = ((ServiceModule) this.module).eventSink;
                CommonUtils.checkNonNullProvidesReturn(eventSink);
                return eventSink;
        }
    }
}
