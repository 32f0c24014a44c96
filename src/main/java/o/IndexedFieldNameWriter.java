/*
 * Builds a fixed table of JSON member names and writes one of them by position through Gson's
 * JsonWriter. loadNames calls decodeString once per name, each time with a 16-bit offset that
 * picks a start position in ENCODED, a byte that sets the length and a byte that sets the first
 * character. The helper leaves its result in a one-element array, which loadNames copies into a
 * numbered slot before the next call. Several parameters come from ENCODED itself or from
 * KEY_BASE, so changing either static alters many names at once, while writeKey does no decoding
 * and only indexes NAMES.
 */
package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Supplies JSON member names by integer index for Gson's JsonWriter. The names live in a numbered
 * table that is built by decoding runs of bytes from ENCODED, so callers pick a key by position
 * rather than by literal text.
 */
public final class IndexedFieldNameWriter implements JsonKeyWriter {
    /**
     * Shared source bytes for every name. decodeString reads consecutive runs from it, and several
     * loadNames arguments are taken from single entries of it. Changing any byte changes every
     * name whose run or parameters touch that position.
     */
    public static final byte[] ENCODED;
    /**
     * Folded into several decode parameters, either cast straight to a byte or OR-ed into a 16-bit
     * offset. Its low bits therefore affect the start position and length of those names.
     */
    public static final int KEY_BASE;
    /**
     * Lookup table for writeKey. Every index a caller passes must fall inside this array and hold
     * a non-null entry.
     */
    private static final String[] NAMES;

