/*
 * Static hooks placed around app code pass network and UI events to Core. Startup goes through
 * init. After that, each hook checks Global.active first and, when it is false, just makes the
 * plain connection call or returns. For HTTP calls, a RequestEvent is built in the PRE_EXEC phase
 * and sent to Core. It is then updated with the response code, message or error text and sent
 * again after the call. UI hooks come in pairs: the overload taking a View or MenuItem opens an
 * action in Core, and the no-argument overload closes it.
 */
package agent;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import app.ConfigurationPreset;

public final class Callback {
    /**
     * Built once in the static block as Global.logTagPrefix followed by "Callback".
     */
    private static final String TAG;

    static {
        StringBuilder sb = new StringBuilder();
        sb.append(Global.logTagPrefix);
        sb.append("Callback");
        TAG = sb.toString();
    }

    public static void init(Application application) {
        // Starts Core with the default package handler from ConfigurationPreset; the other hooks
        // stay passive until Global.active reads true.
        Core.startup(application, ConfigurationPreset.defaultPackageHandler());
    }

    public static void trackConnection(URLConnection connection) {
        if (!Global.active.get()) {
            return;
        }
        // Connections that are not HttpURLConnection are left untagged.
        if (connection instanceof HttpURLConnection) {
            Core.tagConnection((HttpURLConnection) connection);
        }
    }

