/*
 * An implementation of SessionApi that declares no members of its own.
 */
package app.main.auth.api

import app.main.session.SessionApi

class SessionApiImpl : SessionApi
