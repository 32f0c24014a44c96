package agent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app-monitoring agent's host-list setting parser (the agent is not served here).
 */
final class HostLists {
    private HostLists() {
    }

    // The trimmed, non-empty entries of a comma-separated list; null when there are none
    static String[] parse(String list) {
        if (list == null) {
            return null;
        }
        List<String> hosts = new ArrayList<>();
        for (String host : list.split(",")) {
            if (!host.trim().isEmpty()) {
                hosts.add(host.trim());
            }
        }
        return hosts.isEmpty() ? null : hosts.toArray(new String[0]);
    }
}
