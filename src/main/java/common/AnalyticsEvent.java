package common;

import java.util.HashMap;

/**
 * One analytics event that VisilabsBridge.sendAll sends: its page name, its OM.* parameters and its
 * type ("O" for a page load; events of the other type go out as events).
 */
public class AnalyticsEvent {
    public String pageName;
    public HashMap<String, String> parameters;
    public String eventType;
}
