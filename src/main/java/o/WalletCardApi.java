/*
 * Gives static access to the SDK wallet's card state: it reads and replaces the current card,
 * reads the first and last recent cards, and loads the stored card list. The list can come back
 * whole or with only active cards. It also clears the storage database and looks up a card's
 * config by id, falling back to the SDK default. Every call goes through SdkCore.getInstance(), so
 * the SDK must be set up first.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public final class WalletCardApi {
    private static HashMap<String, CardConfig> cache = new HashMap<>();

    public static Card getWrite() {
        return SdkCore.getInstance().getWallet().current;
    }

    public static void setWrite(Card entitlement) {
        SdkCore.getInstance().getWallet().current = entitlement;
    }

    public static Card getRead() {
        return SdkCore.getInstance().getWallet().recent.first();
    }

    public static Card getLast() {
        return SdkCore.getInstance().getWallet().recent.last();
    }

    public static ArrayList<Card> getList() {
        return fetchList();
    }

    private static ArrayList<Card> fetchList() {
        try {
            if (false) {
                // lets the catch below compile, the call throws it undeclared
                throw (InvalidCardProfileException) null;
            }
            return SdkCore.getInstance().getWallet().lde.loadCards();
        } catch (LdeNotInitializedException notInit) {
            // The checked loader failures become unchecked exceptions, and the original exception
            // survives only as text in the message.
            throw new IllegalStateException("LDE has not been initialized: " + notInit);
        } catch (InvalidCardProfileException invalidPlan) {
            throw new IllegalArgumentException("Invalid Card Profile: " + invalidPlan);
        }
    }

    public static ArrayList<Card> readList() {
        return readFiltered();
    }

    public static ArrayList<Card> readFiltered() {
        ArrayList<Card> list = fetchList();
        // A null list from the loader passes through as null, while an empty list yields a new
        // empty list.
        if (list == null) {
            return null;
        }
        ArrayList<Card> result = new ArrayList<>();
        for (Card e : list) {
            if (e.isActive()) {
                result.add(e);
            }
        }
        return result;
    }

    public static boolean clearPending() {
        try {
            CardDatabase source = SdkCore.getInstance().getStorage().database;
            source.reset();
            source.clear();
            return true;
        } catch (LdeNotInitializedException ignore) {
            return true;
        }
    }

    public static CardConfig lookup(Card entitlement) {
        String key = entitlement.getId();
        CardConfig defaultConfig = SdkCore.getInstance().getDefaultCardConfig();
        // If a key is present but mapped to null, the result is null rather than the default.
        return cache.containsKey(key) ? cache.get(key) : defaultConfig;
    }
}
