/*
 * Wraps one card profile as a contactless card, picks an MPP engine by mode, and uses one started
 * flag to mark a transaction in progress. A transaction starts in one of two ways. read(data,
 * amount) builds input from stored credentials and a PIN-derived key and passes a
 * ContactlessSession$5 callback. read(byte[]) starts on the first APDU with resultCallback and no
 * input. stop, deactivate and the callbacks clear started. activateContactless and read(data,
 * amount) throw ContactlessStateException unless the store is set and the profile's CVM is
 * DEVICE_MOBILE_PIN.
 */
package o;

public final class ContactlessSession implements ContactlessCard {
    private final SessionHelper helper = SessionHelpers.factory.write(this);
    /**
     * Guards against a second start. Both start paths set it to true, and stop, deactivate and
     * every callback set it to false.
     */
    boolean started = false;
    private final CardProfile cardInfo;
    private final String cardId;
    private final HCEGetCardNumFromDcIdInput mppSession;
    private final boolean contactlessSupported;
    final CardDataStore dateProvider;
    /**
     * Holds a single MobilePinHandler only when the CVM is DEVICE_MOBILE_PIN; otherwise it stays
     * null and activation or start fails.
     */
    private CvmHandler[] authCodes = null;
    private final boolean pinRequired;
    private SessionListener sessionListener;
    /**
     * Used only by the APDU-driven start in read(byte[]). The default set in the constructor only
     * clears started.
     */
    private ResultCallback resultCallback = null;

    public ContactlessSession(CardProfile cardInfo, String mode, CardDataStore dateProvider) throws CardInitException {
        this.cardInfo = cardInfo;
        this.cardId = cardInfo.cardId;
        this.contactlessSupported = cardInfo.settings.contactless.supported;
        this.pinRequired = cardInfo.settings.contactless.write;
        this.dateProvider = dateProvider;
        if (cardInfo.settings.contactless.cvm.read.write.equalsIgnoreCase("DEVICE_MOBILE_PIN")) {
            this.authCodes = new CvmHandler[]{new MobilePinHandler()};
        }
        // "native" selects the native engine, anything else the default one
        char c = 65535;
        // The hash match is followed by equals, so a different string with the same hash is not
        // taken for a mode. The match is case-sensitive: "Native" leaves c at 65535 and gets the
        // default engine, the same as "java".
        switch (mode.hashCode()) {
            case 3254818:
                if (mode.equals("java")) {
                    c = 1;
                    break;
                }
                break;
            case -1052618729:
                if (mode.equals("native")) {
                    c = 0;
                    break;
                }
                break;
        }
        if (c != 0) {
            this.mppSession = MppFactory.createDefault();
        } else {
            this.mppSession = MppFactory.createNative();
        }
        // The engine is initialized with the profile before any transaction can start.
        this.mppSession.initialize(cardInfo.mppConfig.profile);
        this.resultCallback = new ResultCallback() {
            @Override
            public final void write(GetSUKForCardInputData getSUKForCardInputData) {
                started = false;
            }

            @Override
            public final void onCompleted(GetSUKForCardInputData getSUKForCardInputData) {
                started = false;
            }
        };
    }

    @Override
    public final boolean isContactlessSupported() {
        return this.contactlessSupported;
    }

    @Override
    public final String write() {
        return this.cardId;
    }

    /**
     * Returns the store's value for this card id, or 0 when the store is not initialized or throws
     * MppException.
     */
    @Override
    public final int read() {
        try {
            return this.dateProvider.write(this.cardId);
        } catch (LdeNotInitializedException | MppException unused) {
            return 0;
        }
    }

    /**
     * The listener is also given to the PIN handler's write field. That way the handler and the
     * ContactlessSession$5 callbacks created later report to the same listener.
     */
    @Override
    public final void activateContactless(SessionListener rhsMgr) throws MppException {
        if (!this.contactlessSupported) {
            throw new ContactlessUnsupportedException("Contactless is not supported");
        }
        if (this.dateProvider != null && this.authCodes != null && this.authCodes[0] != null) {
            this.sessionListener = rhsMgr;
            ((MobilePinHandler) this.authCodes[0]).write = rhsMgr;
            return;
        }
        throw new ContactlessStateException("Unable to activate contactless");
    }

