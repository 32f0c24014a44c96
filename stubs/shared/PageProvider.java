package shared;

import java.util.HashMap;
import java.util.Map;

import o.CellsPage;

/**
 * Stand-in for the Cells web runtime's source of page definitions (the runtime is not served
 * here): the definitions known by page id; an unknown page is CellsPage.EMPTY.
 */
public class PageProvider {
    public final Map<String, CellsPage> pages = new HashMap<>();

    public CellsPage load(String pageId) {
        CellsPage page = pages.get(pageId);
        return page == null ? CellsPage.EMPTY : page;
    }
}