    // Builds the table of JSON names by decoding each entry from ENCODED.
    private static String[] loadNames() {
        // There are 492 slots, so valid writeKey indices run from 0 to 491. A slot that no call
        // fills stays null.
        String[] names = new String[492];
        // One-element holder that decodeString writes into. It is reused for every name, so each
        // result has to be copied out before the next call overwrites out[0].
        Object[] out = new Object[1];
        // Literal offsets fall from 4915 toward 67 down this method, so the start positions (4919
        // - offset) climb from 4 toward 4852. The names are taken in that order from ENCODED,
        // while the slots are filled in no particular order.
        decodeString((short) 4915, ENCODED[274], ENCODED[99], out);
        // Copy the result at once, because the next decodeString call replaces out[0].
        names[444] = (String) out[0];
        // Offset 4892 starts this run at ENCODED[27], 23 positions after the first one. Its length
        // comes from ENCODED[71] and its first character from ENCODED[258]. The calls for
        // names[377], [281], [423], [147], [51], [118] and [24] pass those same two entries, so
        // all of these names share one length and one first character and differ only in where
        // their runs begin.
        decodeString((short) 4892, ENCODED[71], ENCODED[258], out);
        names[72] = (String) out[0];
        // Offset 4883 gives start 36. ENCODED[684] sets the length and ENCODED[330] the first
        // character. The call for names[199] below passes the same two entries in the other order,
        // so the roles swap there and the two names need not match in length or first character.
        decodeString((short) 4883, ENCODED[684], ENCODED[330], out);
        names[360] = (String) out[0];
        // (byte) -x negates the table byte after promotion to int and then truncates it. A value
        // of -128 therefore comes back as -128, not 128.
        decodeString((short) 4881, ENCODED[79], (byte) -ENCODED[279], out);
        // Slot 491 is the highest index of the 492-slot table, so writeKey with index 491 writes
        // the name stored here.
        names[491] = (String) out[0];
        // Start 51 here and start 61 for the next call. Both pass ENCODED[188] as startKey, so
        // names[241] and names[307] begin with the same character, while their lengths come from
        // different entries, ENCODED[156] and ENCODED[306].
        decodeString((short) 4868, ENCODED[156], ENCODED[188], out);
        names[241] = (String) out[0];
        decodeString((short) 4858, ENCODED[306], ENCODED[188], out);
        names[307] = (String) out[0];
        decodeString((short) 4851, ENCODED[66], (byte) -ENCODED[421], out);
        names[245] = (String) out[0];
        // Casting KEY_BASE to byte keeps only its low 8 bits, so only those bits decide this
        // name's length.
        decodeString((short) 4832, (byte) KEY_BASE, ENCODED[1342], out);
        names[354] = (String) out[0];
        // Offset 4820 gives start 99, and the next call's 4817 gives start 102. A name of length n
        // here reads ENCODED[99] through ENCODED[97 + n], so if this name is longer than four
        // characters its run reaches the bytes that the next name starts from.
        decodeString((short) 4820, ENCODED[345], ENCODED[258], out);
        names[161] = (String) out[0];
        decodeString((short) 4817, ENCODED[71], (byte) -ENCODED[279], out);
        names[96] = (String) out[0];
        // This call and those for names[146], [180], [4], [32], [439] and [221] pass the same two
        // entries, ENCODED[188] for the length and ENCODED[1342] for the first character, so all
        // seven names share both. The first three start at 111, 115 and 145; if the shared length
        // is above five, the runs from 111 and 115 share table bytes.
        decodeString((short) 4808, ENCODED[188], ENCODED[1342], out);
        names[214] = (String) out[0];
        decodeString((short) 4804, ENCODED[188], ENCODED[1342], out);
        names[146] = (String) out[0];
        decodeString((short) 4800, ENCODED[156], ENCODED[512], out);
        names[178] = (String) out[0];
        decodeString((short) 4790, ENCODED[306], ENCODED[38], out);
        names[429] = (String) out[0];
        decodeString((short) 4783, ENCODED[345], ENCODED[497], out);
        names[138] = (String) out[0];
        // Start 139. ENCODED[497] sets this name's length and ENCODED[22] its first character.
        // ENCODED[497] is the startKey for names[138] just above, so one byte can set a length in
        // one call and a first character in another.
        decodeString((short) 4780, ENCODED[497], ENCODED[22], out);
        names[179] = (String) out[0];
        decodeString((short) 4774, ENCODED[188], ENCODED[1342], out);
        names[180] = (String) out[0];
        // Start 149. ENCODED[274] also gave names[444], the first name built, its length, so
        // names[26] and names[444] are equally long. names[336], [347] and [455] below take their
        // length from the same entry.
        decodeString((short) 4770, ENCODED[274], ENCODED[306], out);
        names[26] = (String) out[0];
        // Start 172. With ENCODED[330] as sizeKey this name has the same length as names[390],
        // [373], [116], [215], [406] and [369]; of those, names[390] and names[369] also share the
        // startKey ENCODED[1342] with each other.
        decodeString((short) 4747, ENCODED[330], ENCODED[684], out);
        names[199] = (String) out[0];
        decodeString((short) 4725, ENCODED[684], (byte) -ENCODED[279], out);
        names[436] = (String) out[0];
        // Offset 4723 starts at 196, two positions after the run for names[436] at 194. If
        // names[436] has four or more characters, its run reaches ENCODED[196], the first table
        // byte used here.
        decodeString((short) 4723, ENCODED[111], ENCODED[24], out);
        names[169] = (String) out[0];
        // Start 207. The startKey is ENCODED[936] negated, so the first character is 65 minus that
        // byte; a byte of 20, for example, gives 45.
        decodeString((short) 4712, ENCODED[574], (byte) -ENCODED[936], out);
        names[450] = (String) out[0];
        decodeString((short) 4696, ENCODED[45], ENCODED[306], out);
        names[329] = (String) out[0];
        // Start 241. ENCODED[71] with the negated ENCODED[2233] is also passed for names[405],
        // names[67] and names[278], so these four names share one length and one first character.
        decodeString((short) 4678, ENCODED[71], (byte) -ENCODED[2233], out);
        names[477] = (String) out[0];
        // Start 250. This call and those for names[64], [263], [93], [293], [428], [232], [476],
        // [189], [85], [321], [325], [301], [453], [152] and [268] all pass ENCODED[258] and
        // ENCODED[1151]. Every one of them is 40 minus ENCODED[258] characters long and starts
        // with the low 8 bits of ENCODED[1151] + 65.
        decodeString((short) 4669, ENCODED[258], ENCODED[1151], out);
        names[469] = (String) out[0];
        // Start 255. The negated ENCODED[100] is the startKey here and for names[460], [212] and
        // [16], so a change to ENCODED[100] changes the first character of all of them together.
        decodeString((short) 4664, ENCODED[156], (byte) -ENCODED[100], out);
        names[127] = (String) out[0];
        decodeString((short) 4654, ENCODED[258], ENCODED[1151], out);
        names[64] = (String) out[0];
        // Start 270. ENCODED[391] with ENCODED[345] is also passed for names[163] and for the
        // KEY_BASE-based call for names[177], so those three names share length and first
        // character.
        decodeString((short) 4649, ENCODED[391], ENCODED[345], out);
        names[137] = (String) out[0];
        decodeString((short) 4641, ENCODED[497], ENCODED[1342], out);
        names[231] = (String) out[0];
        // The OR only sets bits and never clears them. The resulting offset depends on which low
        // bits KEY_BASE has, and the cast to short keeps 16 bits.
        decodeString((short) (KEY_BASE | 0x1200), ENCODED[71], (byte) -ENCODED[2233], out);
        names[405] = (String) out[0];
        decodeString((short) 4626, ENCODED[306], ENCODED[684], out);
        names[108] = (String) out[0];
        decodeString((short) 4619, ENCODED[123], ENCODED[980], out);
        names[353] = (String) out[0];
        decodeString((short) 4605, ENCODED[79], (byte) -ENCODED[100], out);
        names[460] = (String) out[0];
        decodeString((short) 4592, ENCODED[71], ENCODED[258], out);
        names[377] = (String) out[0];
        decodeString((short) 4583, ENCODED[71], (byte) -ENCODED[279], out);
        names[69] = (String) out[0];
        // Start 345. The calls for names[333], [81], [165], [114], [230] and [349] pass the same
        // ENCODED[391] and ENCODED[1342] pair, giving all of these names one length and one first
        // character.
        decodeString((short) 4574, ENCODED[391], ENCODED[1342], out);
        names[226] = (String) out[0];
        decodeString((short) 4566, ENCODED[663], ENCODED[1342], out);
        names[414] = (String) out[0];
        decodeString((short) 4546, ENCODED[306], ENCODED[188], out);
        names[18] = (String) out[0];
        // With no bits added by KEY_BASE the offset is 0x11a0, which is 4512, and the run starts
        // at 407. Any bit below 0x8000 that KEY_BASE adds raises the offset and pulls the start
        // below 407. The same two entries, ENCODED[684] and ENCODED[91], are passed for
        // names[483].
        decodeString((short) (KEY_BASE | 0x11a0), ENCODED[684], ENCODED[91], out);
        names[378] = (String) out[0];
        decodeString((short) 4537, ENCODED[345], (byte) -ENCODED[279], out);
        names[357] = (String) out[0];
        decodeString((short) 4534, ENCODED[497], ENCODED[453], out);
        names[80] = (String) out[0];
        decodeString((short) 4528, ENCODED[111], ENCODED[1342], out);
        names[253] = (String) out[0];
        decodeString((short) 4517, ENCODED[156], (byte) -ENCODED[2233], out);
        names[391] = (String) out[0];
        // All three inputs here depend on KEY_BASE or on table bytes. The length is 40 minus
        // KEY_BASE's low byte, as for names[354], and the startKey is the negated ENCODED[100];
        // names[104], [8], [120] and [58] pass the same pair, so they match this name in length
        // and first character.
        decodeString((short) (KEY_BASE | 0x1180), (byte) KEY_BASE, (byte) -ENCODED[100], out);
        names[227] = (String) out[0];
        decodeString((short) 4495, ENCODED[391], ENCODED[1342], out);
        names[333] = (String) out[0];
        decodeString((short) 4487, ENCODED[45], ENCODED[306], out);
        names[330] = (String) out[0];
        decodeString((short) 4469, ENCODED[345], ENCODED[330], out);
        names[306] = (String) out[0];
        decodeString((short) 4466, ENCODED[258], ENCODED[1342], out);
        names[90] = (String) out[0];
        decodeString((short) 4461, ENCODED[79], ENCODED[453], out);
        names[187] = (String) out[0];
        decodeString((short) 4448, ENCODED[123], (byte) -ENCODED[936], out);
        names[430] = (String) out[0];
        // Start 485. ENCODED[306] as sizeKey and ENCODED[258] as startKey are shared with
        // names[59], names[393] and names[398].
        decodeString((short) 4434, ENCODED[306], ENCODED[258], out);
        names[211] = (String) out[0];
        decodeString((short) 4427, ENCODED[123], ENCODED[497], out);
        names[396] = (String) out[0];
        decodeString((short) 4413, ENCODED[123], ENCODED[512], out);
        names[342] = (String) out[0];
        decodeString((short) 4399, ENCODED[36], ENCODED[258], out);
        names[129] = (String) out[0];
        decodeString((short) 4369, ENCODED[684], ENCODED[306], out);
        names[337] = (String) out[0];
        decodeString((short) 4367, ENCODED[156], (byte) -ENCODED[100], out);
        names[212] = (String) out[0];
        decodeString((short) 4357, ENCODED[111], ENCODED[99], out);
        names[176] = (String) out[0];
        // Offset 4346 starts at 573. ENCODED[306] is both sizeKey and startKey, so one byte b
        // fixes the length as 40 - b and the first character as b + 65; for b = 30 that is 10
        // characters starting with 95. names[229] and names[225] below use the single entry in the
        // same way.
        decodeString((short) 4346, ENCODED[306], ENCODED[306], out);
        names[60] = (String) out[0];
        decodeString((short) 4339, ENCODED[306], ENCODED[457], out);
        names[208] = (String) out[0];
        decodeString((short) 4332, ENCODED[306], (byte) -ENCODED[100], out);
        names[16] = (String) out[0];
        // Start 594. ENCODED[424] sets the length here and for names[248], [411], [335], [480] and
        // [63], and serves as the startKey for names[182].
        decodeString((short) 4325, ENCODED[424], ENCODED[420], out);
        names[352] = (String) out[0];
        decodeString((short) 4308, ENCODED[258], ENCODED[1151], out);
        names[263] = (String) out[0];
        // Offsets 4303 and 4302 start the runs for names[239] and names[190] at 616 and 617. If
        // names[239] has three or more characters, ENCODED[617] is the step to its third character
        // and also the step to the second character of names[190].
        decodeString((short) 4303, ENCODED[1151], ENCODED[0], out);
        names[239] = (String) out[0];
        decodeString((short) 4302, ENCODED[188], ENCODED[453], out);
        names[190] = (String) out[0];
        decodeString((short) 4298, ENCODED[71], (byte) -ENCODED[279], out);
        names[61] = (String) out[0];
        decodeString((short) 4289, ENCODED[497], ENCODED[1342], out);
        names[193] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x10a0), ENCODED[391], ENCODED[1342], out);
        names[81] = (String) out[0];
        decodeString((short) 4275, ENCODED[497], ENCODED[453], out);
        names[30] = (String) out[0];
        decodeString((short) 4269, ENCODED[497], (byte) -ENCODED[100], out);
        names[379] = (String) out[0];
        decodeString((short) 4263, ENCODED[663], ENCODED[457], out);
        names[289] = (String) out[0];
        decodeString((short) 4243, ENCODED[574], (byte) -ENCODED[100], out);
        names[21] = (String) out[0];
        decodeString((short) 4227, ENCODED[111], (byte) -ENCODED[2233], out);
        names[82] = (String) out[0];
        decodeString((short) 4216, ENCODED[497], ENCODED[345], out);
        names[254] = (String) out[0];
        decodeString((short) 4210, ENCODED[45], ENCODED[439], out);
        names[36] = (String) out[0];
        decodeString((short) 4192, ENCODED[156], ENCODED[684], out);
        names[258] = (String) out[0];
        decodeString((short) 4182, ENCODED[79], ENCODED[420], out);
        names[255] = (String) out[0];
        decodeString((short) 4169, ENCODED[111], ENCODED[457], out);
        names[426] = (String) out[0];
        decodeString((short) 4158, ENCODED[663], ENCODED[345], out);
        names[14] = (String) out[0];
        decodeString((short) 4138, (byte) KEY_BASE, (byte) -ENCODED[100], out);
        names[104] = (String) out[0];
        decodeString((short) 4126, ENCODED[330], ENCODED[1342], out);
        names[390] = (String) out[0];
        // Start 815, with ENCODED[258] as both length and first-character byte. names[402] and
        // names[206] pass this same pair. The next call, starting at 820, uses ENCODED[258] only
        // as startKey, so names[402] and names[59] begin with the same character.
        decodeString((short) 4104, ENCODED[258], ENCODED[258], out);
        names[402] = (String) out[0];
        decodeString((short) 4099, ENCODED[306], ENCODED[258], out);
        names[59] = (String) out[0];
        decodeString((short) 4092, ENCODED[306], ENCODED[306], out);
        names[229] = (String) out[0];
        decodeString((short) 4085, ENCODED[258], ENCODED[497], out);
        names[303] = (String) out[0];
        decodeString((short) 4080, ENCODED[306], ENCODED[497], out);
        names[149] = (String) out[0];
        decodeString((short) 4073, ENCODED[306], ENCODED[306], out);
        names[225] = (String) out[0];
        decodeString((short) 4066, (byte) KEY_BASE, (byte) -ENCODED[100], out);
        names[8] = (String) out[0];
        decodeString((short) 4054, ENCODED[391], (byte) -ENCODED[100], out);
        names[2] = (String) out[0];
        decodeString((short) 4046, ENCODED[258], ENCODED[497], out);
        names[456] = (String) out[0];
        decodeString((short) 4041, ENCODED[738], ENCODED[22], out);
        names[343] = (String) out[0];
        // Start 893. The length depends on KEY_BASE's low byte and the first character on
        // ENCODED[306]; the call for names[416] passes the same pair, so those two names match in
        // length and first character.
        decodeString((short) 4026, (byte) KEY_BASE, ENCODED[306], out);
        names[115] = (String) out[0];
        decodeString((short) 4014, ENCODED[738], ENCODED[1151], out);
        names[484] = (String) out[0];
        // Without extra bits from KEY_BASE the offset is 3972 and the start 947, one position
        // after the run for names[250] at 946. A names[250] of three or more characters then reads
        // ENCODED[947] as well.
        decodeString((short) (KEY_BASE | 0xf84), ENCODED[306], ENCODED[439], out);
        names[287] = (String) out[0];
        decodeString((short) 3992, ENCODED[66], ENCODED[684], out);
        names[88] = (String) out[0];
        decodeString((short) 3973, ENCODED[453], ENCODED[258], out);
        names[250] = (String) out[0];
        decodeString((short) 3952, ENCODED[391], ENCODED[330], out);
        names[376] = (String) out[0];
        // Starts 975, 978 and 981 for names[49], names[433] and names[165]. The first two pass
        // identical arguments, and all three use ENCODED[1342] as startKey, so all three begin
        // with the same character.
        decodeString((short) 3944, ENCODED[345], ENCODED[1342], out);
        names[49] = (String) out[0];
        decodeString((short) 3941, ENCODED[345], ENCODED[1342], out);
        names[433] = (String) out[0];
        decodeString((short) 3938, ENCODED[391], ENCODED[1342], out);
        names[165] = (String) out[0];
        decodeString((short) 3930, ENCODED[45], ENCODED[345], out);
        names[112] = (String) out[0];
        decodeString((short) 3912, ENCODED[111], ENCODED[258], out);
        names[148] = (String) out[0];
        decodeString((short) 3901, ENCODED[368], ENCODED[306], out);
        names[109] = (String) out[0];
        decodeString((short) 3877, ENCODED[391], (byte) -ENCODED[2233], out);
        names[201] = (String) out[0];
        decodeString((short) 3869, ENCODED[424], ENCODED[345], out);
        names[248] = (String) out[0];
        decodeString((short) 3852, ENCODED[258], ENCODED[1151], out);
        names[93] = (String) out[0];
        decodeString((short) 3847, ENCODED[424], ENCODED[330], out);
        names[411] = (String) out[0];
        decodeString((short) 3830, ENCODED[45], ENCODED[512], out);
        names[365] = (String) out[0];
        decodeString((short) 3812, ENCODED[123], (byte) -ENCODED[2233], out);
        names[468] = (String) out[0];
        decodeString((short) 3798, ENCODED[66], ENCODED[439], out);
        names[185] = (String) out[0];
        decodeString((short) 3779, ENCODED[345], ENCODED[1342], out);
        names[466] = (String) out[0];
        decodeString((short) 3776, ENCODED[497], ENCODED[1342], out);
        names[240] = (String) out[0];
        decodeString((short) 3770, ENCODED[258], ENCODED[1151], out);
        names[293] = (String) out[0];
        // Start 1154. ENCODED[71] for length and ENCODED[497] for the first character are also
        // passed for names[92] and for names[317], whose offset comes from ENCODED[3789].
        decodeString((short) 3765, ENCODED[71], ENCODED[497], out);
        names[237] = (String) out[0];
        decodeString((short) 3756, ENCODED[66], ENCODED[457], out);
        names[324] = (String) out[0];
        // Start 1182. ENCODED[24] is the startKey here and for names[169] and names[437], so those
        // three names begin with the same character.
        decodeString((short) 3737, ENCODED[497], ENCODED[24], out);
        names[345] = (String) out[0];
        decodeString((short) 3731, ENCODED[156], (byte) -ENCODED[100], out);
        names[52] = (String) out[0];
        decodeString((short) 3721, ENCODED[497], ENCODED[439], out);
        names[259] = (String) out[0];
        decodeString((short) 3715, ENCODED[79], ENCODED[258], out);
        names[338] = (String) out[0];
        decodeString((short) 3702, ENCODED[391], (byte) -ENCODED[100], out);
        names[40] = (String) out[0];
        decodeString((short) 3694, ENCODED[345], ENCODED[1342], out);
        names[316] = (String) out[0];
        decodeString((short) 3691, ENCODED[663], ENCODED[453], out);
        names[257] = (String) out[0];
        // Offsets 3671 and 3670 give adjacent starts 1248 and 1249, and 3654 and 3653 below give
        // 1265 and 1266. In each pair the second run begins one byte after the first, so a first
        // name longer than two characters shares its later bytes with the second.
        decodeString((short) 3671, ENCODED[1151], ENCODED[512], out);
        names[467] = (String) out[0];
        decodeString((short) 3670, ENCODED[258], ENCODED[1342], out);
        names[389] = (String) out[0];
        decodeString((short) 3665, ENCODED[345], ENCODED[1342], out);
        names[55] = (String) out[0];
        decodeString((short) 3662, ENCODED[391], ENCODED[512], out);
        names[318] = (String) out[0];
        decodeString((short) 3654, ENCODED[1151], ENCODED[512], out);
        names[417] = (String) out[0];
        decodeString((short) 3653, ENCODED[71], ENCODED[1342], out);
        names[449] = (String) out[0];
        decodeString((short) 3644, ENCODED[258], ENCODED[497], out);
        names[195] = (String) out[0];
        decodeString((short) 3639, ENCODED[258], ENCODED[1151], out);
        names[428] = (String) out[0];
        decodeString((short) 3634, ENCODED[258], (byte) -ENCODED[100], out);
        names[210] = (String) out[0];
        decodeString((short) 3629, ENCODED[45], ENCODED[345], out);
        names[76] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xe00), ENCODED[66], ENCODED[345], out);
        names[280] = (String) out[0];
        decodeString((short) 3592, ENCODED[79], ENCODED[330], out);
        names[97] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xde0), ENCODED[345], ENCODED[1342], out);
        names[170] = (String) out[0];
        decodeString((short) 3576, ENCODED[71], ENCODED[1342], out);
        names[236] = (String) out[0];
        decodeString((short) 3567, (byte) KEY_BASE, ENCODED[306], out);
        names[416] = (String) out[0];
        // names[419], [447], [1], [288], [197], [473], [50], [233], [251] and others pass
        // ENCODED[684] for the length and ENCODED[1342] for the first character, so they share
        // both. The first two start at 1364 and 1366; the calls with 3383, 3381 and 3379 start at
        // 1536, 1538 and 1540, two apart, so any of those longer than three characters overlaps
        // the next run.
        decodeString((short) 3555, ENCODED[684], ENCODED[1342], out);
        names[419] = (String) out[0];
        decodeString((short) 3553, ENCODED[684], ENCODED[1342], out);
        names[447] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xdc4), ENCODED[156], (byte) -ENCODED[100], out);
        names[381] = (String) out[0];
        decodeString((short) 3541, ENCODED[684], ENCODED[1342], out);
        names[1] = (String) out[0];
        decodeString((short) 3539, ENCODED[258], (byte) -ENCODED[2233], out);
        names[78] = (String) out[0];
        decodeString((short) 3534, ENCODED[684], ENCODED[1342], out);
        names[288] = (String) out[0];
        // Start 1387. The startKey is the negated ENCODED[113]; names[451], [202], [285], [309],
        // [11], [413], [134], [308], [121], [374] and [300] also take their first character from
        // that value.
        decodeString((short) 3532, ENCODED[738], (byte) -ENCODED[113], out);
        names[235] = (String) out[0];
        decodeString((short) 3517, ENCODED[71], ENCODED[1151], out);
        names[168] = (String) out[0];
        decodeString((short) 3508, ENCODED[258], ENCODED[345], out);
        names[269] = (String) out[0];
        // Start 1416. The length comes from KEY_BASE's low byte and the first character from the
        // negated ENCODED[936], the same byte whose negation becomes the offset for names[358].
        decodeString((short) 3503, (byte) KEY_BASE, (byte) -ENCODED[936], out);
        names[364] = (String) out[0];
        decodeString((short) 3491, ENCODED[330], (byte) -ENCODED[421], out);
        names[373] = (String) out[0];
        // Start 1450. ENCODED[19] is the startKey here and for names[415], and near the end it
        // becomes the offset for names[403].
        decodeString((short) 3469, ENCODED[71], ENCODED[19], out);
        names[19] = (String) out[0];
        decodeString((short) 3460, ENCODED[684], ENCODED[1342], out);
        names[197] = (String) out[0];
        decodeString((short) 3458, ENCODED[71], ENCODED[1151], out);
        names[298] = (String) out[0];
        decodeString((short) 3449, ENCODED[391], (byte) -ENCODED[279], out);
        names[344] = (String) out[0];
        decodeString((short) 3441, ENCODED[156], ENCODED[258], out);
        names[283] = (String) out[0];
        decodeString((short) 3431, ENCODED[188], ENCODED[1342], out);
        names[4] = (String) out[0];
        decodeString((short) 3427, ENCODED[188], ENCODED[1342], out);
        names[32] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xd44), ENCODED[123], ENCODED[345], out);
        names[186] = (String) out[0];
        decodeString((short) 3409, ENCODED[684], ENCODED[1342], out);
        names[473] = (String) out[0];
        decodeString((short) 3407, ENCODED[71], (byte) -ENCODED[279], out);
        names[481] = (String) out[0];
        decodeString((short) 3398, ENCODED[738], (byte) -ENCODED[100], out);
        names[418] = (String) out[0];
        decodeString((short) 3383, ENCODED[684], ENCODED[1342], out);
        names[50] = (String) out[0];
        decodeString((short) 3381, ENCODED[684], ENCODED[1342], out);
        names[233] = (String) out[0];
        decodeString((short) 3379, ENCODED[684], ENCODED[1342], out);
        names[251] = (String) out[0];
        decodeString((short) 3377, ENCODED[738], ENCODED[258], out);
        names[43] = (String) out[0];
        // Start 1557. ENCODED[980] is the startKey here and for names[353], [409], [98], [362],
        // [489], [264], [217], [86] and [275]; names[217] and names[275] also share the sizeKey
        // ENCODED[156], so they match this name in length as well.
        decodeString((short) 3362, ENCODED[156], ENCODED[980], out);
        names[28] = (String) out[0];
        decodeString((short) 3352, ENCODED[79], ENCODED[457], out);
        names[31] = (String) out[0];
        decodeString((short) 3339, ENCODED[79], ENCODED[258], out);
        names[113] = (String) out[0];
        decodeString((short) 3326, ENCODED[258], ENCODED[1342], out);
        names[218] = (String) out[0];
        decodeString((short) 3321, ENCODED[123], ENCODED[258], out);
        names[432] = (String) out[0];
        decodeString((short) 3307, ENCODED[156], (byte) -ENCODED[2233], out);
        names[213] = (String) out[0];
        decodeString((short) 3297, ENCODED[71], ENCODED[1151], out);
        names[47] = (String) out[0];
        // Start 1631. ENCODED[684] with ENCODED[475] is also passed for names[173], so the two
        // names share length and first character; ENCODED[475] is the startKey for names[471] and
        // the sizeKey for names[472].
        decodeString((short) 3288, ENCODED[684], ENCODED[475], out);
        names[371] = (String) out[0];
        decodeString((short) 3286, (byte) KEY_BASE, (byte) -ENCODED[2233], out);
        names[153] = (String) out[0];
        decodeString((short) 3274, ENCODED[684], ENCODED[198], out);
        names[401] = (String) out[0];
        decodeString((short) 3272, ENCODED[391], (byte) -ENCODED[113], out);
        names[451] = (String) out[0];
        decodeString((short) 3264, ENCODED[258], ENCODED[1151], out);
        names[232] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xca0), ENCODED[188], ENCODED[53], out);
        names[142] = (String) out[0];
        decodeString((short) 3255, ENCODED[45], ENCODED[453], out);
        names[171] = (String) out[0];
        decodeString((short) 3237, (byte) KEY_BASE, ENCODED[911], out);
        names[196] = (String) out[0];
        decodeString((short) 3225, ENCODED[306], ENCODED[512], out);
        names[445] = (String) out[0];
        decodeString((short) 3218, ENCODED[574], ENCODED[258], out);
        names[133] = (String) out[0];
        decodeString((short) 3202, ENCODED[123], ENCODED[420], out);
        names[356] = (String) out[0];
        decodeString((short) 3188, ENCODED[684], ENCODED[198], out);
        names[274] = (String) out[0];
        decodeString((short) 3186, ENCODED[111], (byte) -ENCODED[2233], out);
        names[83] = (String) out[0];
        decodeString((short) 3175, ENCODED[391], ENCODED[457], out);
        names[151] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xc44), ENCODED[45], ENCODED[684], out);
        names[228] = (String) out[0];
        decodeString((short) 3149, ENCODED[156], ENCODED[1151], out);
        // Slot 0, the lowest index writeKey accepts, receives the name whose run starts at 1770.
        names[0] = (String) out[0];
        decodeString((short) 3139, ENCODED[111], (byte) -ENCODED[113], out);
        names[202] = (String) out[0];
        decodeString((short) 3128, ENCODED[111], ENCODED[345], out);
        names[65] = (String) out[0];
        decodeString((short) 3117, ENCODED[684], (byte) -ENCODED[421], out);
        names[348] = (String) out[0];
        decodeString((short) 3115, (byte) KEY_BASE, ENCODED[980], out);
        names[98] = (String) out[0];
        // KEY_BASE | 0xc04 here and KEY_BASE | 0xc00 for names[73] differ only in bit 0x4. If
        // KEY_BASE has that bit set, both offsets are equal and the two runs start at the same
        // position; without extra bits they are 3076 and 3072, giving starts 1843 and 1847.
        decodeString((short) (KEY_BASE | 0xc04), ENCODED[684], ENCODED[91], out);
        names[483] = (String) out[0];
        decodeString((short) 3101, ENCODED[684], ENCODED[1342], out);
        names[394] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xc00), ENCODED[391], ENCODED[330], out);
        names[73] = (String) out[0];
        decodeString((short) 3091, ENCODED[156], ENCODED[1342], out);
        names[140] = (String) out[0];
        decodeString((short) 3081, ENCODED[574], ENCODED[345], out);
        names[94] = (String) out[0];
        // Start 1854. ENCODED[684] with ENCODED[457] is also passed for names[91] at 1941 and
        // names[286] at 4085, so the three names share length and first character.
        decodeString((short) 3065, ENCODED[684], ENCODED[457], out);
        names[183] = (String) out[0];
        decodeString((short) 3063, ENCODED[71], ENCODED[424], out);
        names[182] = (String) out[0];
        decodeString((short) 3054, ENCODED[79], ENCODED[420], out);
        names[132] = (String) out[0];
        decodeString((short) 3041, ENCODED[368], ENCODED[198], out);
        names[105] = (String) out[0];
        decodeString((short) 3017, ENCODED[391], ENCODED[258], out);
        names[181] = (String) out[0];
        decodeString((short) 3009, ENCODED[574], ENCODED[420], out);
        names[462] = (String) out[0];
        // Start 1926. With the negated ENCODED[1493] as startKey the first character is 65 minus
        // that byte; a byte of 3 would give 62. names[46], [219], [350], [35] and [184] take their
        // first character from the same value.
        decodeString((short) 2993, ENCODED[497], (byte) -ENCODED[1493], out);
        names[39] = (String) out[0];
        decodeString((short) 2987, ENCODED[71], ENCODED[258], out);
        names[281] = (String) out[0];
        decodeString((short) 2978, ENCODED[684], ENCODED[457], out);
        names[91] = (String) out[0];
        decodeString((short) 2976, ENCODED[156], (byte) -ENCODED[279], out);
        names[452] = (String) out[0];
        decodeString((short) 2966, ENCODED[45], ENCODED[1342], out);
        names[71] = (String) out[0];
        decodeString((short) 2948, ENCODED[66], ENCODED[453], out);
        names[404] = (String) out[0];
        // Start 1990, with ENCODED[497] deciding both the length and the first character.
        decodeString((short) 2929, ENCODED[497], ENCODED[497], out);
        names[387] = (String) out[0];
        decodeString((short) 2923, ENCODED[391], ENCODED[497], out);
        names[323] = (String) out[0];
        decodeString((short) 2915, ENCODED[424], ENCODED[330], out);
        names[335] = (String) out[0];
        decodeString((short) 2898, ENCODED[345], ENCODED[1342], out);
        names[156] = (String) out[0];
        decodeString((short) 2895, ENCODED[684], (byte) -ENCODED[100], out);
        names[331] = (String) out[0];
        // Start 2026. ENCODED[91] sets the length here, is the startKey for names[378],
        // names[483], names[5] and names[244], and becomes the offset of the last call in this
        // method.
        decodeString((short) 2893, ENCODED[91], ENCODED[306], out);
        names[145] = (String) out[0];
        decodeString((short) 2854, ENCODED[391], ENCODED[512], out);
        names[320] = (String) out[0];
        decodeString((short) 2846, ENCODED[345], ENCODED[1342], out);
        names[375] = (String) out[0];
        decodeString((short) (KEY_BASE | 0xb00), ENCODED[497], ENCODED[1342], out);
        names[276] = (String) out[0];
        decodeString((short) 2837, ENCODED[156], ENCODED[1342], out);
        names[327] = (String) out[0];
        decodeString((short) 2827, ENCODED[71], ENCODED[980], out);
        names[409] = (String) out[0];
        decodeString((short) 2818, ENCODED[71], ENCODED[512], out);
        names[434] = (String) out[0];
        decodeString((short) 2809, ENCODED[156], ENCODED[1342], out);
        names[220] = (String) out[0];
        decodeString((short) 2799, ENCODED[156], ENCODED[258], out);
        names[154] = (String) out[0];
        decodeString((short) 2789, ENCODED[123], ENCODED[475], out);
        names[471] = (String) out[0];
        decodeString((short) 2775, ENCODED[258], ENCODED[1151], out);
        names[476] = (String) out[0];
        decodeString((short) 2770, ENCODED[391], ENCODED[1342], out);
        names[114] = (String) out[0];
        decodeString((short) 2762, ENCODED[345], ENCODED[258], out);
        names[157] = (String) out[0];
        decodeString((short) 2759, ENCODED[66], ENCODED[512], out);
        names[465] = (String) out[0];
        decodeString((short) 2740, ENCODED[345], ENCODED[940], out);
        names[25] = (String) out[0];
        decodeString((short) 2737, ENCODED[391], ENCODED[512], out);
        names[99] = (String) out[0];
        decodeString((short) 2729, ENCODED[574], ENCODED[258], out);
        names[79] = (String) out[0];
        decodeString((short) 2713, ENCODED[345], ENCODED[188], out);
        names[158] = (String) out[0];
        // Start 2209. ENCODED[0] is the startKey here and for names[239], names[234] and
        // names[455], so those four names begin with the same character.
        decodeString((short) 2710, ENCODED[368], ENCODED[0], out);
        names[361] = (String) out[0];
        decodeString((short) 2686, ENCODED[391], ENCODED[284], out);
        names[222] = (String) out[0];
        decodeString((short) 2678, (byte) KEY_BASE, ENCODED[345], out);
        names[332] = (String) out[0];
        decodeString((short) 2666, ENCODED[156], (byte) -ENCODED[100], out);
        names[246] = (String) out[0];
        decodeString((short) 2656, ENCODED[188], ENCODED[684], out);
        names[424] = (String) out[0];
        decodeString((short) 2652, ENCODED[738], ENCODED[306], out);
        names[372] = (String) out[0];
        // Offsets 2637 and 2636 start at 2282 and 2283. If names[48] has three or more characters,
        // changing ENCODED[2283] alters both names[48] and names[336].
        decodeString((short) 2637, ENCODED[1151], ENCODED[439], out);
        names[48] = (String) out[0];
        decodeString((short) 2636, ENCODED[274], ENCODED[1342], out);
        names[336] = (String) out[0];
        decodeString((short) 2613, ENCODED[258], ENCODED[1151], out);
        names[189] = (String) out[0];
        decodeString((short) 2608, ENCODED[306], ENCODED[258], out);
        names[393] = (String) out[0];
        decodeString((short) 2601, ENCODED[345], ENCODED[1342], out);
        names[295] = (String) out[0];
        // Start 2321. ENCODED[22] is the startKey here and for names[179], [343], [399], [107],
        // [304], [203] and [273].
        decodeString((short) 2598, ENCODED[123], ENCODED[22], out);
        names[261] = (String) out[0];
        decodeString((short) 2584, ENCODED[111], ENCODED[1342], out);
        names[363] = (String) out[0];
        decodeString((short) 2573, (byte) KEY_BASE, (byte) -ENCODED[279], out);
        names[490] = (String) out[0];
        decodeString((short) 2561, ENCODED[71], (byte) -ENCODED[279], out);
        names[266] = (String) out[0];
        decodeString((short) 2552, ENCODED[71], (byte) -ENCODED[100], out);
        names[296] = (String) out[0];
        decodeString((short) 2543, ENCODED[111], ENCODED[439], out);
        names[382] = (String) out[0];
        decodeString((short) 2532, ENCODED[391], ENCODED[497], out);
        names[474] = (String) out[0];
        decodeString((short) 2524, ENCODED[258], ENCODED[497], out);
        names[279] = (String) out[0];
        decodeString((short) 2519, ENCODED[345], ENCODED[1342], out);
        names[162] = (String) out[0];
        decodeString((short) 2516, ENCODED[156], ENCODED[22], out);
        names[399] = (String) out[0];
        decodeString((short) 2506, ENCODED[330], ENCODED[453], out);
        names[116] = (String) out[0];
        // Start 2435. ENCODED[53] is the startKey here and for names[142] and names[68].
        decodeString((short) 2484, ENCODED[306], ENCODED[53], out);
        names[247] = (String) out[0];
        decodeString((short) 2477, ENCODED[71], ENCODED[330], out);
        names[383] = (String) out[0];
        decodeString((short) 2468, ENCODED[306], ENCODED[512], out);
        names[311] = (String) out[0];
        decodeString((short) 2461, ENCODED[345], ENCODED[1342], out);
        names[380] = (String) out[0];
        decodeString((short) 2458, ENCODED[79], ENCODED[38], out);
        names[207] = (String) out[0];
        decodeString((short) 2445, ENCODED[156], ENCODED[258], out);
        names[33] = (String) out[0];
        decodeString((short) 2435, ENCODED[306], ENCODED[1342], out);
        names[294] = (String) out[0];
        decodeString((short) 2428, ENCODED[111], ENCODED[258], out);
        names[457] = (String) out[0];
        decodeString((short) 2417, ENCODED[156], ENCODED[1342], out);
        names[292] = (String) out[0];
        decodeString((short) 2407, ENCODED[71], (byte) -ENCODED[100], out);
        names[205] = (String) out[0];
        decodeString((short) 2398, ENCODED[497], ENCODED[512], out);
        names[334] = (String) out[0];
        decodeString((short) 2392, ENCODED[306], ENCODED[497], out);
        names[89] = (String) out[0];
        decodeString((short) 2385, ENCODED[111], ENCODED[457], out);
        names[315] = (String) out[0];
        decodeString((short) 2374, ENCODED[71], ENCODED[684], out);
        names[252] = (String) out[0];
        decodeString((short) 2365, ENCODED[66], (byte) -ENCODED[100], out);
        names[164] = (String) out[0];
        decodeString((short) 2346, ENCODED[391], ENCODED[1151], out);
        names[351] = (String) out[0];
        decodeString((short) 2338, ENCODED[684], ENCODED[1342], out);
        names[340] = (String) out[0];
        // Start 2583. ENCODED[258] is both length and first-character byte, exactly as for
        // names[402], so the two names share both.
        decodeString((short) 2336, ENCODED[258], ENCODED[258], out);
        names[206] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x900), ENCODED[79], (byte) -ENCODED[2233], out);
        names[141] = (String) out[0];
        decodeString((short) 2318, ENCODED[258], ENCODED[1151], out);
        names[85] = (String) out[0];
        decodeString((short) 2313, ENCODED[111], ENCODED[258], out);
        names[75] = (String) out[0];
        decodeString((short) 2302, ENCODED[391], (byte) -ENCODED[2233], out);
        names[198] = (String) out[0];
        decodeString((short) 2294, ENCODED[79], ENCODED[457], out);
        names[384] = (String) out[0];
        decodeString((short) 2281, ENCODED[71], (byte) -ENCODED[2233], out);
        names[67] = (String) out[0];
        decodeString((short) 2272, ENCODED[111], ENCODED[512], out);
        names[322] = (String) out[0];
        decodeString((short) 2261, ENCODED[71], ENCODED[258], out);
        names[423] = (String) out[0];
        decodeString((short) 2252, ENCODED[123], ENCODED[330], out);
        names[291] = (String) out[0];
        decodeString((short) 2238, ENCODED[79], ENCODED[512], out);
        names[150] = (String) out[0];
        decodeString((short) 2225, ENCODED[738], ENCODED[258], out);
        names[431] = (String) out[0];
        decodeString((short) 2210, ENCODED[368], (byte) -ENCODED[100], out);
        names[20] = (String) out[0];
        decodeString((short) 2186, ENCODED[111], (byte) -ENCODED[279], out);
        names[314] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x864), ENCODED[79], (byte) -ENCODED[1493], out);
        names[46] = (String) out[0];
        decodeString((short) 2162, ENCODED[306], ENCODED[439], out);
        names[272] = (String) out[0];
        decodeString((short) 2155, ENCODED[156], (byte) -ENCODED[100], out);
        names[267] = (String) out[0];
        decodeString((short) 2145, ENCODED[156], ENCODED[258], out);
        names[412] = (String) out[0];
        decodeString((short) 2135, ENCODED[663], ENCODED[330], out);
        names[277] = (String) out[0];
        decodeString((short) 2115, ENCODED[156], (byte) -ENCODED[279], out);
        names[84] = (String) out[0];
        // Start 2814. ENCODED[198] sets the length here and for names[191]; as startKey it gives
        // names[401], [274], [442] and [105] their first character.
        decodeString((short) 2105, ENCODED[198], ENCODED[1342], out);
        names[45] = (String) out[0];
        decodeString((short) 2077, ENCODED[574], ENCODED[19], out);
        names[415] = (String) out[0];
        decodeString((short) 2061, ENCODED[391], (byte) -ENCODED[113], out);
        names[285] = (String) out[0];
        decodeString((short) 2053, ENCODED[391], ENCODED[0], out);
        names[234] = (String) out[0];
        decodeString((short) 2045, ENCODED[123], ENCODED[457], out);
        names[15] = (String) out[0];
        decodeString((short) 2031, ENCODED[111], ENCODED[258], out);
        names[56] = (String) out[0];
        decodeString((short) 2020, ENCODED[391], (byte) -ENCODED[2233], out);
        names[17] = (String) out[0];
        decodeString((short) 2012, ENCODED[71], ENCODED[497], out);
        names[92] = (String) out[0];
        decodeString((short) 2003, ENCODED[71], ENCODED[22], out);
        names[107] = (String) out[0];
        decodeString((short) 1994, ENCODED[258], ENCODED[1342], out);
        names[388] = (String) out[0];
        decodeString((short) 1989, ENCODED[391], ENCODED[38], out);
        names[167] = (String) out[0];
        decodeString((short) 1981, ENCODED[156], ENCODED[258], out);
        names[397] = (String) out[0];
        decodeString((short) 1971, ENCODED[1151], (byte) -ENCODED[113], out);
        names[309] = (String) out[0];
        decodeString((short) 1970, ENCODED[424], (byte) -ENCODED[100], out);
        names[480] = (String) out[0];
        decodeString((short) 1953, ENCODED[306], ENCODED[457], out);
        names[370] = (String) out[0];
        decodeString((short) 1946, ENCODED[391], ENCODED[439], out);
        names[408] = (String) out[0];
        decodeString((short) 1938, ENCODED[156], (byte) -ENCODED[2233], out);
        names[3] = (String) out[0];
        decodeString((short) 1928, (byte) KEY_BASE, ENCODED[38], out);
        names[435] = (String) out[0];
        decodeString((short) 1916, ENCODED[330], ENCODED[188], out);
        names[215] = (String) out[0];
        decodeString((short) 1894, ENCODED[391], (byte) -ENCODED[279], out);
        names[57] = (String) out[0];
        decodeString((short) 1886, ENCODED[306], (byte) -ENCODED[100], out);
        names[77] = (String) out[0];
        decodeString((short) 1879, ENCODED[574], (byte) -ENCODED[100], out);
        names[440] = (String) out[0];
        decodeString((short) 1863, ENCODED[79], (byte) -ENCODED[100], out);
        names[265] = (String) out[0];
        decodeString((short) 1850, ENCODED[156], ENCODED[258], out);
        names[470] = (String) out[0];
        decodeString((short) 1840, ENCODED[111], ENCODED[258], out);
        names[446] = (String) out[0];
        decodeString((short) 1829, ENCODED[258], (byte) -ENCODED[2233], out);
        names[461] = (String) out[0];
        decodeString((short) 1824, ENCODED[391], ENCODED[684], out);
        names[486] = (String) out[0];
        decodeString((short) 1816, ENCODED[71], ENCODED[258], out);
        names[147] = (String) out[0];
        decodeString((short) 1807, ENCODED[111], ENCODED[1342], out);
        names[422] = (String) out[0];
        decodeString((short) 1796, ENCODED[1151], ENCODED[66], out);
        names[410] = (String) out[0];
        decodeString((short) 1795, ENCODED[258], ENCODED[497], out);
        names[38] = (String) out[0];
        decodeString((short) 1790, ENCODED[188], ENCODED[306], out);
        names[9] = (String) out[0];
        decodeString((short) 1786, ENCODED[111], (byte) -ENCODED[421], out);
        names[284] = (String) out[0];
        decodeString((short) 1775, ENCODED[391], ENCODED[1151], out);
        names[459] = (String) out[0];
        decodeString((short) 1767, ENCODED[306], ENCODED[1342], out);
        names[204] = (String) out[0];
        decodeString((short) 1760, ENCODED[111], ENCODED[330], out);
        names[479] = (String) out[0];
        decodeString((short) 1749, ENCODED[345], ENCODED[1342], out);
        names[238] = (String) out[0];
        decodeString((short) 1746, ENCODED[330], ENCODED[439], out);
        names[406] = (String) out[0];
        decodeString((short) 1724, ENCODED[391], ENCODED[258], out);
        names[385] = (String) out[0];
        decodeString((short) 1716, ENCODED[684], ENCODED[1342], out);
        names[174] = (String) out[0];
        decodeString((short) 1714, ENCODED[453], ENCODED[457], out);
        names[448] = (String) out[0];
        decodeString((short) 1693, ENCODED[306], ENCODED[258], out);
        names[398] = (String) out[0];
        decodeString((short) 1686, ENCODED[345], ENCODED[1342], out);
        names[44] = (String) out[0];
        decodeString((short) 1683, ENCODED[345], ENCODED[980], out);
        names[489] = (String) out[0];
        decodeString((short) 1680, ENCODED[391], ENCODED[420], out);
        names[386] = (String) out[0];
        decodeString((short) 1672, (byte) KEY_BASE, (byte) -ENCODED[100], out);
        names[120] = (String) out[0];
        // Start 3259. ENCODED[497] with ENCODED[1342] is also passed for names[231], [193], [240],
        // [276], [125] and [464], so all seven share length and first character.
        decodeString((short) 1660, ENCODED[497], ENCODED[1342], out);
        names[87] = (String) out[0];
        decodeString((short) 1654, ENCODED[663], ENCODED[980], out);
        names[362] = (String) out[0];
        decodeString((short) 1634, ENCODED[258], ENCODED[1151], out);
        names[321] = (String) out[0];
        decodeString((short) 1629, ENCODED[497], ENCODED[1342], out);
        names[125] = (String) out[0];
        decodeString((short) 1623, ENCODED[111], ENCODED[512], out);
        names[70] = (String) out[0];
        decodeString((short) 1612, ENCODED[258], ENCODED[1151], out);
        names[325] = (String) out[0];
        decodeString((short) 1607, ENCODED[345], (byte) -ENCODED[100], out);
        names[282] = (String) out[0];
        decodeString((short) 1604, ENCODED[156], ENCODED[91], out);
        names[5] = (String) out[0];
        decodeString((short) 1594, ENCODED[156], (byte) -ENCODED[2233], out);
        names[319] = (String) out[0];
        // Start 3335. ENCODED[15] is the startKey here and the sizeKey for names[242] and
        // names[407] near the end.
        decodeString((short) 1584, ENCODED[274], ENCODED[15], out);
        names[347] = (String) out[0];
        decodeString((short) 1561, ENCODED[79], (byte) -ENCODED[113], out);
        names[11] = (String) out[0];
        decodeString((short) 1548, ENCODED[156], ENCODED[1151], out);
        names[131] = (String) out[0];
        decodeString((short) 1538, ENCODED[684], ENCODED[475], out);
        names[173] = (String) out[0];
        decodeString((short) 1536, ENCODED[391], ENCODED[345], out);
        names[163] = (String) out[0];
        decodeString((short) 1528, ENCODED[738], ENCODED[980], out);
        names[86] = (String) out[0];
        decodeString((short) 1513, ENCODED[79], ENCODED[497], out);
        names[487] = (String) out[0];
        decodeString((short) 1500, (byte) KEY_BASE, ENCODED[457], out);
        names[312] = (String) out[0];
        decodeString((short) 1488, ENCODED[188], (byte) -ENCODED[2233], out);
        names[144] = (String) out[0];
        decodeString((short) 1484, ENCODED[738], (byte) -ENCODED[100], out);
        names[290] = (String) out[0];
        decodeString((short) 1469, ENCODED[453], ENCODED[980], out);
        names[264] = (String) out[0];
        decodeString((short) 1448, ENCODED[111], ENCODED[497], out);
        names[95] = (String) out[0];
        decodeString((short) 1437, ENCODED[475], (byte) -ENCODED[2233], out);
        names[472] = (String) out[0];
        decodeString((short) 1410, ENCODED[156], ENCODED[980], out);
        names[217] = (String) out[0];
        decodeString((short) 1400, ENCODED[330], ENCODED[1342], out);
        names[369] = (String) out[0];
        decodeString((short) 1378, ENCODED[663], ENCODED[258], out);
        names[62] = (String) out[0];
        decodeString((short) 1358, ENCODED[123], ENCODED[345], out);
        names[53] = (String) out[0];
        // Start 3575. The call for names[74] passes the same ENCODED[99] and negated ENCODED[100],
        // so the two names share length and first character; the first call of the method used
        // ENCODED[99] as startKey for names[444].
        decodeString((short) 1344, ENCODED[99], (byte) -ENCODED[100], out);
        names[159] = (String) out[0];
        decodeString((short) 1318, ENCODED[684], ENCODED[1342], out);
        names[302] = (String) out[0];
        decodeString((short) 1316, ENCODED[66], ENCODED[457], out);
        names[271] = (String) out[0];
        decodeString((short) 1297, ENCODED[71], (byte) -ENCODED[113], out);
        names[413] = (String) out[0];
        decodeString((short) 1288, ENCODED[497], (byte) -ENCODED[113], out);
        names[134] = (String) out[0];
        decodeString((short) 1282, ENCODED[258], ENCODED[1342], out);
        names[326] = (String) out[0];
        decodeString((short) 1277, ENCODED[188], ENCODED[1342], out);
        names[439] = (String) out[0];
        decodeString((short) 1273, (byte) KEY_BASE, ENCODED[1342], out);
        names[339] = (String) out[0];
        decodeString((short) 1261, ENCODED[663], (byte) -ENCODED[100], out);
        names[475] = (String) out[0];
        decodeString((short) 1241, ENCODED[345], (byte) -ENCODED[113], out);
        names[308] = (String) out[0];
        decodeString((short) 1238, ENCODED[188], ENCODED[1342], out);
        names[221] = (String) out[0];
        decodeString((short) 1234, ENCODED[391], ENCODED[1342], out);
        names[230] = (String) out[0];
        // Start 3693, with ENCODED[453] as both the length byte and the first-character byte.
        decodeString((short) 1226, ENCODED[453], ENCODED[453], out);
        names[23] = (String) out[0];
        decodeString((short) 1205, ENCODED[497], ENCODED[345], out);
        names[6] = (String) out[0];
        decodeString((short) 1199, ENCODED[368], ENCODED[1342], out);
        names[37] = (String) out[0];
        decodeString((short) 1175, (byte) KEY_BASE, ENCODED[258], out);
        names[299] = (String) out[0];
        decodeString((short) 1163, ENCODED[391], ENCODED[457], out);
        names[346] = (String) out[0];
        decodeString((short) 1155, ENCODED[71], ENCODED[1342], out);
        names[395] = (String) out[0];
        decodeString((short) 1146, ENCODED[345], (byte) -ENCODED[113], out);
        names[121] = (String) out[0];
        // Start 3776 with the negated ENCODED[1906] as startKey. The next call starts at 3777, so
        // a names[166] longer than two characters reads the byte where names[454] begins.
        decodeString((short) 1143, ENCODED[1151], (byte) -ENCODED[1906], out);
        names[166] = (String) out[0];
        decodeString((short) 1142, ENCODED[497], ENCODED[439], out);
        names[454] = (String) out[0];
        decodeString((short) 1136, ENCODED[71], ENCODED[1342], out);
        names[13] = (String) out[0];
        decodeString((short) 1127, ENCODED[111], ENCODED[306], out);
        names[175] = (String) out[0];
        decodeString((short) 1116, ENCODED[111], (byte) -ENCODED[100], out);
        names[260] = (String) out[0];
        decodeString((short) 1105, ENCODED[345], ENCODED[663], out);
        names[122] = (String) out[0];
        decodeString((short) 1102, ENCODED[663], (byte) -ENCODED[421], out);
        names[420] = (String) out[0];
        decodeString((short) 1082, ENCODED[391], ENCODED[306], out);
        names[209] = (String) out[0];
        decodeString((short) 1074, ENCODED[497], (byte) -ENCODED[113], out);
        names[374] = (String) out[0];
        decodeString((short) 1068, ENCODED[71], ENCODED[258], out);
        names[51] = (String) out[0];
        decodeString((short) 1059, ENCODED[424], ENCODED[1151], out);
        names[63] = (String) out[0];
        decodeString((short) 1042, ENCODED[684], ENCODED[198], out);
        names[442] = (String) out[0];
        decodeString((short) 1040, ENCODED[71], ENCODED[420], out);
        names[7] = (String) out[0];
        decodeString((short) 1031, ENCODED[738], (byte) -ENCODED[2233], out);
        names[124] = (String) out[0];
        decodeString((short) 1016, ENCODED[79], ENCODED[258], out);
        names[262] = (String) out[0];
        decodeString((short) 1003, ENCODED[79], (byte) -ENCODED[421], out);
        names[172] = (String) out[0];
        decodeString((short) 990, ENCODED[306], ENCODED[91], out);
        names[244] = (String) out[0];
        decodeString((short) 983, ENCODED[156], ENCODED[258], out);
        names[458] = (String) out[0];
        decodeString((short) 973, ENCODED[738], (byte) -ENCODED[279], out);
        names[425] = (String) out[0];
        decodeString((short) 958, ENCODED[663], ENCODED[439], out);
        names[341] = (String) out[0];
        decodeString((short) 938, ENCODED[453], ENCODED[439], out);
        names[143] = (String) out[0];
        decodeString((short) 917, ENCODED[274], ENCODED[0], out);
        names[455] = (String) out[0];
        decodeString((short) 894, ENCODED[99], (byte) -ENCODED[100], out);
        names[74] = (String) out[0];
        decodeString((short) 868, ENCODED[156], (byte) -ENCODED[279], out);
        names[100] = (String) out[0];
        decodeString((short) 858, ENCODED[391], ENCODED[1151], out);
        names[111] = (String) out[0];
        decodeString((short) 850, ENCODED[391], (byte) -ENCODED[2233], out);
        names[355] = (String) out[0];
        decodeString((short) 842, ENCODED[188], ENCODED[497], out);
        names[136] = (String) out[0];
        decodeString((short) 838, ENCODED[188], ENCODED[684], out);
        names[194] = (String) out[0];
        // Offsets 834 and 832 start at 4085 and 4087, and 825 and 823 below start at 4094 and
        // 4096, each pair two apart, so a first name of four or more characters extends into its
        // partner's run.
        decodeString((short) 834, ENCODED[684], ENCODED[457], out);
        names[286] = (String) out[0];
        decodeString((short) 832, ENCODED[306], (byte) -ENCODED[100], out);
        names[130] = (String) out[0];
        decodeString((short) 825, ENCODED[684], ENCODED[439], out);
        names[123] = (String) out[0];
        decodeString((short) 823, ENCODED[66], ENCODED[306], out);
        names[192] = (String) out[0];
        decodeString((short) 804, ENCODED[111], ENCODED[684], out);
        names[270] = (String) out[0];
        decodeString((short) 793, ENCODED[738], (byte) -ENCODED[2233], out);
        names[42] = (String) out[0];
        decodeString((short) 778, ENCODED[123], (byte) -ENCODED[100], out);
        names[368] = (String) out[0];
        decodeString((short) 764, ENCODED[738], ENCODED[258], out);
        names[135] = (String) out[0];
        decodeString((short) 749, ENCODED[684], (byte) -ENCODED[1493], out);
        names[219] = (String) out[0];
        decodeString((short) 747, ENCODED[123], ENCODED[497], out);
        names[427] = (String) out[0];
        decodeString((short) 733, ENCODED[497], (byte) -ENCODED[100], out);
        names[310] = (String) out[0];
        decodeString((short) 727, ENCODED[71], ENCODED[457], out);
        names[103] = (String) out[0];
        decodeString((short) 718, ENCODED[71], ENCODED[345], out);
        names[392] = (String) out[0];
        decodeString((short) 709, ENCODED[497], ENCODED[53], out);
        names[68] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x2a4), ENCODED[345], ENCODED[453], out);
        names[10] = (String) out[0];
        decodeString((short) 700, ENCODED[391], ENCODED[1342], out);
        names[349] = (String) out[0];
        decodeString((short) 692, ENCODED[391], (byte) -ENCODED[2233], out);
        names[29] = (String) out[0];
        decodeString((short) 684, ENCODED[306], ENCODED[453], out);
        names[482] = (String) out[0];
        decodeString((short) 677, ENCODED[156], ENCODED[22], out);
        names[304] = (String) out[0];
        // With no added bits, KEY_BASE | 0x280 is 640 and the run starts at 4279. ENCODED[38] as
        // startKey is shared with names[429], [207], [167] and [435].
        decodeString((short) (KEY_BASE | 0x280), ENCODED[497], ENCODED[38], out);
        names[421] = (String) out[0];
        decodeString((short) 661, ENCODED[71], (byte) -ENCODED[2233], out);
        names[278] = (String) out[0];
        decodeString((short) 652, ENCODED[306], (byte) -ENCODED[100], out);
        names[366] = (String) out[0];
        decodeString((short) 645, ENCODED[306], ENCODED[345], out);
        names[102] = (String) out[0];
        decodeString((short) 638, ENCODED[71], (byte) -ENCODED[100], out);
        names[485] = (String) out[0];
        // Starts 4290 and 4295 for names[301] and names[453], which pass identical arguments and
        // so share a length; if that length exceeds six, the first run covers the second's opening
        // bytes.
        decodeString((short) 629, ENCODED[258], ENCODED[1151], out);
        names[301] = (String) out[0];
        decodeString((short) 624, ENCODED[258], ENCODED[1151], out);
        names[453] = (String) out[0];
        decodeString((short) 619, ENCODED[684], ENCODED[663], out);
        names[438] = (String) out[0];
        decodeString((short) 617, ENCODED[156], ENCODED[980], out);
        names[275] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x244), ENCODED[79], ENCODED[258], out);
        names[256] = (String) out[0];
        decodeString((short) 594, ENCODED[258], ENCODED[1151], out);
        names[152] = (String) out[0];
        decodeString((short) 589, ENCODED[258], ENCODED[497], out);
        names[249] = (String) out[0];
        decodeString((short) 584, ENCODED[345], ENCODED[188], out);
        names[224] = (String) out[0];
        decodeString((short) 581, ENCODED[497], ENCODED[1342], out);
        names[464] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x224), ENCODED[391], ENCODED[345], out);
        names[177] = (String) out[0];
        decodeString((short) 567, ENCODED[71], ENCODED[345], out);
        names[443] = (String) out[0];
        decodeString((short) 558, ENCODED[79], ENCODED[258], out);
        names[400] = (String) out[0];
        decodeString((short) 545, ENCODED[123], ENCODED[1151], out);
        names[155] = (String) out[0];
        // Start 4388. ENCODED[4666] is the highest index any call here passes as an argument, so
        // ENCODED needs at least 4667 entries for this line alone; a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        decodeString((short) 531, ENCODED[345], (byte) -ENCODED[4666], out);
        names[367] = (String) out[0];
        decodeString((short) 528, ENCODED[71], (byte) -ENCODED[1493], out);
        names[35] = (String) out[0];
        decodeString((short) 519, ENCODED[258], ENCODED[1342], out);
        names[34] = (String) out[0];
        decodeString((short) 514, ENCODED[345], ENCODED[684], out);
        names[463] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x1e4), ENCODED[156], ENCODED[258], out);
        names[359] = (String) out[0];
        decodeString((short) 501, ENCODED[71], ENCODED[258], out);
        names[118] = (String) out[0];
        decodeString((short) 492, ENCODED[306], (byte) -ENCODED[2233], out);
        names[305] = (String) out[0];
        decodeString((short) 485, ENCODED[684], (byte) -ENCODED[936], out);
        names[119] = (String) out[0];
        // Start 4436. ENCODED[453] sets the length and ENCODED[684] the first character.
        decodeString((short) 483, ENCODED[453], ENCODED[684], out);
        names[328] = (String) out[0];
        decodeString((short) 462, ENCODED[306], (byte) -ENCODED[1493], out);
        names[350] = (String) out[0];
        decodeString((short) 455, ENCODED[306], (byte) -ENCODED[279], out);
        names[128] = (String) out[0];
        decodeString((short) 448, (byte) KEY_BASE, ENCODED[22], out);
        names[203] = (String) out[0];
        decodeString((short) 436, ENCODED[79], ENCODED[330], out);
        names[54] = (String) out[0];
        decodeString((short) 423, ENCODED[258], ENCODED[22], out);
        names[273] = (String) out[0];
        decodeString((short) 418, ENCODED[198], (byte) -ENCODED[100], out);
        names[191] = (String) out[0];
        decodeString((short) 390, ENCODED[258], ENCODED[684], out);
        names[223] = (String) out[0];
        decodeString((short) 385, (byte) KEY_BASE, ENCODED[258], out);
        names[139] = (String) out[0];
        decodeString((short) 373, ENCODED[345], ENCODED[457], out);
        names[101] = (String) out[0];
        decodeString((short) 370, ENCODED[79], (byte) -ENCODED[100], out);
        names[110] = (String) out[0];
        decodeString((short) 357, ENCODED[574], ENCODED[345], out);
        names[41] = (String) out[0];
        decodeString((short) 341, ENCODED[79], ENCODED[457], out);
        names[106] = (String) out[0];
        decodeString((short) 328, ENCODED[258], ENCODED[1151], out);
        names[268] = (String) out[0];
        decodeString((short) 323, ENCODED[738], ENCODED[453], out);
        names[66] = (String) out[0];
        decodeString((short) 308, ENCODED[15], ENCODED[306], out);
        names[242] = (String) out[0];
        decodeString((short) 279, ENCODED[574], (byte) -ENCODED[100], out);
        names[27] = (String) out[0];
        decodeString((short) 263, ENCODED[738], (byte) -ENCODED[113], out);
        names[300] = (String) out[0];
        decodeString((short) 248, ENCODED[15], ENCODED[453], out);
        names[407] = (String) out[0];
        // With no added bits KEY_BASE | 0xc0 is 192, so the run starts at 4727. ENCODED[66] and
        // ENCODED[306] also build names[192] at 4096, giving both names the same length and first
        // character.
        decodeString((short) (KEY_BASE | 0xc0), ENCODED[66], ENCODED[306], out);
        names[243] = (String) out[0];
        decodeString((short) 200, ENCODED[79], ENCODED[306], out);
        names[313] = (String) out[0];
        // Start 4759 when KEY_BASE adds no bits. ENCODED[368] is the startKey here and supplies
        // the length for names[109], [105], [361], [20] and [37].
        decodeString((short) (KEY_BASE | 0xa0), ENCODED[574], ENCODED[368], out);
        names[12] = (String) out[0];
        decodeString((short) 171, (byte) KEY_BASE, (byte) -ENCODED[100], out);
        names[58] = (String) out[0];
        decodeString((short) (KEY_BASE | 0x84), ENCODED[111], ENCODED[330], out);
        names[200] = (String) out[0];
        decodeString((short) 148, ENCODED[71], ENCODED[258], out);
        names[24] = (String) out[0];
        decodeString((short) 139, ENCODED[123], (byte) -ENCODED[279], out);
        names[441] = (String) out[0];
        decodeString((short) 125, ENCODED[71], (byte) -ENCODED[1493], out);
        names[184] = (String) out[0];
        decodeString((short) 116, ENCODED[345], ENCODED[1342], out);
        names[126] = (String) out[0];
        decodeString((short) 113, ENCODED[391], ENCODED[24], out);
        names[437] = (String) out[0];
        // The byte is promoted to int before the subtraction, so a value of -128 gives -129 and no
        // wrap-around happens before the short cast.
        decodeString((short) (ENCODED[2] - 1), ENCODED[258], ENCODED[512], out);
        names[22] = (String) out[0];
        decodeString((short) 100, ENCODED[45], (byte) -ENCODED[2233], out);
        names[297] = (String) out[0];
        decodeString((short) 82, ENCODED[738], ENCODED[457], out);
        names[488] = (String) out[0];
        decodeString((short) 67, ENCODED[258], ENCODED[684], out);
        names[117] = (String) out[0];
        // Here the offset comes from a table byte and not a literal. The start position is 4919
        // minus that small value, so it can sit near the top of the range.
        decodeString((short) (ENCODED[3789] + 1), ENCODED[71], ENCODED[497], out);
        names[317] = (String) out[0];
        // Negating a table byte for the offset: a byte of -20 gives offset 20 and start position
        // 4899.
        decodeString((short) -ENCODED[936], ENCODED[738], (byte) -ENCODED[279], out);
        names[358] = (String) out[0];
        // From here on, offsets come from table bytes. Their start positions depend on ENCODED
        // contents and not on the descending literal sequence above.
        decodeString((short) ENCODED[1151], ENCODED[391], ENCODED[457], out);
        names[216] = (String) out[0];
        // The offset is ENCODED[71] read as a signed byte, so the start lies between 4919 - 127 =
        // 4792 and 4919 + 128 = 5047. The same entry sets the length in many calls above, so
        // changing it moves this run and resizes those names together.
        decodeString((short) ENCODED[71], (byte) KEY_BASE, ENCODED[258], out);
        names[188] = (String) out[0];
        // ENCODED[453], ENCODED[19] and ENCODED[91] supply the offsets for these last three names,
        // with starts in the same 4792 to 5047 span; each of these entries is also a length or
        // first-character byte in earlier calls.
        decodeString((short) ENCODED[453], ENCODED[111], ENCODED[306], out);
        names[478] = (String) out[0];
        decodeString((short) ENCODED[19], ENCODED[306], ENCODED[258], out);
        names[403] = (String) out[0];
        decodeString((short) ENCODED[91], ENCODED[123], ENCODED[684], out);
        names[160] = (String) out[0];
        // Any index that none of the calls above assigned is still null at this point.
        return names;
    }

    /**
     * Writes the member name stored at the given slot. An index outside 0..491 throws
     * ArrayIndexOutOfBoundsException before anything reaches the writer, and a null slot hands
     * null to JsonWriter.name.
     */
    @Override
    public final void writeKey(JsonWriter writer, int index) throws IOException {
        // Gson's JsonWriter rejects a null name with NullPointerException, and a second name
        // written before a value with IllegalStateException, so each call must be followed by the
        // member's value.
        writer.name(NAMES[index]);
    }

    // Decodes one name from the ENCODED table and stores it in out[0].
    private static void decodeString(short offset, byte sizeKey, byte startKey, Object[] out) {
        // The first character is startKey + 65 in int arithmetic. A startKey of 39 gives 104, and
        // a negative startKey gives a smaller value that is truncated when stored.
        int value = startKey + 65;
        // Start position in ENCODED is 4919 minus the offset. Offset 4915 starts at index 4, and
        // offset 67 starts at 4852. An offset above 4919 gives a negative index and throws.
        int index = 4919 - offset;
        // The name's length is 40 - sizeKey, so sizeKey 35 yields 5 characters. sizeKey 40 gives
        // length 0, which fails on the first store below. Anything above 40 makes the array size
        // negative and throws NegativeArraySizeException.
        int size = 40 - sizeKey;
        // A name of length n reads n - 1 bytes, table[index] through table[index + n - 2], and all
        // of them must lie inside ENCODED.
        byte[] table = ENCODED;
        // Raw byte per character. The String constructor below widens each byte to a char.
        byte[] chars = new byte[size];
        // current holds the length only so that it has a value on every path; when ENCODED is
        // non-null it is replaced by the first character's int value before the loop reads it.
        int current = size;
        // Breaking out of this label skips the loop. That happens only for one-character names,
        // which need no bytes from the table.
        decode:
        {
            // delta is the table byte for the next step, count the number of characters already
            // stored, and total the length at which the loop stops; each branch below sets all
            // three.
            int delta;
            int count;
            int total;
            if (table == null) {
                delta = value;
                count = 0;
                total = size;
            } else {
                // The first character is never read from the table. It comes from startKey alone,
                // so count starts at 1.
                count = 1;
                // The narrowing cast keeps the low 8 bits, so 300 is stored as 44.
                chars[0] = (byte) value;
                // With a length of 1 the name is finished here, and table[index] is never touched.
                // For that case the start position does not even need to be inside ENCODED.
                if (count == size) {
                    break decode;
                }
                // This byte is the step from the first character to the second. Each later
                // character consumes exactly one further table byte.
                delta = table[index];
                // total equals size, so the stop test matches the array length; for size 2 the
                // loop runs once and stops after storing chars[1].
                total = size;
                // current carries the previous character as an untruncated int, so the next step
                // builds on the full value and not only the stored byte.
                current = value;
            }
            // The loop runs until count reaches the full length. The exit test comes after the
            // store, so the last character is written before the loop stops and no byte past the
            // run is read.
            while (true) {
                // Advance first so that the next read at the bottom of the loop picks the byte
                // after the one already used. Each pass consumes consecutive positions.
                index++;
                // position is the slot written in this pass. Worked example: sizeKey 36 and
                // startKey 40 give 4 characters with chars[0] = 105; with table bytes 3, -12 and 0
                // the passes give 105 - 3 - 8 = 94, 94 + 12 - 8 = 98 and 98 - 0 - 8 = 90, reading
                // three bytes in all.
                int position = count;
                // Each character equals the previous one minus the table byte minus 8. With a
                // previous value of 104 and a byte of -5, that is 104 + 5 - 8 = 101. The sum stays
                // in int and is only wrapped to 8 bits when stored.
                current = current + -delta - 8;
                // count now equals the number of characters stored, which the check below compares
                // with total.
                count = position + 1;
                // Only the low 8 bits are kept. Values drift outside -128..127 across steps but
                // land back in byte range here.
                chars[position] = (byte) current;
                // Checked before the next read, so a name of length n reads exactly n - 1 table
                // bytes.
                if (count == total) {
                    // On exit chars is filled from 0 to size - 1, and index points one past the
                    // last byte read; nothing after the loop uses index.
                    break;
                }
                // Read only after confirming another character is still needed. This keeps the run
                // from reading one byte past its last needed position.
                delta = table[index];
            }
        }
        // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) | (b &
        // 0xFF). With hibyte 0 every char falls in 0..255, so a stored byte of -3 (0xFD) becomes
        // char 253 and never a negative or multi-byte char.
        out[0] = new String(chars, 0);
    }

    /**
     * Throws the given Throwable without wrapping it. T is inferred as an unchecked type at the
     * call site, which lets a checked exception pass without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original exception object is thrown
        // unchanged. This method never returns normally. The RuntimeException return type only
        // allows callers to write throw rethrow(e).
        throw (T) thrown;
    }
}