    @Override
    public final void read(ContactlessTransactionData deactivateCardInput, ByteData amount) throws ContractListInput, MppException, LdeNotInitializedException, NoSessionKeysAvailableException {
        // started is set before any check below. A thrown exception therefore leaves it true until
        // stop or deactivate clears it.
        if (this.started) {
            throw new IllegalStateException("The Contactless mode had been already started");
        }
        this.started = true;
        if (this.dateProvider != null && this.authCodes != null && this.authCodes[0] != null) {
            CardCredentials write;
            try {
                write = this.dateProvider.getCredentials(this.cardId);
            } catch (MppException | ContractListInput | LdeNotInitializedException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
            try {
                // A failure to update credentials is ignored, and the transaction still starts.
                this.dateProvider.updateCredentials(this.cardId, write.id);
            } catch (LdeNotInitializedException | MppException unused) {
            }
            new MobilePinHandler();
            // The key is derived from the stored keyData and the caller's amount. The session
            // input combines it with sessionData and the credential's write and read fields.
            ByteData write2 = MobilePinHandler.write(write.keyData, amount);
            ByteData sessionData = write.sessionData;
            HCEGetCardNumFromDcIdInputData gTLib = new HCEGetCardNumFromDcIdInputData(write2, sessionData, write.write, write.read);
            ByteData writeData = write.write;
            SessionListener mgrMsg = this.sessionListener;
            String str2 = this.cardId;
            // The callback receives the credential's write data, not the amount argument, and
            // ContactlessSession$1 later stores that value as the amount.
            ContactlessSession$5 callback = new ContactlessSession$5(this, mgrMsg, str2, writeData);
            try {
                // The last argument is true here and false in the APDU-driven start in
                // read(byte[]).
                this.mppSession.startTransaction(gTLib, callback, deactivateCardInput, true);
                return;
            } catch (MppException e) {
                throw new IllegalArgumentException(e.getMessage());
            }
        }
        throw new ContactlessStateException("Unable to start contactless");
    }

    @Override
    public final void stop() {
        if (this.mppSession == null) {
            throw new MppStateException("MPP not initialized");
        }
        try {
            // started is cleared before the engine call, so it is reset even when that call throws
            // MppStateException.
            this.started = false;
            this.mppSession.read();
        } catch (MppStateException unused) {
        }
    }

    @Override
    public final void setResultCallback(final ResultCallback callback) {
        // Each call replaces the previous wrapper rather than chaining to it. The wrapper clears
        // started before passing the event on, and it only affects later APDU-driven starts.
        this.resultCallback = new ResultCallback() {
            @Override
            public final void write(GetSUKForCardInputData returnGetSUKForCardResponse) {
                started = false;
                callback.write(returnGetSUKForCardResponse);
            }

            @Override
            public final void onCompleted(GetSUKForCardInputData returnGetSUKForCardResponse) {
                started = false;
                callback.onCompleted(returnGetSUKForCardResponse);
            }
        };
    }

    @Override
    public final byte[] read(byte[] command) {
        if (this.mppSession == null) {
            // With no engine, every command gets the fixed response from ApduResponses.
            return ApduResponses.read();
        }
        if (!this.started) {
            ResultCallback callback = this.resultCallback;
            ContactlessTransactionData deactivateCardInput = new ContactlessTransactionData();
            if (!this.started) {
                try {
                    // The first APDU after any stop starts a transaction with null input and the
                    // current resultCallback.
                    this.mppSession.startTransaction((HCEGetCardNumFromDcIdInputData) null, callback, deactivateCardInput, false);
                } catch (MppException e) {
                    throw new IllegalArgumentException(e.getMessage());
                } catch (MppStateException unused) {
                    throw new IllegalStateException("The MPP Lite had been already started");
                }
                // Set only after a successful start, so a failed start leaves the next APDU free
                // to try again.
                this.started = true;
            }
        }
        ByteData commandData = ByteData.of(command);
        byte[] response = this.mppSession.processCommand(commandData).read;
        // The command buffer is cleared after processing. The response array goes back to the
        // caller as is.
        ByteDataUtils.clear(commandData);
        return response;
    }

    @Override
    public final void deactivate() {
        // Engine shutdown errors of type ApduProcessingException are ignored, so the listener is
        // still notified.
        if (this.mppSession != null) {
            try {
                this.mppSession.read();
            } catch (ApduProcessingException unused) {
            }
        }
        // The listener is told only when a transaction was marked started, so calling this twice
        // in a row notifies at most once.
        if (this.started) {
            SessionListener mgrMsg = this.sessionListener;
            if (mgrMsg != null) {
                new ContactlessSession$4(this);
                mgrMsg.onStopped();
            }
            this.started = false;
        }
    }
}
