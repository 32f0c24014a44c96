/*
 * Holds a polynomial over a GaloisField with coefficients stored highest degree first, and
 * supports adding two polynomials, multiplying by a monomial, and printing. The constructor
 * normalises the array so that coefficients[0] is nonzero unless the polynomial is zero, which is
 * held as {0}. addOrSubtract and toString rely on this to detect zero from coefficients[0] alone.
 * Operations return new instances and never change an existing array.
 */
package o;

import core.GaloisField;

public final class GaloisFieldPolynomial {
    public final GaloisField field;
    /**
     * Highest-degree term first; never empty, and starts with 0 only when it is exactly {0}.
     */
    public final int[] coefficients;

    public GaloisFieldPolynomial(GaloisField field, int[] coefficients) {
        // An empty array throws IllegalArgumentException.
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            // Arrays of length 1, or already starting with a nonzero term, are stored without
            // copying, so later changes by the caller show through.
            if (length <= 1 || coefficients[0] != 0) {
                this.coefficients = coefficients;
                return;
            }
            // strip leading zero coefficients
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            // All zeros, e.g. {0,0,0}, collapses to the zero polynomial {0}.
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            // Example: {0,0,5,3} stops at i = 2, so i2 = 2 and {5,3} is copied.
            int i2 = length - i;
            this.coefficients = new int[i2];
            System.arraycopy(coefficients, i, this.coefficients, 0, i2);
            return;
        }
        throw new IllegalArgumentException();
    }

    public final GaloisFieldPolynomial addOrSubtract(GaloisFieldPolynomial other) {
        if (this.field.equals(other.field)) {
            boolean z = false;
            // A zero operand returns the other operand object itself, not a copy.
            if (this.coefficients[0] == 0) {
                z = true;
            }
            if (z) {
                return other;
            }
            if (other.coefficients[0] == 0) {
                z = true;
            }
            if (z) {
                return this;
            }
            int[] larger = this.coefficients;
            int[] smaller = other.coefficients;
            if (larger.length <= smaller.length) {
                int[] swap = smaller;
                smaller = larger;
                larger = swap;
            }
            int[] sum = new int[larger.length];
            // Low-order ends are aligned. With lengths 4 and 2, the first 2 terms copy from the
            // longer array and the last 2 combine via GaloisField.add.
            int length = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, length);
            for (int i = length; i < larger.length; i++) {
                sum[i] = GaloisField.add(smaller[i - length], larger[i]);
            }
            // The constructor removes any leading zeros that GaloisField.add produces in the
            // high-order terms.
            return new GaloisFieldPolynomial(this.field, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public final GaloisFieldPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient returns the field's zero instead of
        // building a product.
        if (coefficient == 0) {
            return this.field.zero;
        }
        int length = this.coefficients.length;
        // The extra degree slots at the end stay 0, which raises every term by degree; e.g. {3,1}
        // with degree 2 gives {multiply(3,c), multiply(1,c), 0, 0}.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GaloisFieldPolynomial(this.field, product);
    }

    public final String toString() {
        boolean z = true;
        if (this.coefficients[0] != 0) {
            z = false;
        }
        if (z) {
            return "0";
        }
        // Terms print from highest degree down and zero coefficients are skipped; the capacity
        // guesses about eight characters per term.
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int length = this.coefficients.length;
        while (true) {
            length--;
            if (length >= 0) {
                int i = this.coefficients[(this.coefficients.length - 1) - length];
                if (i == 0) {
                    continue;
                } else {
                    // A negative coefficient prints a minus sign, bare on the leading term and
                    // spaced otherwise, and its absolute value is used afterwards.
                    if (i < 0) {
                        if (length == this.coefficients.length - 1) {
                            sb.append("-");
                        } else {
                            sb.append(" - ");
                        }
                        i = -i;
                    } else if (sb.length() > 0) {
                        sb.append(" + ");
                    }
                    // A coefficient of 1 on a non-constant term is omitted, so only the x part
                    // prints.
                    if (length == 0 || i != 1) {
                        if (i == 0) {
                            throw new IllegalArgumentException();
                        }
                        // coefficient written as a power of the field's generator
                        int logValue = this.field.logTable[i];
                        // Logs 0 and 1 print as '1' and 'a'; a log of 5 prints a^5.
                        if (logValue == 0) {
                            sb.append('1');
                        } else if (logValue == 1) {
                            sb.append('a');
                        } else {
                            sb.append("a^");
                            sb.append(logValue);
                        }
                    }
                    // Degree 0 adds no variable, degree 1 adds x, and higher degrees add x^n, e.g.
                    // x^3.
                    if (length == 0) {
                        continue;
                    } else if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                }
            } else {
                return sb.toString();
            }
        }
    }
}
