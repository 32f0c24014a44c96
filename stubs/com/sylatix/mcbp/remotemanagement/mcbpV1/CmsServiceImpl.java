package com.sylatix.mcbp.remotemanagement.mcbpV1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the contactless payment SDK's remote-management service (the maker's SDK, not
 * served here). Card provisioning is not rebuilt: the service keeps the tokens it is given, in
 * order.
 */
public class CmsServiceImpl {
    final List<CmsToken> executed = new ArrayList<>();

    public synchronized void executeToken(CmsToken token) {
        executed.add(token);
    }
}
