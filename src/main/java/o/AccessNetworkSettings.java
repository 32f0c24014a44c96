/*
 * Holds one shared instance whose enableAccessNetwork flag starts false and is bound to a named
 * shared-preference file and key.
 */
package o;

import com.huawei.agconnect.datastore.annotation.SharedPreference;

public final class AccessNetworkSettings {

  private AccessNetworkSettings() {
  }

  static AccessNetworkSettings INSTANCE = new AccessNetworkSettings();

  public static AccessNetworkSettings getInstance() {
    return INSTANCE;
  }

  @SharedPreference(fileName = "AGConnectAccessNetwork", key = "enableAccessNetwork")
  boolean enableAccessNetwork = false;

}
