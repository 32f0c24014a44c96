/*
 * Runs a contactless payment after it has started, as one state of a PaymentCardContext. The
 * constructor checks the card profile, credentials and transaction input, then builds the
 * HCEProductApplicationInput and its APDU handler, which later calls share. read classifies each
 * incoming command APDU and passes it to SelectResponder or to that handler, turning failures into
 * status responses. A GENERATE_AC or COMPUTE_CRYPTOGRAPHIC_CHECKSUM command always ends the
 * transaction through finishTransaction. That method may report a pending result to the
 * CardCredentialHandler and then switches the context to IdlePaymentState.
 */
package app;

import o.InvalidContactlessCredentialsException;
import o.ApduProcessingException;
import o.MainGroupCode;

final class ContactlessPaymentSession implements PaymentState {
    /**
     * Per-transaction data built by the constructor; read and finishTransaction use its
     * apduHandler, callback, session input and resultPending flag.
     */
    private final HCEProductApplicationInput application;
    private final PaymentData paymentData;
    /**
     * Owning context; its profile feeds SELECT responses, and finishTransaction replaces its state
     * field.
     */
    private final PaymentCardContext sequence;

    @Override // app.PaymentState
    public final void startContactlessPayment(HCEGetCardNumFromDcIdInputData credentials, CardCredentialHandler cardCredentialHandler, DeactivateCardInput deactivateCardInput, boolean requireCredentials, boolean allowWithoutCredentials, boolean extendedMode) {
        // A payment is already running in this state, so a second start is rejected instead of
        // replacing the session.
        throw new InvalidStateException("Invalid state for startContactLessPayment");
    }

    @Override // app.PaymentState
    public final void finishTransaction() {
        HCEProductApplicationInput hCEProductApplicationInput = this.application;
        if (hCEProductApplicationInput != null) {
            OpenRemoteSessionInput openRemoteSessionInput = hCEProductApplicationInput.sessionInput;
            CardCredentialHandler cardCredentialHandler = hCEProductApplicationInput.callback;
            // The callback fires only when an earlier step set resultPending, for example an
            // ApduProcessingException during GENERATE_AC. A missing session id and token are
            // filled in first so the initialization request carries both.
            if (hCEProductApplicationInput.resultPending && cardCredentialHandler != null) {
                if (openRemoteSessionInput.sessionId == null) {
                    openRemoteSessionInput.sessionId = hCEProductApplicationInput.session.id;
                }
                if (openRemoteSessionInput.sessionToken == null) {
                    openRemoteSessionInput.sessionToken = SessionTokens.write();
                }
                cardCredentialHandler.initialize(new HCEInitializationRequestInputData(openRemoteSessionInput));
            }
            // The APDU handler gets its own completion call on every finish, whether or not a
            // result was pending.
            if (hCEProductApplicationInput.apduHandler != null) {
                hCEProductApplicationInput.apduHandler.write();
            }
        }
        // The context state is replaced last, so after any finish, later APDUs go to
        // IdlePaymentState rather than to this session.
        PaymentCardContext paymentCardContext = this.sequence;
        if (paymentCardContext != null) {
            paymentCardContext.state = new IdlePaymentState(paymentCardContext);
        }
    }

