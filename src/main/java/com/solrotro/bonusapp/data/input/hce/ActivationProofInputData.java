package com.solrotro.bonusapp.data.input.hce;

/**
 * Request data of the activation proof call: the device's details, which app.DeviceInfoProvider
 * fills from the system (platform, screen, OS, maker, NFC support).
 */
public class ActivationProofInputData {
    public String platform;
    public String screenResolution;
    public String osVersion;
    public String osIncremental;
    public String manufacturer;
    public String model;
    public String product;
    public String serialNumber;
    public String nfcSupported;
    public String fingerprint;
}
