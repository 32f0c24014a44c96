package common;

import java.util.Map;

/**
 * Stand-in for the Cells web runtime's route table (the runtime is not served here): the native
 * screens that a page's navigation can open, by route name.
 */
public class PageRouter {
    public final Map<String, PageEntry> pages;

    public PageRouter(Map<String, PageEntry> pages) {
        this.pages = pages;
    }

    public PageRouter registerActivity(String route, PageEntry entry) {
        pages.put(route, entry);
        return this;
    }
}
