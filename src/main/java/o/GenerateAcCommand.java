/*
 * Builds the response to a Generate AC command for a card session. generate copies transaction
 * fields into the session and takes four DAC bytes. computeAndSendMac computes a MAC over
 * transaction data, ATC, sequence data and those bytes. generateAc then packs the tagged values
 * and hands them to ResponseBuilder. All request state lives in static fields set under the class
 * lock in generate, so both helpers rely on generate having filled them first, and the success
 * path nulls them again before returning.
 */
package o;

import app.TapResult;

import java.util.Arrays;

enum GenerateAcCommand {
    INSTANCE;
    /**
     * Prefix byte that generateAc places in front of the whole tagged payload.
     */
    public static final HexBuffer CLA =
            HexBuffer.fromByte((byte) 119);
    public static final HexBuffer TAG_9F27 =
            HexBuffer.fromChar((char) 40743);
    public static final HexBuffer TAG_9F36 =
            HexBuffer.fromChar((char) 40758);
    public static final HexBuffer TAG_9F26 =
            HexBuffer.fromChar((char) 40742);
    public static final HexBuffer TAG_9F10 =
            HexBuffer.fromChar((char) 40720);
    public static final HexBuffer TAG_DF4B =
            HexBuffer.fromChar((char) 57163);

    /**
     * Copied from the p argument of generate and set back to false at the end of
     * computeAndSendMac.
     */
    static boolean flag = false;
    private static SessionCallback authCode = null;
    /**
     * One MAC engine, fetched when the enum class initialises and shared by every call.
     */
    private static MacEngine macEngine = CryptoProvider.getMacEngine();
    private static ContactlessSessionData openSession = null;
    private static TransactionInput transactionData = null;
    private static HCEProductApplicationInput request = null;
    private static HCEGetCardNumFromDcIdInputData cardData = null;
    private static KeyData keyData = null;
    /**
     * Holds DAC bytes 2 to 5, the last four bytes of the MAC input, and is wiped after use.
     */
    static byte[] sessionBytes = null;

