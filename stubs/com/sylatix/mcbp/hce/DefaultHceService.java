package com.sylatix.mcbp.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

/**
 * Stand-in for the contactless payment SDK's card-emulation service (the maker's SDK, not served
 * here). A device's NFC payment is not rebuilt: the service runs the start hook that the app's
 * subclass gates, and answers every command APDU with "file not found" (6A82), as a reader is told
 * when no payment application is selected.
 */
public class DefaultHceService extends HostApduService {
    private static final byte[] FILE_NOT_FOUND = {(byte) 0x6A, (byte) 0x82};

    @Override
    public void onCreate() {
        super.onCreate();
        RemoteActionCompatParcelizer();
    }

    /** Start hook of the payment service; subclasses decide whether it runs. */
    public void RemoteActionCompatParcelizer() {
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        return FILE_NOT_FOUND.clone();
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
