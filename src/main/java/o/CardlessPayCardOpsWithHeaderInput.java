package o;

import com.huawei.agconnect.datastore.annotation.SharedPreference;

public final class CardlessPayCardOpsWithHeaderInput {

  private CardlessPayCardOpsWithHeaderInput() {
  }

  /**
   * A single shared instance; the constructor is private.
   */
  static CardlessPayCardOpsWithHeaderInput INSTANCE = new CardlessPayCardOpsWithHeaderInput();

  public static CardlessPayCardOpsWithHeaderInput getInstance() {
    return INSTANCE;
  }

  /**
   * Bound to the enableAccessNetwork key of the AGConnectAccessNetwork preference file. Defaults
   * to false.
   */
  @SharedPreference(fileName = "AGConnectAccessNetwork", key = "enableAccessNetwork")
  boolean enableAccessNetwork = false;

}
