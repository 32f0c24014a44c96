package o;

import com.google.zxing.qrcode.encoder.ByteMatrix;

final class QrMaskPenaltyRules {

    // True when no cell in [startIdx, endIdx) is 1.
    static boolean read(byte[] seq, int startIdx, int endIdx) {
        // Bounds outside the array give false rather than throwing. An empty range (startIdx >=
        // endIdx) gives true.
        if (startIdx >= 0 && seq.length >= endIdx) {
            for (int i = startIdx; i < endIdx; ++i) {
                if (seq[i] == 1) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    // True when no cell of column col in rows [startRow, endRow) is 1.
    static boolean read(byte[][] seq, int col, int startRow, int endRow) {
        // Only rows are bounds-checked; col must be a valid index in every row visited.
        if (startRow >= 0 && seq.length >= endRow) {
            for (int row = startRow; row < endRow; ++row) {
                if (seq[row][col] == 1) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    // Each run of five or more equal cells along a row (or column) costs 3 plus one per cell beyond five.
    static int write(ByteMatrix matrix, boolean isHorizontal) {
        // When horizontal, the matrix height counts rows of bits and its width counts cells
        // per row; vertical swaps them.
        int numOuter = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int numInner = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] bits = matrix.getArray();
        int penalty = 0;

        for (int i = 0; i < numOuter; ++i) {
            // The run state resets per line, so runs never carry across line ends.
            byte color = -1;
            int runLength = 0;

            for (int j = 0; j < numInner; ++j) {
                byte cell;
                if (isHorizontal) {
                    cell = bits[i][j];
                } else {
                    cell = bits[j][i];
                }

                if (cell == color) {
                    ++runLength;
                } else {
                    if (runLength >= 5) {
                        // A run of 5 costs 3; a run of 7 costs 7 - 5 + 3 = 5.
                        penalty += runLength - 5 + 3;
                    }

                    color = cell;
                    runLength = 1;
                }
            }

            // The last run has no differing cell after it to close it, so it is scored here.
            if (runLength >= 5) {
                penalty += runLength - 5 + 3;
            }
        }

        return penalty;
    }
}
