package agent;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

import java.net.HttpURLConnection;

import o.Configuration;

/**
 * Stand-in for the app-monitoring agent's core (the agent is not served here). There is no monitoring
 * server: it keeps its start-up arguments and the type of the open user action, and drops the
 * connections, request events and views it is handed, as nothing here reports them.
 */
public final class Core {
    static volatile Application application;
    static volatile Configuration configuration;
    static volatile ActionType openAction;

    private Core() {
    }

    public static void startup(Application application, Configuration configuration) {
        Core.application = application;
        Core.configuration = configuration;
    }

    public static void tagConnection(HttpURLConnection connection) {
    }

    public static void onRequestEvent(RequestEvent requestEvent) {
    }

    public static void enterAction(ActionType type) {
        openAction = type;
    }

    public static void enterViewAction(ActionType type, View view) {
        openAction = type;
    }

    public static void enterMenuAction(ActionType type, MenuItem menuItem) {
        openAction = type;
    }

    public static void leaveAction(ActionType type) {
        if (openAction == type) {
            openAction = null;
        }
    }

    public enum ActionType {
        Clicked, ItemClicked, PageSelected, ItemSelected, MenuItemClick, OptionsItemSelected
    }
}
