package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class TimelyCloseAndOpenInputItem {
    public static char modulus = 3;
    public static char[] alphabet = {};

    // counters driving the inserted control-flow checks
    private static int flowState;
    private static int flowMarker = 1;

    // decodes character pairs against a square table
    private static void decodeKey(char[] encoded, int length, byte offset, Object[] result) {
        String decodedText;
        synchronized (CampaignEnrollmentWithHeaderInput.lock) {
            char[] table = alphabet;
            char size = modulus;
            char[] decoded = new char[length];
            int pairLimit = length;
            if (length % 2 != 0) {
                int lastIndex = length - 1;
                decoded[lastIndex] = (char) (encoded[lastIndex] - offset);
                pairLimit = lastIndex;
            }
            if (pairLimit > 1) {
                CampaignEnrollmentWithHeaderInput.index = 0;
                while (CampaignEnrollmentWithHeaderInput.index < pairLimit) {
                    CampaignEnrollmentWithHeaderInput.first = encoded[CampaignEnrollmentWithHeaderInput.index];
                    CampaignEnrollmentWithHeaderInput.second = encoded[CampaignEnrollmentWithHeaderInput.index + 1];
                    if (CampaignEnrollmentWithHeaderInput.first == CampaignEnrollmentWithHeaderInput.second) {
                        decoded[CampaignEnrollmentWithHeaderInput.index] = (char) (CampaignEnrollmentWithHeaderInput.first - offset);
                        decoded[CampaignEnrollmentWithHeaderInput.index + 1] = (char) (CampaignEnrollmentWithHeaderInput.second - offset);
                    } else {
                        CampaignEnrollmentWithHeaderInput.firstRow = CampaignEnrollmentWithHeaderInput.first / size;
                        CampaignEnrollmentWithHeaderInput.firstColumn = CampaignEnrollmentWithHeaderInput.first % size;
                        CampaignEnrollmentWithHeaderInput.secondRow = CampaignEnrollmentWithHeaderInput.second / size;
                        CampaignEnrollmentWithHeaderInput.secondColumn = CampaignEnrollmentWithHeaderInput.second % size;
                        if (CampaignEnrollmentWithHeaderInput.firstColumn == CampaignEnrollmentWithHeaderInput.secondColumn) {
                            CampaignEnrollmentWithHeaderInput.firstRow = ((CampaignEnrollmentWithHeaderInput.firstRow + size) - 1) % size;
                            CampaignEnrollmentWithHeaderInput.secondRow = ((CampaignEnrollmentWithHeaderInput.secondRow + size) - 1) % size;
                            int firstPos = (CampaignEnrollmentWithHeaderInput.firstRow * size) + CampaignEnrollmentWithHeaderInput.firstColumn;
                            int secondPos = (CampaignEnrollmentWithHeaderInput.secondRow * size) + CampaignEnrollmentWithHeaderInput.secondColumn;
                            decoded[CampaignEnrollmentWithHeaderInput.index] = table[firstPos];
                            decoded[CampaignEnrollmentWithHeaderInput.index + 1] = table[secondPos];
                        } else if (CampaignEnrollmentWithHeaderInput.firstRow == CampaignEnrollmentWithHeaderInput.secondRow) {
                            CampaignEnrollmentWithHeaderInput.firstColumn = ((CampaignEnrollmentWithHeaderInput.firstColumn + size) - 1) % size;
                            CampaignEnrollmentWithHeaderInput.secondColumn = ((CampaignEnrollmentWithHeaderInput.secondColumn + size) - 1) % size;
                            int firstPos = (CampaignEnrollmentWithHeaderInput.firstRow * size) + CampaignEnrollmentWithHeaderInput.firstColumn;
                            int secondPos = (CampaignEnrollmentWithHeaderInput.secondRow * size) + CampaignEnrollmentWithHeaderInput.secondColumn;
                            decoded[CampaignEnrollmentWithHeaderInput.index] = table[firstPos];
                            decoded[CampaignEnrollmentWithHeaderInput.index + 1] = table[secondPos];
                        } else {
                            int firstPos = (CampaignEnrollmentWithHeaderInput.firstRow * size) + CampaignEnrollmentWithHeaderInput.secondColumn;
                            int secondPos = (CampaignEnrollmentWithHeaderInput.secondRow * size) + CampaignEnrollmentWithHeaderInput.firstColumn;
                            decoded[CampaignEnrollmentWithHeaderInput.index] = table[firstPos];
                            decoded[CampaignEnrollmentWithHeaderInput.index + 1] = table[secondPos];
                        }
                    }
                    CampaignEnrollmentWithHeaderInput.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (decoded[i] ^ 13722);
            }
            decodedText = new String(decoded);
        }
        result[0] = decodedText;
    }

    public static String resolve(Context context, String packageName, String prefix, String value) {
        String resourceValue;
        try {
            byte[] digest = hashBytes(value.getBytes("utf-8"));
            resourceValue = lookupString(context, packageName,
                    new StringBuilder().append(prefix)
                            .append(CardlessPayGenerateCodeWithHeaderInput.IconCompatParcelizer(digest)).toString());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.getMessage();
            return null;
        }
        // control-flow counter update; an odd value dereferences null
        int next = flowMarker + 3;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((TimelyCloseAndOpenInputItem) null).superHashCode();
        }
        return resourceValue;
    }

    private static String lookupString(Context context, String packageName, String name) {
        if (TextUtils.isEmpty(name)) {
            // control-flow counter updates; some values deliberately fault
            int next = flowState + 9;
            flowMarker = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int after = flowMarker + 83;
            flowState = after % 128;
            if (after % 2 != 0) {
                int quotient = 54 / 0;
                return null;
            }
            return null;
        }
        int identifier = context.getResources().getIdentifier(name, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        try {
            return context.getResources().getString(identifier);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static byte[] hashBytes(byte[] data) throws NoSuchAlgorithmException {
        int entry = flowState + 109;
        flowMarker = entry % 128;
        int entryParity = entry % 2;
        char[] encoded = {};
        int length = ImageFormat.getBitsPerPixel(0) + 8;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte offset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 105);
        Object[] result = new Object[1];
        decodeKey(encoded, length, offset, result);
        byte[] digest = MessageDigest.getInstance(((String) result[0]).intern()).digest(data);
        int exit = flowState + 23;
        flowMarker = exit % 128;
        int exitParity = exit % 2;
        return digest;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
