package shared;

import android.os.Bundle;

import o.ChannelName;

/**
 * Stand-in for the Cells web runtime's channel of a page component (the runtime is not served
 * here): a web channel carrying bundles, marked with whether the page gives it handlers.
 */
public class PageChannel extends ChannelName<Bundle> {
    public boolean hasHandlers;
    public boolean passive;

    public PageChannel(String name) {
        super(name);
    }
}
