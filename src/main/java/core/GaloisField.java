/*
 * Arithmetic over binary Galois fields of a given power-of-two size, shared as preset static
 * instances. The constructor fills an exponent table and its inverse log table once; multiply then
 * turns products into a sum of logarithms, while add is plain XOR. Each instance also owns zero
 * and one polynomials over itself for polynomial code that uses these tables.
 */
package core;

import o.GaloisFieldPolynomial;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_BASE0 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    /**
     * Aliases point at the same instances, so they compare equal by reference.
     */
    public static final GaloisField FIELD_256_ALT = FIELD_256;
    public static final GaloisField FIELD_64_ALT = FIELD_64;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    private final GaloisFieldPolynomial one;
    private final int primitive;
    public final int size;
    public final GaloisFieldPolynomial zero;

    private GaloisField(int primitive2, int size2, int b) {
        this.primitive = primitive2;
        this.size = size2;
        this.generatorBase = b;
        this.expTable = new int[size2];
        this.logTable = new int[size2];
        // The exponent table holds successive powers of 2 reduced by the primitive polynomial;
        // the log table is its inverse.
        int x = 1;
        // Doubling past size reduces via XOR and mask; for FIELD_16 the sequence runs 1, 2, 4, 8,
        // then 16 becomes (19 ^ 16) & 15 = 3.
        for (int i = 0; i < size2; i++) {
            this.expTable[i] = x;
            int x2 = x * 2;
            x = x2 >= size2 ? (primitive2 ^ x2) & (size2 - 1) : x2;
        }
        // Stops at size - 1, so only the first size - 1 powers are indexed.
        for (int i2 = 0; i2 < size2 - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zero = new GaloisFieldPolynomial(this, new int[]{0});
        this.one = new GaloisFieldPolynomial(this, new int[]{1});
    }

    /**
     * Characteristic-2 addition, so subtraction is the same XOR.
     */
    public static int add(int a, int b) {
        return a ^ b;
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] exp = this.expTable;
        int[] log = this.logTable;
        // Exponents wrap modulo size - 1, the order of the multiplicative group; in FIELD_16, 2 *
        // 8 gives log 1 + 3 = 4 and expTable[4] = 3.
        return exp[(log[a] + log[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        // FIELD_16 prints as GF(0x13,16).
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
