/*
 * Backs an Android list of bonus-payment transactions, where each row shows date, merchant,
 * amount, optional product info and a status text, plus a cancel button for eligible items with
 * status "W". getView binds a PaymentTransactionItem into a recycled row through a ViewHolder kept
 * in the row's tag. A cancel tap goes to onCancelClicked, which opens a confirmation GTDialog. Its
 * result comes back to onCancelDialogResult, and only then is a cancel request sent through
 * ServiceClient. getStatusText maps status codes to string resources and falls back to
 * formatRemainingTime, which reads the remainingSeconds and holder fields that getView last set,
 * so both must run inside a bind.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableRow;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity;
import com.solrotro.bonusapp.activity.bonuspay.CancelTransactionCallback;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.input.bonuspay.SendToProvisionForCancelInput;
import com.solrotro.bonusapp.data.input.bonuspay.SendToProvisionForCancelInputData;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Date;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import common.DecoderState;
import common.PaymentTransactionItem;

public final class BonusPaymentListAdapter extends BaseAdapter {
    // counters that drive the opaque branches below
    private static int sCounter = 1;
    private static int sIndex = 0;
    // key for the string decoder (placeholder values)
    public static int[] KEYS = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Must be an Activity for showCancelDialog and a BonusPaymentListActivity for
     * onCancelDialogResult, because both cast it.
     */
    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up after
     * BaseAdapter's notifyDataSetChanged.
     */
    private ArrayList<PaymentTransactionItem> adList;
    private LayoutInflater inflater;
    /**
     * Holder of the row bound most recently; formatRemainingTime hides this holder's cancel
     * button, so it is only meaningful during getView.
     */
    private ViewHolder holder;
    /**
     * Set only when a bound item has status "W", so its value persists across rows and the
     * fallback status text reflects the last such row bound.
     */
    private int remainingSeconds;

    public BonusPaymentListAdapter(Context context, ArrayList<PaymentTransactionItem> adList) {
        this.adList = adList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public final int getCount() {
        int i = sIndex + 79;
        sCounter = i % 128;
        int size;
        if (i % 2 != 0) {
            size = this.adList.size();
        } else {
            size = this.adList.size();
            int i2 = 30 / 0;
        }
        return size;
    }

    @Override
    public final Object getItem(int position) {
        int i = sCounter + 27;
        sIndex = i % 128;
        Object item;
        if (i % 2 != 0) {
            item = this.adList.get(position);
            int length = ((Object[]) null).length;
        } else {
            item = this.adList.get(position);
        }
        i = sCounter + 59;
        sIndex = i % 128;
        return item;
    }

    @Override
    public final long getItemId(int position) {
        int i = sIndex + 55;
        sCounter = i % 128;
        // The position itself serves as the id, so ids shift when items are inserted or removed.
        long id = (long) position;
        int i2 = sCounter + 49;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((BonusPaymentListAdapter) null).hashCode();
        }
        return id;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int i2 = sCounter + 7;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // A fresh row is inflated and every child view is looked up once, then the holder is
        // stored as the tag so recycled rows skip the lookups.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_bonuspay_list, null);
            this.holder = new ViewHolder();
            this.holder.productInfoRow = (TableRow) view.findViewById(R.id.tableRowProductInfo);
            this.holder.dateLabel = (GBTextView) view.findViewById(R.id.bonuspay_item_lbl_transaction_date);
            this.holder.merchantLabel = (GBTextView) view.findViewById(R.id.bonuspay_item_lbl_merchant_name);
            this.holder.amountLabel = (GBTextView) view.findViewById(R.id.bonuspay_item_lbl_transaction_amount);
            this.holder.statusLabel = (GBTextView) view.findViewById(R.id.bonuspay_item_lbl_transaction_status);
            this.holder.productInfoLabel = (GBTextView) view.findViewById(R.id.bonuspay_item_lbl_product_info);
            this.holder.dateValue = (GBTextView) view.findViewById(R.id.bonuspay_item_value_transaction_date);
            this.holder.merchantValue = (GBTextView) view.findViewById(R.id.bonuspay_item_value_merchant_name);
            this.holder.amountValue = (GBTextView) view.findViewById(R.id.bonuspay_item_value_transaction_amount);
            this.holder.statusValue = (GBTextView) view.findViewById(R.id.bonuspay_item_value_transaction_status);
            this.holder.productInfoValue = (GBTextView) view.findViewById(R.id.bonuspay_item_value_product_info);
            this.holder.okImage = (ImageView) view.findViewById(R.id.image_trxDetailOk);
            this.holder.cancelButton = (ButtonWithRightArrowView) view.findViewById(R.id.button_cancel_transaction);
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        PaymentTransactionItem item = this.adList.get(i);
        // Typefaces are reapplied on every bind, with one FontUtils.loadTypeface call per view.
        applyTypefaces(this.holder);
        this.holder.dateValue.setText(item.dateText);
        this.holder.merchantValue.setText(item.merchantName);
        this.holder.amountValue.setText(item.amountText);
        String str = item.productInfo;
        // Null or whitespace-only product info hides the whole table row, e.g. "  " trims to
        // length 0. The else branch restores VISIBLE because a recycled row may have been hidden
        // earlier.
        if (str == null || !(str.trim().length() > 0)) {
            this.holder.productInfoRow.setVisibility(View.GONE);
        } else {
            this.holder.productInfoRow.setVisibility(View.VISIBLE);
            this.holder.productInfoValue.setText(item.productInfo);
        }
        // A "W" item with remainingTime of 0 or less gets its statusCode replaced by a decoded
        // string. This mutates the shared item, so later binds and isEnabled see the new code.
        if (!(item.remainingTime > 0) && "W".equalsIgnoreCase(item.statusCode)) {
            int[] data = {-961910526, -1796940279};
            int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
            Object[] out = new Object[1];
            decrypt(data, count, out);
            item.statusCode = ((String) out[0]).intern();
            int i3 = sIndex + 23;
            sCounter = i3 % 128;
        }
        // Evaluated after the rewrite above, so an item whose time ran out no longer counts as
        // "W".
        boolean isWaiting = "W".equalsIgnoreCase(item.statusCode);
        if (isWaiting) {
            this.holder.okImage.setVisibility(View.VISIBLE);
            this.remainingSeconds = item.remainingTime;
            this.holder.statusValue.setTextColor(Color.rgb(0, 201, 137));
        } else {
            this.holder.okImage.setVisibility(View.INVISIBLE);
            // -16777216 is 0xFF000000, opaque black, resetting the green set for "W" rows on
            // recycled views.
            this.holder.statusValue.setTextColor(-16777216);
            int i3 = sCounter + 113;
            sIndex = i3 % 128;
        }
        // The button shows only when actionType is "O", the status is "W" and gpayType is not "2".
        // For example, gpayType "1" with actionType "O" on a "W" item shows it. gpayType and
        // actionType must be non-null or equals throws.
        if ((item.gpayType.equals("2") && item.actionType.equals("O"))
                || !item.actionType.equals("O") || !isWaiting) {
            this.holder.cancelButton.setVisibility(View.GONE);
        } else {
            int i3 = sCounter + 73;
            sIndex = i3 % 128;
            if (i3 % 2 != 0) {
                this.holder.cancelButton.setVisibility(1);
            } else {
                this.holder.cancelButton.setVisibility(View.VISIBLE);
            }
        }
        // Set on every bind, even when hidden, so a recycled button always refers to the current
        // item.
        this.holder.cancelButton.setmOnClickListener(new CancelButtonClickListener(this, item));
        // Computed last because formatRemainingTime may hide the cancel button made visible above
        // when remainingSeconds is 0 or less.
        this.holder.statusValue.setText(getStatusText(item.statusCode));
        return view;
    }

    public final void onCancelClicked(PaymentTransactionItem item) {
        int i = sCounter + 7;
        sIndex = i % 128;
        if (i % 2 != 0) {
            // The current time is recorded in GBApplication before the dialog appears.
            GBApplication.setLastDate(new Date());
            showCancelDialog(item);
            int i2 = 96 / 0;
        } else {
            GBApplication.setLastDate(new Date());
            showCancelDialog(item);
        }
    }

    /**
     * The dialog is not cancelable, so it closes only through a button, and its result reaches
     * onCancelDialogResult through CancelDialogListener with the same item. A context that is not
     * an Activity throws ClassCastException at show.
     */
    private void showCancelDialog(PaymentTransactionItem item) {
        String confirm = context.getResources().getString(R.string.confirm);
        String cancel = context.getResources().getString(R.string.cancel);
        GTDialog dialog = GTDialog.newInstance("",
                context.getResources().getString(R.string.bonuspay_cancel_popup_messagetext), 1,
                GTDialog.DialogType.DEFAULT, confirm, cancel);
        dialog.setCancelable(false);
        dialog.resultListener = new CancelDialogListener(this, item);
        dialog.show(((Activity) context).getFragmentManager(), "CRACK_DIALOG");
        int i = sIndex + 81;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((BonusPaymentListAdapter) null).hashCode();
    }

    public final void onCancelDialogResult(PaymentTransactionItem item, int which) {
        int i = sCounter + 67;
        sIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // only the positive button starts the cancellation
        if (which != -1) {
            return;
        }
        // Passed to CancelTransactionCallback, which receives the request's response.
        BonusPaymentListActivity activity = (BonusPaymentListActivity) context;
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(254), "BNP6");
        SendToProvisionForCancelInputData data = new SendToProvisionForCancelInputData();
        // The request carries the item's garantipay, merchant and terminal identifiers, wrapped in
        // a SendToProvisionForCancelInput.
        data.setGarantipayId(item.garantipayId);
        data.setMerchantId(item.merchantId);
        data.setTerminalId(item.terminalId);
        data.setOrderId("");
        SendToProvisionForCancelInput input = new SendToProvisionForCancelInput();
        input.setRequestData(data);
        request.execute(input);
        request.listener = new CancelTransactionCallback(activity);
        int i2 = sIndex + 55;
        sCounter = i2 % 128;
    }

    /**
     * Checks the status case-insensitively in a fixed order: first decoded string gives success,
     * "D" gives fail, second decoded string gives expire, "C" gives cancel, and anything else
     * gives the remaining-time text.
     */
    private CharSequence getStatusText(String status) {
        int[] data = {432037662, -781766222};
        int count = 49 - AndroidCharacter.getMirror('0');
        Object[] out = new Object[1];
        decrypt(data, count, out);

        if ((((String) out[0]).intern()).equalsIgnoreCase(status)) {
            int i = sIndex + 51;
            sCounter = i % 128;
            return context.getResources().getString(R.string.trx_result_success);
        } else if ("D".equalsIgnoreCase(status)) {
            return context.getResources().getString(R.string.trx_result_fail);
        } else {
            // Decodes the same data as the rewrite in getView.
            int[] data2 = {-961910526, -1796940279};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int count2 = 1 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1));
            Object[] out2 = new Object[1];
            decrypt(data2, count2, out2);
            if (((String) out2[0]).intern().equalsIgnoreCase(status)) {
                return context.getResources().getString(R.string.trx_result_expire);
            } else if ("C".equalsIgnoreCase(status)) {
                return context.getResources().getString(R.string.trx_result_cancel);
            } else {
                // For example, remainingSeconds 125 with status "W" yields "02:05".
                CharSequence remaining = formatRemainingTime();
                int i = sIndex + 7;
                sCounter = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return remaining;
            }
        }
    }

    private CharSequence formatRemainingTime() {
        StringBuilder resultBuilder = new StringBuilder();
        int totalSeconds = remainingSeconds;
        // With 3725 seconds, minutes is 62 and seconds is 5. The branch that splits off hours then
        // gives "01:", leaves minutes at 2 and ends with "01:02:05".
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;

        if (minutes > 59) {
            int i = sIndex + 65;
            sCounter = i % 128;
            String hoursText;
            if (i % 2 == 0) {
                int shifted = minutes << 93;
                minutes += 69;
                Object[] args = new Object[0];
                args[1] = shifted;
                hoursText = String.format("%02d:", args);
            } else {
                int hours = minutes / 60;
                minutes %= 60;
                hoursText = String.format("%02d:", hours);
            }
            resultBuilder.append(hoursText);
        }

        // When minutes reach 0, digits appear only if seconds remain or an hour prefix exists. For
        // example, 3600 seconds gives "01:" and then "00:00", making "01:00:00", while 0 seconds
        // appends nothing here.
        if (minutes > 0) {
            resultBuilder.append(String.format("%02d:", minutes));
            resultBuilder.append(String.format("%02d", seconds));
        } else {
            int i = sCounter + 123;
            sIndex = i % 128;
            if (seconds > 0 || resultBuilder.length() != 0) {
                resultBuilder.append(String.format("%02d:", minutes));
                resultBuilder.append(String.format("%02d", seconds));
            }
        }

        // A non-positive value appends the expire text and hides the current row's cancel button.
        // For example, -5 gives minutes 0 and seconds -5, no digits are appended, and the result
        // is the expire text alone.
        if (remainingSeconds <= 0) {
            resultBuilder.append(context.getResources().getString(R.string.trx_result_expire));
            holder.cancelButton.setVisibility(View.GONE);
        }

        return resultBuilder.toString();
    }

    /**
     * Labels get the light face and values the regular face.
     */
    private void applyTypefaces(ViewHolder holder) {
        int i = sCounter + 53;
        sIndex = i % 128;
        holder.dateLabel.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
        holder.merchantLabel.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
        holder.amountLabel.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
        holder.statusLabel.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
        holder.productInfoLabel.setTypeface(FontUtils.loadTypeface(context, "Roboto-Light.ttf"));
        holder.dateValue.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        holder.merchantValue.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        holder.amountValue.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        holder.statusValue.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        holder.productInfoValue.setTypeface(FontUtils.loadTypeface(context, "Roboto-Regular.ttf"));
        i = sIndex + 103;
        sCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((BonusPaymentListAdapter) null).hashCode();
    }

    @Override
    public final boolean isEnabled(int position) {
        int i = sIndex + 73;
        sCounter = i % 128;
        // Only rows whose current status is "W" are clickable, so an item rewritten in getView
        // becomes disabled once it has been bound.
        boolean enabled = "W".equalsIgnoreCase(this.adList.get(position).statusCode);
        if (i % 2 == 0) {
            ((BonusPaymentListAdapter) null).hashCode();
        }
        return enabled;
    }

    // decodes an obfuscated string of the given length into out[0]
    private static void decrypt(int[] data, int length, Object[] out) {
        // Locks DecoderState.lock because index, left and right are shared static fields;
        // concurrent calls would otherwise corrupt each other's blocks.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so length must not exceed twice data.length or the String
            // constructor throws.
            char[] chars = new char[(data.length << 1)];
            // Works on a clone, so whatever reverseKeys does to the array touches only the copy.
            int[] key = KEYS.clone();
            DecoderState.index = 0;
            // Two ints are consumed per pass, so data must have an even length or data[index + 1]
            // is out of bounds.
            while (DecoderState.index < data.length) {
                block[0] = (char) (data[DecoderState.index] >> 16);
                block[1] = (char) data[DecoderState.index];
                block[2] = (char) (data[DecoderState.index + 1] >> 16);
                block[3] = (char) data[DecoderState.index + 1];
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                DecoderState.reverseKeys(key);
                // Sixteen rounds, each XORing the left half with one key word, mixing it through
                // DecoderState.round into the right half and then swapping the halves.
                for (int round = 0; round < 16; round++) {
                    DecoderState.left ^= key[round];
                    DecoderState.right = DecoderState.round(DecoderState.left) ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // Undoes the last round's swap, then XORs key words 16 and 17 into the halves
                // before splitting them back into four chars.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right ^= key[16];
                DecoderState.left ^= key[17];
                swap = DecoderState.left;
                int rightCopy = DecoderState.right;
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(key);
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            out[0] = new String(chars, 0, length);
        }
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is inflated.
     */
    static final class ViewHolder {
        TableRow productInfoRow;
        GBTextView productInfoLabel;
        GBTextView dateLabel;
        GBTextView merchantLabel;
        GBTextView amountLabel;
        GBTextView statusLabel;
        GBTextView dateValue;
        GBTextView merchantValue;
        GBTextView amountValue;
        GBTextView statusValue;
        GBTextView productInfoValue;
        ImageView okImage;
        ButtonWithRightArrowView cancelButton;
    }
}
