/*
 * Supplies localized time zone names to Joda from the JDK's DateFormatSymbols zone strings,
 * caching them per locale and zone id. Each zone's rows are read once, from English and from the
 * requested locale. They are stored under English short names for getShortName and getName, or
 * under a Boolean for getNamesForDst. Both caches are guarded by synchronizing on this object.
 */
package o;

import org.joda.time.tz.NameProvider;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameCache implements NameProvider {

    /**
     * Maps locale to zone id to English short name to a {short, long} pair in that locale.
     */
    private HashMap<Locale, Map<String, Map<String, Object>>> zoneStringsByLocale = new HashMap<>(7);
    /**
     * Maps locale to zone id to a Boolean flag to a {short, long} pair in that locale.
     */
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> dstStringsByLocale = new HashMap<>(7);

    @Override
    public final String getShortName(Locale locale, String id, String nameKey) {
        String[] names = lookup(locale, id, nameKey);
        // Index 0 holds the short name and index 1 the long name; the result is null when an
        // argument is null or the key is unknown.
        return names == null ? null : names[0];
    }

    @Override
    public final String getName(Locale locale, String id, String nameKey) {
        String[] names = lookup(locale, id, nameKey);
        return names == null ? null : names[1];
    }

    private String[] lookup(Locale locale, String id, String nameKey) {
        synchronized (this) {
            if (locale == null || id == null || nameKey == null) {
                return null;
            }

            Map<String, Map<String, Object>> zoneIdMap = zoneStringsByLocale.get(locale);
            if (zoneIdMap == null) {
                zoneStringsByLocale.put(locale, zoneIdMap = new HashMap<>(7));
            }

            Map<String, Object> nameKeysMap = zoneIdMap.get(id);
            if (nameKeysMap == null) {
                // The empty map is stored before loading, so a zone absent from either locale
                // stays cached as empty and later calls return null without scanning again.
                zoneIdMap.put(id, nameKeysMap = new HashMap<>(7));

                // Load all the names for the given zone.

                // Look up the English names.
                String[][] englishZoneStrings = DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();

                String[] englishNames = null;
                for (int i=0; i<englishZoneStrings.length; i++) {
                    String[] strArray = englishZoneStrings[i];
                    // Each row is [id, long standard, short standard, long daylight, short
                    // daylight], and shorter rows cannot be mapped, so they are skipped.
                    if (strArray == null || strArray.length < 5) {
                        continue;
                    }

                    if (id.equals(strArray[0])) {
                        englishNames = strArray;
                        break;
                    }
                }

                String[] localeNames = null;
                String[][] localeZoneStrings = DateFormatSymbols.getInstance(locale).getZoneStrings();
                for (int i=0; i<localeZoneStrings.length; i++) {
                    String[] strArray = localeZoneStrings[i];
                    if (strArray == null || strArray.length < 5) {
                        continue;
                    }

                    if (id.equals(strArray[0])) {
                        localeNames = strArray;
                        break;
                    }
                }

                // Example: if the English row has short names X and Y, keys X and Y map to this
                // locale's standard and daylight pairs; if both are X, the keys become X and
                // X-Summer.
                if (englishNames != null && localeNames != null) {
                    // Keyed by the English short names; values are the locale's short and long names.
                    nameKeysMap.put(englishNames[2], new String[]{localeNames[2], localeNames[1]});
                    // Standard and daylight share one short name: keep the daylight entry apart.
                    if (englishNames[2].equals(englishNames[4])) {
                        nameKeysMap.put(englishNames[4] + "-Summer", new String[]{localeNames[4], localeNames[3]});
                    } else {
                        nameKeysMap.put(englishNames[4], new String[]{localeNames[4], localeNames[3]});
                    }

                }
            }

            // nameKey must equal an English short name, or that name plus -Summer, to find a pair.
            return (String[]) nameKeysMap.get(nameKey);
        }
    }

    public final String[] getNamesForDst(Locale locale, String id, String nameKey, boolean daylight) {
        synchronized (this) {
            if (locale == null || id == null || nameKey == null) {
                return null;
            }

            // Example: Etc/UTC is looked up and cached as UTC.
            if (id.startsWith("Etc/")) {
                id = id.substring(4);
            }

            Map<String, Map<Boolean, Object>> zoneIdMap = dstStringsByLocale.get(locale);
            if (zoneIdMap == null) {
                dstStringsByLocale.put(locale, zoneIdMap = new HashMap<>(7));
            }

            Map<Boolean, Object> nameKeysMap = zoneIdMap.get(id);
            if (nameKeysMap == null) {
                zoneIdMap.put(id, nameKeysMap = new HashMap<>(7));

                // Load all the names for the given zone.

                // Look up the English names.
                String[][] englishZoneStrings = DateFormatSymbols.getInstance(Locale.ENGLISH).getZoneStrings();

                String[] englishNames = null;
                for (int i=0; i<englishZoneStrings.length; i++) {
                    String[] strArray = englishZoneStrings[i];
                    if (strArray == null || strArray.length < 5) {
                        continue;
                    }

                    if (id.equals(strArray[0])) {
                        englishNames = strArray;
                        break;
                    }
                }

                String[] localeNames = null;
                String[][] localeZoneStrings = DateFormatSymbols.getInstance(locale).getZoneStrings();
                for (int i=0; i<localeZoneStrings.length; i++) {
                    String[] strArray = localeZoneStrings[i];
                    if (strArray == null || strArray.length < 5) {
                        continue;
                    }

                    if (id.equals(strArray[0])) {
                        localeNames = strArray;
                        break;
                    }
                }

                // The English row only has to exist here, because the stored names come from the
                // locale row alone.
                if (englishNames != null && localeNames != null) {
                    // TRUE holds the standard names, FALSE the daylight names.
                    nameKeysMap.put(Boolean.TRUE, new String[]{localeNames[2], localeNames[1]});
                    nameKeysMap.put(Boolean.FALSE, new String[]{localeNames[4], localeNames[3]});
                }
            }

            // nameKey is only checked for null; the daylight flag alone picks the entry after
            // being autoboxed to match the Boolean keys.
            return (String[]) nameKeysMap.get(daylight);
        }
    }
}