    static byte[] generate(TransactionInput transaction,
            HCEProductApplicationInput hceDataInput, boolean p) {
        // The class lock serialises whole transactions, because every caller shares the static
        // fields and the helpers read them.
        synchronized (GenerateAcCommand.class) {
            transactionData = transaction;
            request = hceDataInput;
            cardData = request.cardData;
            keyData = request.keyData;
            authCode = request.callback;
            openSession = request.session;
            sessionBytes = new byte[4];
            flag = p;

            byte[] bArray;
            TransactionInput transactionInput = transactionData;
            ContactlessSessionData session = request.session;
            HCEGetCardNumFromDcIdInputData card = cardData;
            // Without card data the sequence data defaults to a zero char, and otherwise it takes
            // a copy of the card's value.
            if (card == null) {
                session.sequenceData = HexBuffer.fromChar('\0');
            } else {
                session.sequenceData =
                        HexBuffer.copy(card.sequenceData);
            }
            session.amountAuthorized =
                    HexBuffer.copyOf(transactionInput.getAmountAuthorized());
            session.currencyCode =
                    HexBuffer.copyOf(transactionInput.getCurrencyCode());
            session.transactionDate =
                    HexBuffer.copyOf(transactionInput.getTransactionDate());
            session.transactionType =
                    HexBuffer.copyOf(transactionInput.getTransactionType());
            session.unpredictableNumber =
                    HexBuffer.copyOf(transactionInput.getUnpredictableNumber());
            // For example, a DAC of 01 02 03 04 05 06 yields 03 04 05 06, and a DAC shorter than
            // six bytes makes arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(keyData.profile.dac.bytes, 2,
                    sessionBytes, 0, 4);
            // Either request flag is enough, and with neither flag set an ApduCommandException
            // ends the command.
            if (transactionData.isOnlineRequested() || transactionData.isOfflineRequested()) {
                request.session.state = TapResult.MCHIP_COMPLETED;
                // generateAc writes this value under the 9F27 tag.
                request.session.cryptogramInfo = -128;
                bArray = computeAndSendMac();
            } else {
                throw new ApduCommandException("Invalid Command APDU, no operations set");
            }
            return bArray;
        }
    }

    private static byte[] computeAndSendMac() {
        // MAC input: transaction data (29) | ATC (2) | card sequence data (2) | session bytes (4)
        byte[] m = new byte[37];
        byte[] txInstruction = transactionData.getCdolData();

        byte[] atc = openSession.atc.bytes;
        byte[] UN = cardData.sequenceData.bytes;

        // The offsets follow from the sizes: 0, 29, 29+2=31, 31+2=33, ending at 33+4=37. A source
        // shorter than its size makes arraycopy throw.
        System.arraycopy(txInstruction, 0, m, 0, 29);
        System.arraycopy(atc, 0, m, 29, 2);
        System.arraycopy(UN, 0, m, 31, 2);
        System.arraycopy(sessionBytes, 0, m, 33, 4);
        byte[] key = cardData.macKey.bytes;
        byte[] sessionKeyBytes = cardData.sessionKey.bytes;
        byte[] mac = null;
        // The finally block clears the MAC key and session key bytes whether or not computeMac
        // succeeds, and a CryptoException is rethrown as TransactionException.
        try {
            mac = macEngine.computeMac(m, key, false);
        } catch (CryptoException exp) {
            throw new TransactionException(exp.getMessage());
        } finally {
            BcdUtils.clear(key);
            BcdUtils.clear(sessionKeyBytes);
        }
        request.session.cryptogram = HexBuffer.copyOf(mac);

        // length-prefixed DAC
        byte[] dac = keyData.profile.dac.bytes;
        // The one-byte prefix holds the DAC length, so an 8-byte DAC gives a 9-byte dacKey of 08
        // followed by the DAC, and a length of 256 or more wraps in the byte cast.
        byte[] length = new byte[1];
        Arrays.fill(length, (byte) dac.length);

        byte[] dacKey = new byte[length.length + dac.length];
        System.arraycopy(length, 0, dacKey, 0,
                length.length);
        System.arraycopy(dac, 0, dacKey, length.length,
                dac.length);
        HexBuffer compactUdk = cardData.sequenceData;
        HexBuffer dacKeyData = HexBuffer.copyOf(dacKey);
        HexBuffer macData = HexBuffer.copyOf(mac);
        byte cryptogramInfo =
                request.session.cryptogramInfo;
        GenerateAcResult ursData = new GenerateAcResult(
                compactUdk, dacKeyData, macData, cryptogramInfo);
        BcdUtils.clear(dacKey);
        byte[] generateAcData = generateAc(ursData);
        HCEInitializationRequestInputData hceDataInputData =
                new HCEInitializationRequestInputData(openSession);
        // The callback runs before the statics are cleared and while this thread still holds the
        // class lock.
        authCode.onCompleted(hceDataInputData);
        // Nulling the statics leaves no request data behind for the next generate call.
        transactionData = null;
        request = null;
        cardData = null;
        keyData = null;
        authCode = null;
        openSession = null;
        BcdUtils.clear(sessionBytes);
        sessionBytes = null;
        flag = false;
        return generateAcData;
    }

    private static byte[] generateAc(GenerateAcResult ursData) {
        HexBuffer template1 =
                HexBuffer.fromByte(ursData.cryptogramInfo);
        HexBuffer template2 = ursData.atc;
        HexBuffer template3 = ursData.cryptogram;
        HexBuffer modifiedPin = ursData.issuerData;
        // Each pair comes from concat of a tag constant and its value, and the pairs are appended
        // in the order 9F27, 9F36, 9F26, 9F10, then DF4B when present.
        HexBuffer tag9F27 = AmountConcatenator.concat(TAG_9F27,
                template1);
        tag9F27.append(AmountConcatenator.concat(TAG_9F36,
                template2));
        tag9F27.append(AmountConcatenator.concat(TAG_9F26,
                template3));
        tag9F27.append(AmountConcatenator.concat(TAG_9F10,
                modifiedPin));
        // Interaction info is optional, and when it is null the DF4B pair is omitted.
        if (openSession.interactionInfo != null) {
            tag9F27.append(AmountConcatenator.concat(TAG_DF4B,
                    openSession.interactionInfo));
        }
        HexBuffer generateAcArgs =
                AmountConcatenator.concat(CLA, tag9F27);
        // Only generateAcArgs escapes wiping, and it is passed on to the response builder.
        BcdUtils.wipe(template1);
        BcdUtils.wipe(template2);
        BcdUtils.wipe(template3);
        BcdUtils.wipe(modifiedPin);
        BcdUtils.wipe(tag9F27);
        try {
            return ResponseBuilder.build(generateAcArgs.bytes);
        } catch (ResponseBuildException exp) {
            throw new TransactionException(
                "Unable to generate the Generate AC response: " + exp.getMessage());
        }
    }
}
