/*
 * Stores a width-by-height grid of booleans packed 32 to an int, row by row, with each row padded
 * to whole ints so row y starts at index rowSize*y. toString reads cells through get and draws set
 * cells as "X " and clear cells as two spaces. equals and hashCode both use the dimensions and the
 * packed array. clone builds a new matrix around a cloned array, so changing the copy's bits
 * leaves the original's alone.
 */
package o;

import java.util.Arrays;

public final class BitMatrix implements Cloneable
{
    public int width;
    public int height;
    public int rowSize;
    public int[] bits;
    
    public BitMatrix(final int n, final int n2) {
        if (n <= 0 || n2 <= 0) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = n;
        this.height = n2;
        // Rounds up to whole ints: a width of 33 needs (33+31)/32 = 2 ints per row, and a width of
        // 32 needs 1.
        this.rowSize = (n + 31) / 32;
        this.bits = new int[this.rowSize * n2];
    }
    
    private BitMatrix(final int width, final int height, final int rowSize, final int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }
    
    public final boolean get(final int n, final int n2) {
        final int[] bits = this.bits;
        // For x=40, y=2 and rowSize 2, the int is at 2*2 + 40/32 = 5 and the bit is 40 & 31 = 8 of
        // that int.
        final int n3 = this.rowSize * n2 + n / 32;
        return (bits[n3] >>> (n & 0x1F) & 0x1) != 0x0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof BitMatrix)) {
            return false;
        }
        return this.width == ((BitMatrix)o).width && this.height == ((BitMatrix)o).height && this.rowSize == ((BitMatrix)o).rowSize && Arrays.equals(this.bits, ((BitMatrix)o).bits);
    }
    
    @Override
    public final int hashCode() {
        return ((((this.width * 31 + this.width) * 31 + this.height) * 31 + this.rowSize) * 31 + Arrays.hashCode(this.bits));
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return new BitMatrix(this.width, this.height, this.rowSize, this.bits.clone());
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(this.height * (this.width + 1));
        for (int i = 0; i < this.height; ++i) {
            for (int j = 0; j < this.width; ++j) {
                String s;
                if (this.get(j, i)) {
                    s = "X ";
                }
                else {
                    s = "  ";
                }
                sb.append(s);
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
