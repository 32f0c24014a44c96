package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * LZMA2 compression options.
 */
public class Lzma2Options extends getIgaId {

    /**
     * Indexed by preset 0 to 9. Presets 3 and 4 share a size, as do 5 and 6. Preset 6 gives 1 <<
     * 23 = 8 MiB.
     */
    private static final int[] DICT_SIZES = {
            1 << 18, 1 << 20, 1 << 21, 1 << 22, 1 << 22,
            1 << 23, 1 << 23, 1 << 24, 1 << 25, 1 << 26
    };
    /**
     * Only presets 0 to 3 read this table. Higher presets set matchCycles to 0.
     */
    private static final int[] MATCH_CYCLES = {
            4, 8, 24, 48
    };

    /**
     * The preset dictionary. Initially null which means no preset dictionary
     * is in use.
     */
    byte[] presetDict = null;

    public int lc;

    public int lp;

    public int pb;

    /**
     * Search mode.
     */
    int mode;

    /**
     * Dictionary size in bytes.
     */
    public int dictSize;

    int niceLen;

    int matchCycles;

    int depthLimit;

    /**
     * Creates new LZMA2 options and sets them to the default values.
     * This is equivalent to <code>Lzma2Options(6)</code>.
     */
    public Lzma2Options() {
        try {
            // Preset 6 is always in range, so this catch cannot run.
            applyPreset(6);
        } catch (getRetardPeriod e) {
            throw new RuntimeException();
        }
    }

    /**
     * Creates new LZMA2 options and sets them to the given preset.
     *
     * @param       preset      number in the range [0,&nbsp;9]
     * @throws      getRetardPeriod if preset is not supported
     */
    public Lzma2Options(int preset) throws getRetardPeriod {
        applyPreset(preset);
    }


    private void applyPreset(int preset) throws getRetardPeriod {
        // The check runs before any field changes, so a rejected preset leaves the earlier values
        // untouched.
        if (preset < 0 || preset > 9) {
            throw new getRetardPeriod("Unsupported preset: " + preset);
        }

        lc = 3;
        lp = 0;
        pb = 2;
        dictSize = DICT_SIZES[preset];

        if (preset <= 3) {
            mode = 1;
            niceLen = 4;
            // Presets 0 and 1 get 128, presets 2 and 3 get 273.
            depthLimit = preset <= 1 ? 128 : 273;
            matchCycles = MATCH_CYCLES[preset];
        } else {
            mode = 2;
            niceLen = 20;
            // Preset 4 gives 16, preset 5 gives 32, and presets 6 to 9 give 64.
            depthLimit = preset == 4 ? 16 : preset == 5 ? 32 : 64;
            matchCycles = 0;
        }
    }

    @Override
    public final InputStream IconCompatParcelizer(InputStream in, XzArrayCache arrayCache)
            throws IOException {
        return new setMainCardLimitAmount(in, dictSize, presetDict, arrayCache);
    }

    @Override
    final setGoldTransactions RemoteActionCompatParcelizer() {
        return new getMainCardLimitAmount(this);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException();
        }
    }

    /**
     * Sets the dictionary size.
     *
     * @param       dictSize    dictionary size in bytes, must be
     *                          [4&nbsp;KiB,&nbsp;768&nbsp;MiB]
     * @throws      getRetardPeriod if dictSize is not supported
     */
    public final void setDictionarySize(int dictSize) throws getRetardPeriod {
        if (dictSize < 1 << 12) {
            throw new getRetardPeriod(
                    "LZMA2 dictionary size must be at least 4 KiB: "
                            + dictSize + " B");
        }

        // The limit 768 << 20 = 805306368 bytes still fits in an int. The lower bound 1 << 12 is
        // 4096 bytes.
        if (dictSize > 768 << 20) {
            throw new getRetardPeriod(
                    "LZMA2 dictionary size must not exceed 768 MiB: "
                            + dictSize + " B");
        }

        this.dictSize = dictSize;
    }

    @Override
    public final getSerialVersionUID write(getSerialVersionUID out, XzArrayCache arrayCache) {
        // applyPreset only sets mode to 1 or 2, so this branch needs mode set to 0 elsewhere.
        if (mode == 0)
            return new setFlightDate(out, arrayCache);

        return new setResponseList(out, this, arrayCache);
    }
}
