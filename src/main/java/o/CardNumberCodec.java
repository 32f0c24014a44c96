/*
 * Builds the reply to a get-processing-options terminal request for an emulated card.
 * getProcessingOptions checks the request, stores the input in a static field and calls
 * buildResponse, which reads that field to assemble TLV objects and a cryptogram. The result is
 * wrapped in a 0x77 template and handed to ResponseApdus.build, and only then does the input get a
 * new application item. Because the input travels through static state, the whole sequence runs
 * under the class lock, and the field is cleared again on both the success and the failure path.
 */
package o;

enum CardNumberCodec {
    INSTANCE;
    
    /**
     * Holds a value only while a request is being processed under the class lock; buildResponse
     * reads it and needs it to be non-null.
     */
    private static HCEProductApplicationInput currentInput = null;
    /**
     * Created once at class load and shared by every call.
     */
    private static CryptoEngine cryptoEngine = CryptoEngineFactory.create();

    static byte[] getProcessingOptions(TerminalRequest request, HCEProductApplicationInput input) {
        byte[] bArr;
        // Serializes callers because currentInput is a single static slot, so concurrent requests
        // would otherwise overwrite each other's input.
        synchronized (CardNumberCodec.class) {
            byte[] requestData = request.getData();
            // At least four bytes are needed: buildResponse reads the first two bytes as flags and
            // takes everything after the fourth byte as cryptogram input.
            if (requestData == null || requestData.length < 4) {
                throw new ApduProcessingException("Invalid GPO Response");
            }
            currentInput = input;
            HCEGetCardNumFromDcIdInputData cardData = input.cardData;
            // Keeps a copy of the raw request data on the input's transaction.
            currentInput.transaction.commandData = ByteData.copyOf(ByteData.fromBytes(request.getData()));
            try {
                ByteData response = buildResponse(request);
                int length = response.bytes.length;
                // Wrap the data in a 0x77 template: tag, length, then the TLV objects.
                byte[] bArr2 = new byte[length + 2];
                bArr2[0] = 119;
                bArr2[1] = (byte) length;
                System.arraycopy(response.bytes, 0, bArr2, 2, length);
                bArr = ResponseApdus.build(bArr2);
            } catch (InvalidDataException | NullPointerException e) {
                currentInput = null;
                throw new ApduProcessingException("Invalid GPO Response");
            } finally {
                // Runs on success and on failure, so a later call never sees a stale input.
                currentInput = null;
            }
            // Reached only on success, after currentInput has already been cleared, so it uses the
            // local input.
            input.applicationItem = new HCEProductApplicationItem(input);
            currentInput = null;
        }
        return bArr;
    }

    private static ByteData buildResponse(TerminalRequest request) {
        CardProfile profile = currentInput.profile;
        CardTypeInfo cardType = profile.cardType;
        CardRecords records = profile.records;
        ByteData aip = records.aip;
        ByteData afl = records.afl;
        // The request chooses between the primary and the alternate AIP and AFL; the chosen AIP
        // feeds both its TLV and the cryptogram input.
        if (request.useAlternateProfile()) {
            aip = records.aipAlternate;
            afl = records.aflAlternate;
        }
        ByteData aflTlv = TlvEncoder.encode(ByteData.ofByte((byte) -108), afl);
        ByteData aipTlv = TlvEncoder.encode(ByteData.ofByte((byte) -126), aip);
        ByteData cryptogramInfoTlv = TlvEncoder.encode(ByteData.ofChar('\u9f27'), records.cryptogramInfo);
        ByteData formFactorTlv = TlvEncoder.encode(ByteData.ofChar('\u9f6e'), records.formFactorIndicator);
        ByteData sequenceNumberTlv = TlvEncoder.encode(ByteData.ofChar('\u5f34'), records.panSequenceNumber);
        ByteData track2Tlv = TlvEncoder.encode(ByteData.ofByte((byte) 87), records.track2Data);
        byte[] data = request.getData();
        byte b = data[0];
        byte b1 = data[1];
        ByteData issuerAppData = records.issuerAppData;
        ByteData cardQualifiers = records.cardQualifiers;
        // The request flags select which issuer data and qualifiers go into the response.
        int i = b1 & 0x40;
        // Example: data[0]=0x06 with data[1]=0x40 has both the 4 and the 2 bits set, and the first
        // branch wins, so the first alternate pair is used. With data[1]=0x00 the default pair
        // stays whatever data[0] holds.
        if (i != 0 && (b & 4) != 0) {
            issuerAppData = records.issuerAppDataAlt;
            cardQualifiers = records.cardQualifiersAlt;
        } else if (i != 0 && (b & 2) != 0) {
            issuerAppData = records.issuerAppDataSecondAlt;
            cardQualifiers = records.cardQualifiersSecondAlt;
        }
        ByteData issuerAppDataTlv = TlvEncoder.encode(ByteData.ofChar('\u9f10'), issuerAppData);
        ByteData cardQualifiersTlv = TlvEncoder.encode(ByteData.ofChar('\u9f6c'), cardQualifiers);
        HCEGetCardNumFromDcIdInputData cardData = currentInput.cardData;
        ByteData counterTlv = TlvEncoder.encode(ByteData.ofChar('\u9f36'), cardData.transactionCounter);
        // For a 10-byte request the tail is bytes 4 to 9, six bytes in all. The chosen AIP, the
        // transaction counter and the chosen issuer data are then appended in that order.
        int tailLength = data.length - 4;
        byte[] tail = new byte[tailLength];
        System.arraycopy(data, 4, tail, 0, tailLength);
        ByteData cryptogramInput = ByteData.fromBytes(tail);
        cryptogramInput.append(aip);
        cryptogramInput.append(cardData.transactionCounter);
        cryptogramInput.append(issuerAppData);
        byte[] key = cardData.sessionKey.bytes;
        byte[] cryptogram;
        try {
            // A CardCryptoException is rethrown as an ApduProcessingException that carries its
            // message.
            cryptogram = cryptoEngine.computeCryptogram(cryptogramInput.bytes, key, true);
        } catch (CardCryptoException e) {
            throw new ApduProcessingException(e.getMessage());
        } finally {
            // The key array is wiped in finally, whether or not the cryptogram was computed.
            SecureMemory.wipe(key);
        }
        ByteData cryptogramData = ByteData.fromBytes(cryptogram);
        // The cryptogram TLV comes first and the others follow in a fixed order; changing this
        // order changes the bytes the terminal receives.
        ByteData response = ByteData.copyOf(TlvEncoder.encode(ByteData.ofChar('\u9f26'), cryptogramData));
        response.append(aflTlv);
        response.append(aipTlv);
        response.append(sequenceNumberTlv);
        response.append(counterTlv);
        response.append(cardQualifiersTlv);
        response.append(cryptogramInfoTlv);
        response.append(formFactorTlv);
        response.append(issuerAppDataTlv);
        response.append(track2Tlv);
        // Checked only after the full response is built, so when the key is marked as used the
        // response is never returned and the exception propagates.
        if (cardData.keyUsed) {
            throw new InvoiceCommissionInfoWithHeaderInput("SUK Error");
        }
        return response;
    }
}
