/*
 * Supplies rows for a list of TokenPayListItem transactions, reusing inflated rows through a
 * ViewHolder kept in each row's tag. getView fills the merchant, amount and session texts and
 * rewrites the type of items whose remainingTime is zero or less using decodeString. It then picks
 * the check image visibility and status colour by whether the type is "W". The status text comes
 * from formatRemaining, which reads the remainingSeconds field that getView sets just before, so
 * that field only holds the row currently being bound.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;

import common.TokenPayListItem;
import common.DecoderState;

/**
 * Adapter listing token payment transactions. Pending transactions ("W") are shown with a check
 * image and their remaining time.
 */
public final class TokenPayAdapter extends BaseAdapter {

    // Key of the string cipher (placeholder values).
    public static int[] stringKey = new int[18];

    private LayoutInflater inflater;
    private ArrayList<TokenPayListItem> items;
    /**
     * Holds the holder of the row bound last; getView replaces it on every call.
     */
    private TokenPayAdapter.ViewHolder holder;
    /**
     * The remaining time of the row being bound, which its status text formats.
     */
    private int remainingSeconds;
    private Context context;

    /**
     * Initialize TokenPayAdapter
     *
     * @param context      calling context
     * @param transactions input transactions list
     */
    public TokenPayAdapter(Context context, ArrayList<TokenPayListItem> transactions) {
        // The list is kept, not copied, so counts and rows follow the caller's list.
        items = transactions;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean isEnabled(int position) {
        TokenPayListItem transaction = items.get(position);
        // Only rows whose type equals "W", ignoring case, are enabled; list views don't let
        // disabled rows be selected or clicked. Because getView can rewrite the type, this
        // reflects any earlier bind.
        return "W".equalsIgnoreCase(transaction.type);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means no recycled row is available, so a row is inflated and its
        // views are looked up once into a new holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tokenpay_list, null);

            holder = new ViewHolder();

            holder.productInfoRow = (TableRow) convertView.findViewById(R.id.tableRowProductInfo);
            holder.lblSessionName = (GBTextView) convertView.findViewById(R.id.bonuspay_item_lbl_session_name);

            holder.valueSessionName = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_value_session_name);
            holder.lblMerchantName = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_lbl_merchant_name);
            holder.lblTransactionAmount = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_lbl_transaction_amount);
            holder.lblTransactionStatus = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_lbl_transaction_status);

            holder.valueMerchantName = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_value_merchant_name);
            holder.valueTransactionAmount = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_value_transaction_amount);
            holder.valueTransactionStatus = (GBTextView) convertView
                    .findViewById(R.id.bonuspay_item_value_transaction_status);
            holder.okImage = (ImageView) convertView.findViewById(R.id.image_trxDetailOk);
            // Storing the holder as the tag lets later binds of this recycled row skip the
            // findViewById lookups.
            convertView.setTag(holder);

        } else {
            holder = (TokenPayAdapter.ViewHolder) convertView.getTag();
        }

        TokenPayListItem transaction = items.get(position);
        applyTypefaces(holder);

        holder.valueMerchantName.setText(transaction.merchantName);
        holder.valueTransactionAmount.setText(transaction.amount);
        holder.valueSessionName.setText(transaction.sessionId);

        // Items with no time left get their type replaced by a decoded string. This mutates the
        // shared list item, so isEnabled and later binds see the new type.
        if (transaction.remainingTime <= 0) {
            int[] encoded = {1250387245, -1505350029};
            Object[] decoded = new Object[1];
            decodeString(encoded, (android.os.Process.myPid() >> 22) + 1, decoded);
            transaction.type = ((String) decoded[0]).intern();
        }

        // Pending rows show the check image and green status text.
        if ("W".equalsIgnoreCase(transaction.type)) {
            holder.okImage.setVisibility(View.VISIBLE);
            // Both branches set remainingSeconds before buildRemainingText reads it; without that,
            // the previous row's time would be formatted.
            remainingSeconds = transaction.remainingTime;
            holder.valueTransactionStatus.setTextColor(Color.rgb(0, 201, 137));
        } else {
            holder.okImage.setVisibility(View.INVISIBLE);
            remainingSeconds = transaction.remainingTime;
            holder.valueTransactionStatus.setTextColor(Color.BLACK);
        }

        holder.valueTransactionStatus.setText(buildRemainingText());

        return convertView;
    }

    private void applyTypefaces(TokenPayAdapter.ViewHolder holder) {
        holder.lblSessionName.setTypeface(FontUtils.loadTypeface(context,
                "Roboto-Light.ttf"));
        holder.lblMerchantName.setTypeface(FontUtils.loadTypeface(context,
                "Roboto-Light.ttf"));
        holder.lblTransactionAmount.setTypeface(FontUtils.loadTypeface(
                context, "Roboto-Light.ttf"));
        holder.lblTransactionStatus.setTypeface(FontUtils.loadTypeface(
                context, "Roboto-Light.ttf"));

        holder.valueSessionName.setTypeface(FontUtils.loadTypeface(context,
                "Roboto-Regular.ttf"));
        holder.valueMerchantName.setTypeface(FontUtils.loadTypeface(context,
                "Roboto-Regular.ttf"));
        holder.valueTransactionAmount.setTypeface(FontUtils.loadTypeface(
                context, "Roboto-Regular.ttf"));
        holder.valueTransactionStatus.setTypeface(FontUtils.loadTypeface(
                context, "Roboto-Regular.ttf"));
    }

    private CharSequence buildRemainingText() {
        CharSequence remainingText = formatRemaining();

        return remainingText;
    }

    /**
     * Builds HH:MM:SS from one hour up and MM:SS below it. For example, 3725 gives 01:02:05, 125
     * gives 02:05 and 45 gives 00:45. For zero or negative times no time part is appended, because
     * Java division truncates toward zero and leaves both parts at or below zero, so only the
     * expiry string remains.
     */
    private CharSequence formatRemaining() {
        StringBuilder stringBuilder = new StringBuilder();
        int remainingMinutes = remainingSeconds / 60;
        int remainingRemainder = remainingSeconds % 60;
        boolean moveOn = remainingMinutes <= 59;

        if (!moveOn) {
            int hours = remainingMinutes / 60;
            remainingMinutes = remainingMinutes % 60;
            stringBuilder.append(String.format("%02d:", hours));
        }

        if (remainingMinutes > 0) {
            stringBuilder.append(String.format("%02d:", remainingMinutes));
            stringBuilder.append(String.format("%02d", remainingRemainder));
        } else if (remainingRemainder > 0) {
            stringBuilder.append(String.format("%02d:", remainingMinutes));
            stringBuilder.append(String.format("%02d", remainingRemainder));
        } else if (stringBuilder.length() != 0) {
            stringBuilder.append(String.format("%02d:", remainingMinutes));
            stringBuilder.append(String.format("%02d", remainingRemainder));
        }

        if (remainingSeconds <= 0) {
            stringBuilder.append(context.getResources().getString(R.string.trx_result_expire));
        }

        return stringBuilder.toString();
    }

    /**
     * Decodes an encrypted string with the block cipher; the result is stored in out[0].
     */
    private static void decodeString(int[] data, int length, Object[] out) {
        // Works on pairs of ints. Each pair becomes two 32-bit halves that go through 16 rounds,
        // in which left is mixed with a key, passed through DecoderState.round and XORed into
        // right before the halves swap; keys 16 and 17 then mask the result. Each pair yields four
        // chars, so data must have an even length and length may not exceed twice data.length, or
        // an index exception is thrown.
        String result;
        // DecoderState holds index, left and right as shared static fields, so the whole decode
        // runs under its lock to keep concurrent calls apart.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // Cloning keeps reverseKeys from altering the shared stringKey array.
            int[] keys = stringKey.clone();
            DecoderState.index = 0;
            while (DecoderState.index < data.length) {
                block[0] = (char) (data[DecoderState.index] >> 16);
                block[1] = (char) data[DecoderState.index];
                block[2] = (char) (data[DecoderState.index + 1] >> 16);
                block[3] = (char) data[DecoderState.index + 1];
                // Chars are unsigned 16-bit values, so shifting the high half back and adding the
                // low half rebuilds the original int.
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                DecoderState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round])
                            ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // This swap undoes the one made by the last round, before the two final key XORs.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ keys[16];
                DecoderState.left ^= keys[17];
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    /**
     * View holder class for recycling view
     */
    static final class ViewHolder {
        TableRow productInfoRow;
        GBTextView lblSessionName;
        GBTextView valueSessionName;
        GBTextView lblMerchantName;
        GBTextView lblTransactionAmount;
        GBTextView lblTransactionStatus;
        GBTextView valueMerchantName;
        GBTextView valueTransactionAmount;
        GBTextView valueTransactionStatus;
        ImageView okImage;
    }
}