    public static InputStream getInputStream(URLConnection connection) throws Exception {
        // Only HTTP connections are wrapped; any other connection type returns its stream directly
        // with no event sent.
        if (connection instanceof HttpURLConnection) {
            return getInputStream((HttpURLConnection) connection);
        }
        return connection.getInputStream();
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws Exception {
        if (!Global.active.get()) {
            return connection.getInputStream();
        }
        // One event object is reused for every phase of this call, so a message or code set in one
        // phase is still present when the next phase is reported.
        RequestEvent requestEvent = new RequestEvent(connection, ConnectionHook.Method.getInputStream, ConnectionHook.Phase.PRE_EXEC);
        try {
            try {
                // A failing pre-call hook is swallowed so the real request still runs; only an
                // exception thrown by the logging itself is recorded on the event and rethrown.
                Core.onRequestEvent(requestEvent);
            } catch (Exception e) {
                try {
                    if (Global.debugEnabled) {
                        Utility.logWarning();
                    }
                } catch (Exception e2) {
                    requestEvent.message = e2.toString();
                    throw e2;
                }
            }
            try {
                // The stream is opened before the code is read, so captureResponseCode sees the
                // result of the request this call just made.
                InputStream inputStream = connection.getInputStream();
                captureResponseCode(connection, requestEvent);
                requestEvent.phase = ConnectionHook.Phase.POST_EXEC_OK;
                try {
                    Core.onRequestEvent(requestEvent);
                } catch (Exception e3) {
                    if (Global.debugEnabled) {
                        Utility.logWarning();
                    }
                }
                return inputStream;
            } catch (Exception e4) {
                // The connection failure text is stored before rethrowing so the finally block
                // reports it to Core.
                requestEvent.message = e4.toString();
                throw e4;
            }
        } finally {
            // Runs on every path and always reports the call as failed
            captureResponseCode(connection, requestEvent);
            requestEvent.phase = ConnectionHook.Phase.POST_EXEC_ERR;
            try {
                Core.onRequestEvent(requestEvent);
            } catch (Exception e5) {
                if (Global.debugEnabled) {
                    Utility.logWarning();
                }
            }
        }
    }

    public static OutputStream getOutputStream(URLConnection connection) throws Exception {
        if (connection instanceof HttpURLConnection) {
            return getOutputStream((HttpURLConnection) connection);
        }
        return connection.getOutputStream();
    }

    public static OutputStream getOutputStream(HttpURLConnection connection) throws Exception {
        if (!Global.active.get()) {
            return connection.getOutputStream();
        }
        RequestEvent requestEvent = new RequestEvent(connection, ConnectionHook.Method.getOutputStream, ConnectionHook.Phase.PRE_EXEC);
        try {
            try {
                Core.onRequestEvent(requestEvent);
            } catch (Exception e) {
                try {
                    if (Global.debugEnabled) {
                        Utility.logWarning();
                    }
                } catch (Exception e2) {
                    requestEvent.message = e2.toString();
                    throw e2;
                }
            }
            try {
                // No response code is captured in this wrapper: on HttpURLConnection, reading the
                // code sends the request before the caller can write to the returned stream.
                OutputStream outputStream = connection.getOutputStream();
                requestEvent.phase = ConnectionHook.Phase.POST_EXEC_OK;
                try {
                    Core.onRequestEvent(requestEvent);
                } catch (Exception e3) {
                    if (Global.debugEnabled) {
                        Utility.logWarning();
                    }
                }
                return outputStream;
            } catch (Exception e4) {
                requestEvent.message = e4.toString();
                throw e4;
            }
        } finally {
            requestEvent.phase = ConnectionHook.Phase.POST_EXEC_ERR;
            try {
                Core.onRequestEvent(requestEvent);
            } catch (Exception e5) {
                if (Global.debugEnabled) {
                    Utility.logWarning();
                }
            }
        }
    }

    public static int getResponseCode(HttpURLConnection connection) throws Exception {
        if (!Global.active.get()) {
            return connection.getResponseCode();
        }
        RequestEvent requestEvent = new RequestEvent(connection, ConnectionHook.Method.getResponseCode, ConnectionHook.Phase.PRE_EXEC);
        // Starts at -1 and keeps that value if getResponseCode throws, because the finally block
        // copies i onto the event.
        int i = -1;
        try {
            try {
                Core.onRequestEvent(requestEvent);
            } catch (Exception e) {
                try {
                    if (Global.debugEnabled) {
                        Utility.logWarning();
                    }
                } catch (Exception e2) {
                    requestEvent.message = e2.toString();
                    throw e2;
                }
            }
            try {
                i = connection.getResponseCode();
                // Also copies the response message onto the event; the code it stores is the same
                // value already held in i.
                captureResponseCode(connection, requestEvent);
                requestEvent.phase = ConnectionHook.Phase.POST_EXEC_OK;
                try {
                    Core.onRequestEvent(requestEvent);
                } catch (Exception e3) {
                    if (Global.debugEnabled) {
                        Utility.logWarning();
                    }
                }
                return i;
            } catch (Exception e4) {
                requestEvent.message = e4.toString();
                throw e4;
            }
        } finally {
            // Overwrites any captured code with i, so a call that failed before a code arrived
            // reports -1.
            requestEvent.responseCode = i;
            requestEvent.phase = ConnectionHook.Phase.POST_EXEC_ERR;
            try {
                Core.onRequestEvent(requestEvent);
            } catch (Exception e5) {
                if (Global.debugEnabled) {
                    Utility.logWarning();
                }
            }
        }
    }

    // Stores the response code and message on the event; -1 when the code can't be read
    private static int captureResponseCode(HttpURLConnection connection, RequestEvent requestEvent) {
        int responseCode = -1;
        try {
            responseCode = connection.getResponseCode();
            requestEvent.message = connection.getResponseMessage();
        } catch (Exception e) {
            // A message already on the event, such as an earlier exception text, is kept; the
            // exception message only fills a null slot.
            if (requestEvent.message == null) {
                requestEvent.message = e.getMessage();
            }
        }
        requestEvent.responseCode = responseCode;
        return responseCode;
    }

    public static void onClick(View view) {
        if (!Global.active.get()) {
            return;
        }
        // ActionType constants are static, so reading them through a null-cast reference does not
        // dereference null.
        Core.enterViewAction(((Core.ActionType) null).Clicked, view);
    }

    public static void onClick() {
        // Closes the action opened by onClick(View); it has no active check, so Core receives the
        // leave even when the matching enter returned early.
        Core.leaveAction(((Core.ActionType) null).Clicked);
    }

    public static void onItemClick(View view) {
        if (!Global.active.get()) {
            return;
        }
        Core.enterViewAction(((Core.ActionType) null).ItemClicked, view);
    }

    public static void onItemClick() {
        Core.leaveAction(((Core.ActionType) null).ItemClicked);
    }

    public static void onPageSelected() {
        if (!Global.active.get()) {
            return;
        }
        // Page selection carries no view, so Core.enterAction is used instead of a view- or
        // menu-based entry.
        Core.enterAction(((Core.ActionType) null).PageSelected);
    }

    public static void afterPageSelected() {
        Core.leaveAction(((Core.ActionType) null).PageSelected);
    }

    public static void onItemSelected(View view) {
        if (!Global.active.get()) {
            return;
        }
        Core.enterViewAction(((Core.ActionType) null).ItemSelected, view);
    }

    public static void onItemSelected() {
        Core.leaveAction(((Core.ActionType) null).ItemSelected);
    }

    public static void onMenuItemClick(MenuItem menuItem) {
        if (!Global.active.get()) {
            return;
        }
        // Menu callbacks hand the MenuItem to Core.enterMenuAction rather than a View.
        Core.enterMenuAction(((Core.ActionType) null).MenuItemClick, menuItem);
    }

    public static void onMenuItemClick() {
        Core.leaveAction(((Core.ActionType) null).MenuItemClick);
    }

    public static void onOptionsItemSelected(MenuItem menuItem) {
        if (!Global.active.get()) {
            return;
        }
        Core.enterMenuAction(((Core.ActionType) null).OptionsItemSelected, menuItem);
    }

    public static void onOptionsItemSelected() {
        Core.leaveAction(((Core.ActionType) null).OptionsItemSelected);
    }
}
