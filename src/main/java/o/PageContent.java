package o;

/**
 * A pager page that loads or refreshes its content when its tab is selected (the pager's
 * activities call loadContent on the page they switch to).
 */
public interface PageContent {
    void loadContent();
}