    @Override // app.PaymentState
    public final byte[] read(byte[] bArr) {
        // Handler attached in the constructor; the GPO, READ RECORD, GENERATE AC and checksum
        // branches all use it.
        OpenRemoteSessionInputData openRemoteSessionInputData = this.application.apduHandler;
        try {
            switch (CommandParser.read(bArr)) {
                case SELECT:
                    return SelectResponder.write(new SelectCommand(bArr), this.sequence.profile, this.application);
                case GET_PROCESSING_OPTIONS:
                    return openRemoteSessionInputData.processGetProcessingOptions(new GetProcessingOptionsCommand(bArr, this.application));
                case READ_RECORD:
                    return openRemoteSessionInputData.processReadRecord(new ReadRecordCommand(bArr));
                // resultPending is set before the rethrow so that finishTransaction in the finally
                // reports the failure to the callback. The outer catch then turns the same
                // exception into its status response.
                case GENERATE_AC:
                    try {
                        return openRemoteSessionInputData.processGenerateAc(new GenerateAcCommand(bArr, this.application));
                    } catch (ApduProcessingException e) {
                        this.application.resultPending = true;
                        throw e;
                    } finally {
                        // Runs on success and on failure alike, so this command always ends the
                        // transaction.
                        finishTransaction();
                    }
                case COMPUTE_CRYPTOGRAPHIC_CHECKSUM:
                    try {
                        return openRemoteSessionInputData.processComputeChecksum(new ComputeChecksumCommand(bArr));
                    } catch (ApduProcessingException e2) {
                        this.application.resultPending = true;
                        throw e2;
                    } finally {
                        finishTransaction();
                    }
                // Any other command type gets a not-supported response and leaves the state
                // unchanged.
                default:
                    return ErrorResponses.notSupported();
            }
        } catch (ApduProcessingException e3) {
            return ErrorResponses.withStatus(e3.marker);
        } catch (RuntimeException unused) {
            return ErrorResponses.withStatus('\u6f00');
        }
    }

    /**
     * Checks run in a fixed order, and the exception type shows which one failed: the contactless
     * profile first, then the credentials, then MainGroupCode for the input data and the callback.
     */
    public ContactlessPaymentSession(PaymentCardContext sequence, HCEGetCardNumFromDcIdInputData credentials, CardCredentialHandler cardCredentialHandler, DeactivateCardInput deactivateCardInput, boolean requireCredentials, boolean allowWithoutCredentials, boolean extendedMode) throws MainGroupCode {
        this.sequence = sequence;
        CardProfile profile = sequence.profile;
        if (profile.contactless == null) {
            throw new ContactlessNotSupportedException("The profile does not support contactless");
        }
        // All five credential parts are needed unless requireCredentials is false and
        // allowWithoutCredentials is true. For example, (false, true) accepts null credentials,
        // while (false, false) or any call with requireCredentials true rejects a null keys field.
        if ((requireCredentials || !allowWithoutCredentials) && (credentials == null || credentials.keys == null || credentials.cardKey == null || credentials.sessionKey == null || credentials.transactionKey == null)) {
            throw new InvalidContactlessCredentialsException("Invalid contactless credentials");
        }
        // In the optional-credentials mode, any credentials supplied are cleared rather than used.
        if (!requireCredentials && allowWithoutCredentials && credentials != null) {
            credentials.clear();
        }
        if (deactivateCardInput == null) {
            throw new MainGroupCode("Invalid input data");
        }
        // The currency code must fit in three decimal digits (0 to 999), and the amount must fit
        // in twelve (0 to 999999999999). Negative values fail both checks.
        int currencyCode = deactivateCardInput.currencyCode;
        if (currencyCode < 0 || currencyCode > 999) {
            throw new MainGroupCode("Invalid input data");
        }
        long amount = deactivateCardInput.amount;
        if (amount < 0L || amount > 999999999999L) {
            throw new MainGroupCode("Invalid input data");
        }
        if (cardCredentialHandler == null) {
            throw new MainGroupCode("Invalid input data");
        }
        // Credentials can be null only in the optional mode. An empty instance is then used so the
        // application input never holds null credentials.
        HCEGetCardNumFromDcIdInputData sessionCredentials = credentials == null ? new HCEGetCardNumFromDcIdInputData() : credentials;
        HCEProductApplicationInput hCEProductApplicationInput = new HCEProductApplicationInput(profile, sessionCredentials, cardCredentialHandler, deactivateCardInput, requireCredentials, allowWithoutCredentials, extendedMode);
        this.application = hCEProductApplicationInput;
        // The handler is built from the finished application input and stored back on it. It must
        // be in place before any read call, since every branch except SELECT uses it.
        hCEProductApplicationInput.apduHandler = new HCEProductApplicationInputData(hCEProductApplicationInput);
        this.paymentData = PaymentDataFactory.instance.write(this);
    }
}
