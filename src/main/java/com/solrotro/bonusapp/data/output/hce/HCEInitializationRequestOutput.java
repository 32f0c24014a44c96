/*
 * Holds six string values grouped as three keys and three hashes, one of each for ENC, MAC and
 * PIN. Every value has its own getter and setter with no checks.
 */
package com.solrotro.bonusapp.data.output.hce;

public class HCEInitializationRequestOutput {

    /**
     * Key fields come in the order ENC, MAC, PIN, and the hash fields below repeat that order, so
     * keep the two groups paired when adding or renaming one.
     */
    private String pkeMobileENCKey;
    private String pkeMobileMACKey;
    private String pkeMobilePINKey;
    /**
     * Each hash is set independently of its key, and nothing here checks that the two agree.
     */
    private String pkeMobileENCHash;
    private String pkeMobileMACHash;
    private String pkeMobilePINHash;

    public String getPkeMobileENCKey() {
        return pkeMobileENCKey;
    }

    public void setPkeMobileENCKey(String pkeMobileENCKey) {
        this.pkeMobileENCKey = pkeMobileENCKey;
    }

    public String getPkeMobileMACKey() {
        return pkeMobileMACKey;
    }

    public void setPkeMobileMACKey(String pkeMobileMACKey) {
        this.pkeMobileMACKey = pkeMobileMACKey;
    }

    public String getPkeMobilePINKey() {
        return pkeMobilePINKey;
    }

    public void setPkeMobilePINKey(String pkeMobilePINKey) {
        this.pkeMobilePINKey = pkeMobilePINKey;
    }

    public String getPkeMobileENCHash() {
        return pkeMobileENCHash;
    }

    public void setPkeMobileENCHash(String pkeMobileENCHash) {
        this.pkeMobileENCHash = pkeMobileENCHash;
    }

    public String getPkeMobileMACHash() {
        return pkeMobileMACHash;
    }

    public void setPkeMobileMACHash(String pkeMobileMACHash) {
        this.pkeMobileMACHash = pkeMobileMACHash;
    }

    public String getPkeMobilePINHash() {
        return pkeMobilePINHash;
    }

    public void setPkeMobilePINHash(String pkeMobilePINHash) {
        this.pkeMobilePINHash = pkeMobilePINHash;
    }
}
