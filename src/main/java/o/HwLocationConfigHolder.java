/*
 * Holds a location configuration that Gson fills into the nested settings class, whose static
 * accessors each return one field of a given config. The read check accepts a config only when
 * ephemeris valid time and tile daily max are in range; otherwise it calls a hook on isWithToken
 * and returns false.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class HwLocationConfigHolder {
    /**
     * The static accessors dereference their argument, so passing this field while it is still
     * null throws NullPointerException.
     */
    public RemoteActionCompatParcelizer read;

    /**
     * Gson-mapped settings. Gson runs the no-argument constructor, so the field initialisers act
     * as defaults for keys missing from the JSON.
     */
    public static class RemoteActionCompatParcelizer extends PaymentPlanCalculationInput {
        @SerializedName("AR_WALK_SPEED")
        private int write = 3;
        @SerializedName("DEVICE_LIST")
        private List<String> read = new ArrayList<>();
        @SerializedName("SMOOTH_COUNT_EXIT")
        private int RemoteActionCompatParcelizer = 10;
        @SerializedName("TILE_MAX_NUM")
        private int createFullyDrawnExecutor = 30;
        @SerializedName("TILE_DAILY_MAX_NUM")
        private int addContentView = 25;
        @SerializedName("EPHEMERIS_VALID_TIME")
        private long ResultReceiver = 3600;
        @SerializedName("SMOOTH_COUNT_ENTER")
        int IconCompatParcelizer = 3;

        public static boolean read(RemoteActionCompatParcelizer config) {
            // Valid only when ephemeris valid time is 600 to 7200 and tile daily max is 0 to 200,
            // bounds inclusive. The defaults 3600 and 25 pass, while 500 fails. Other fields are
            // not checked.
            if (config.ResultReceiver <= 7200 && config.ResultReceiver >= 600 && config.addContentView <= 200 && config.addContentView >= 0) {
                return true;
            }
            // Reached only when a bound fails, just before false is returned.
            isWithToken.RemoteActionCompatParcelizer();
            return false;
        }

        @Override
        public String toString() {
            // Only the two checked fields appear; the other five are left out of the text.
            return "Configurations{ephemerisValidTime=" + this.ResultReceiver + ", tileDailyMaxNum=" + this.addContentView + '}';
        }

        /**
         * Private, so outside this class only reflection, as Gson uses, can create instances.
         */
        private RemoteActionCompatParcelizer() {
        }

        public static long IconCompatParcelizer(RemoteActionCompatParcelizer config) {
            return config.ResultReceiver;
        }

        public static int ComponentActivity(RemoteActionCompatParcelizer config) {
            return config.write;
        }

        /**
         * Returns the stored list itself, so a caller that changes it changes the config.
         */
        public static List RemoteActionCompatParcelizer(RemoteActionCompatParcelizer config) {
            return config.read;
        }

        public static int initViewTreeOwners(RemoteActionCompatParcelizer config) {
            return config.RemoteActionCompatParcelizer;
        }

        public static int write(RemoteActionCompatParcelizer config) {
            return config.createFullyDrawnExecutor;
        }

        public static int ResultReceiver(RemoteActionCompatParcelizer config) {
            return config.addContentView;
        }
    }
}
