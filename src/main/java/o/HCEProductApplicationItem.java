/*
 * Handles card commands for an application session by passing each command type to a responder
 * that receives the shared input and, where needed, the initialized flag. Application commands are
 * split in two: a string decoded from a constant char array is compared with the session info, a
 * mismatch goes to ApplicationResponse and a match goes to MatchedApplicationResponse. write()
 * forwards to the input's write(). The static counters state and offset are rewritten modulo 128
 * by the handlers and are shared by all instances.
 */
package o;

import android.view.ViewConfiguration;

final class HCEProductApplicationItem implements OpenRemoteSessionInputData {
    private static int state = 1;
    private static int offset;
    public static long serial = 226779620488507128L;
    private boolean initialized;
    private final HCEProductApplicationInput input;

    HCEProductApplicationItem(HCEProductApplicationInput hCEProductApplicationInput) {
        // The flag is private and only ever assigned false, so every responder called from this
        // class receives false.
        this.initialized = false;
        this.input = hCEProductApplicationInput;
    }

    @Override
    public final byte[] handleContract(ContractCommand command) {
        int i = offset + 27;
        state = i % 128;
        int i2 = i % 2;
        byte[] response = ContractItem.respond(command, this.input);
        int i3 = offset + 77;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 70 / 0;
        }
        return response;
    }

    @Override
    public final byte[] handleDefault(DefaultCommand command) {
        int i = (offset + 5) % 128;
        state = i;
        int i2 = i % 2;
        byte[] response = FallbackResponse.create();
        int i3 = (state + 25) % 128;
        offset = i3;
        int i4 = i3 % 2;
        return response;
    }

    @Override
    public final byte[] handleApplication(ApplicationCommand command) {
        int i = state + 65;
        offset = i % 128;
        if (i % 2 == 0) {
            SessionInfo info = this.input.read;
            char[] cArr = {'\ub9d0', '\u43be', '\u3903', '\ub991', '\uac04'};
            Object[] objArr = new Object[1];
            write(cArr, ViewConfiguration.getScrollDefaultDelay() >> 16, objArr);
            // intern() returns the canonical instance of the decoded text and equals compares
            // contents, so a null info.write counts as a mismatch and takes the
            // ApplicationResponse path.
            if (!((String) objArr[0]).intern().equals(info.write)) {
                return ApplicationResponse.write(command, this.input, this.initialized);
            }
        } else {
            SessionInfo info = this.input.read;
            char[] cArr = {'\ub9d0', '\u43be', '\u3903', '\ub991', '\uac04'};
            Object[] objArr = new Object[1];
            write(cArr, ViewConfiguration.getScrollDefaultDelay() << 108, objArr);
            if (!((String) objArr[0]).intern().equals(info.write)) {
                return ApplicationResponse.write(command, this.input, this.initialized);
            }
        }
        // Reached only when the decoded text equals info.write; that match selects the
        // matched-application responder.
        int i3 = offset + 65;
        state = i3 % 128;
        byte[] response;
        if (i3 % 2 != 0) {
            response = MatchedApplicationResponse.read(command, this.input, this.initialized);
        } else {
            response = MatchedApplicationResponse.read(command, this.input, this.initialized);
            ((HCEProductApplicationItem) null).super$hashCode();
        }
        return response;
    }

    @Override
    public final byte[] handleInitialization(InitializationCommand command) {
        int i = (offset + 39) % 128;
        state = i;
        byte[] response;
        if (i % 2 == 0) {
            response = HCEInitializationRequestInput.respond(command, this.input, this.initialized);
            int i2 = 19 / 0;
        } else {
            response = HCEInitializationRequestInput.respond(command, this.input, this.initialized);
        }
        int i3 = state + 1;
        offset = i3 % 128;
        int i4 = i3 % 2;
        return response;
    }

    @Override
    public final void write() {
        int i = (offset + 111) % 128;
        state = i;
        int i2 = i % 2;
        this.input.write();
        int i3 = (offset + 7) % 128;
        state = i3;
        if (i3 % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an encoded char array and stores the resulting string in objArr[0].
    private static void write(char[] cArr, int i, Object[] objArr) {
        // The loop index and position are static fields of SeedCharShuffler. Holding the
        // shared lock keeps concurrent decodes from overwriting each other's indices.
        synchronized (SeedCharShuffler.lock) {
            // shuffle derives a working array from serial, the input chars and the seed; its first
            // four chars act only as a key and are dropped from the output.
            char[] chars = SeedCharShuffler.shuffle(serial, cArr, i);
            for (SeedCharShuffler.step = 4; SeedCharShuffler.step < chars.length; SeedCharShuffler.step++) {
                SeedCharShuffler.state = SeedCharShuffler.step - 4;
                // Each char from index 4 onward is XORed with the key char at step % 4 and with
                // (step - 4) * serial, cut to 16 bits by the char cast; at step 4 the multiplier
                // is 0, so only chars[0] applies.
                chars[SeedCharShuffler.step] = (char) ((chars[SeedCharShuffler.step] ^ chars[SeedCharShuffler.step % 4]) ^ (SeedCharShuffler.state * serial));
            }
            // The four key chars are skipped, so a working array of five chars yields a one-char
            // string.
            objArr[0] = new String(chars, 4, chars.length - 4);
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
