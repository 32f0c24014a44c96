/*
 * Holds a Gson-mapped configuration entity whose JSON keys are fixed by SerializedName; config
 * stays null until something assigns it.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ConfigWrapper {
    public ConfigEntity config;

    public ConfigWrapper() {
        super();
        config = null;
    }

    public static class ConfigEntity extends BaseEntity {
        @SerializedName("MIN_SPEED")
        private int minSpeed;
        @SerializedName("PACKAGE_LIST")
        private List<String> packageList;
        @SerializedName("VDR_SWITCH")
        private boolean vdrSwitch;
        @SerializedName("DEVICE_LIST")
        private List<String> deviceList;

        /**
         * Gson can use this no-argument constructor, so keys absent from the JSON keep these
         * defaults: switch off, minimum speed 3 and empty lists.
         */
        private ConfigEntity() {
            super();
            this.vdrSwitch = false;
            this.minSpeed = 3;
            this.packageList = new ArrayList<String>();
            this.deviceList = new ArrayList<String>();
        }

        /**
         * Static accessors take the entity as an argument, and a null entity throws
         * NullPointerException.
         */
        public static List getPackageList(final ConfigEntity configEntity) {
            return configEntity.packageList;
        }

        public static int getMinSpeed(final ConfigEntity configEntity) {
            return configEntity.minSpeed;
        }

        public static List getDeviceList(final ConfigEntity configEntity) {
            return configEntity.deviceList;
        }

        @Override
        public String toString() {
            // Prints only vdrSwitch and the package list; minSpeed and deviceList are left out.
            return "ConfigEntity{vdrSwitch=" + this.vdrSwitch + ", PACKAGE_LIST=" + this.packageList.toString() + '}';
        }
    }
}
