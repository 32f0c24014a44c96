/*
 * Turns a list of debt entries into rows. Each row shows a formatted statement date and a bar and
 * label for the statement amount. From the second row on, unless payments are hidden, it also
 * shows a bar and label for the paid amount. Bar lengths are layout weights taken as each amount's
 * percent of one shared total, so all rows are drawn on the same scale. Row views are reused
 * through a ViewHolder kept in the view's tag, which avoids repeated view lookups.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.debtinfo.DebtInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import o.VMMoreMenu;

public final class DebtInfoListAdapter extends ArrayAdapter<DebtInfo> {
    private Context context;
    private String currencyCode;
    private boolean hidePayments;
    private BigDecimal totalAmount;

    /**
     * The total and the currency code are dereferenced on every getView call, so neither may be
     * null.
     */
    public DebtInfoListAdapter(Context context2, ArrayList<DebtInfo> entries, BigDecimal totalAmount2, String currencyCode2, boolean hidePayments2) {
        super(context2, R.layout.item_debt_listview, entries);
        this.context = context2;
        this.totalAmount = totalAmount2;
        this.currencyCode = currencyCode2;
        this.hidePayments = hidePayments2;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        String symbol;
        DebtInfo debtInfo = getItem(position);
        // A fresh row is inflated and its child views are looked up once; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_debt_listview, parent, false);
            viewHolder.termText = (TextView) convertView.findViewById(R.id.text_term);
            viewHolder.extreView = convertView.findViewById(R.id.view_extre);
            viewHolder.paymentView = convertView.findViewById(R.id.view_payment);
            viewHolder.extreValueText = (TextView) convertView.findViewById(R.id.text_extreValue);
            viewHolder.paymentValueText = (TextView) convertView.findViewById(R.id.text_paymentValue);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Statement date is "dd.MM.yyyy"; shown as day, month name and year.
        String statementDate = debtInfo.getStatementDate();
        String termText;
        if (this.context == null) {
            termText = "";
        } else {
            // The date needs at least three dot-separated parts or indexing throws. A middle part
            // such as "03" selects the month_03 string, and an unrecognized part leaves an empty
            // name between two spaces.
            String[] dateParts = statementDate.split("\\.");
            String monthName;
            switch (dateParts[1]) {
                case "01":
                    monthName = this.context.getString(R.string.month_01);
                    break;
                case "02":
                    monthName = this.context.getString(R.string.month_02);
                    break;
                case "03":
                    monthName = this.context.getString(R.string.month_03);
                    break;
                case "04":
                    monthName = this.context.getString(R.string.month_04);
                    break;
                case "05":
                    monthName = this.context.getString(R.string.month_05);
                    break;
                case "06":
                    monthName = this.context.getString(R.string.month_06);
                    break;
                case "07":
                    monthName = this.context.getString(R.string.month_07);
                    break;
                case "08":
                    monthName = this.context.getString(R.string.month_08);
                    break;
                case "09":
                    monthName = this.context.getString(R.string.month_09);
                    break;
                case "10":
                    monthName = this.context.getString(R.string.month_10);
                    break;
                case "11":
                    monthName = this.context.getString(R.string.month_11);
                    break;
                case "12":
                    monthName = this.context.getString(R.string.month_12);
                    break;
                default:
                    monthName = "";
                    break;
            }
            termText = dateParts[0] + " " + monthName + " " + dateParts[2];
        }
        viewHolder.termText.setText(termText);
        // Percent of the total; a zero total gives 0. Example: statement
        // 250 and total 1000 give 25.0.
        double total = this.totalAmount.doubleValue();
        double weight = total == 0.0d ? 0.0d : (debtInfo.getStatementAmount().doubleValue() * 100.0d) / total;
        // Small nonzero shares are raised to 1 so a tiny amount still draws a visible bar: 5
        // against a total of 1000 gives 0.5, which is shown as 1, while zero stays zero.
        if (weight < 1.0d && weight > 0.0d) {
            weight = 1.0d;
        }
        // Three numeric codes map to their currency string resources; any other code formats the
        // amount with an empty symbol.
        if (this.currencyCode.equals("949")) {
            symbol = BonusApplication.getInstance().getResources().getString(R.string.currency_949);
        } else if (this.currencyCode.equals("840")) {
            symbol = BonusApplication.getInstance().getResources().getString(R.string.currency_840);
        } else if (this.currencyCode.equals("978")) {
            symbol = BonusApplication.getInstance().getResources().getString(R.string.currency_978);
        } else {
            symbol = "";
        }
        // A zero width with a weight makes the LinearLayout share space by weight, so the bar
        // length follows the percent at a fixed height of 15 dp.
        viewHolder.extreView.setLayoutParams(new LinearLayout.LayoutParams(0, VMMoreMenu.dpToPx(this.context, 15), (float) weight));
        viewHolder.extreValueText.setText(VMMoreMenu.formatAmount(debtInfo.getStatementAmount(), symbol));
        // Visibility is set on both branches because a recycled row keeps the state its last
        // position left. Without this, a row that was once first would stay hidden.
        if (position == 0 || this.hidePayments) {
            viewHolder.paymentView.setVisibility(View.GONE);
            viewHolder.paymentValueText.setVisibility(View.GONE);
        } else {
            // The paid amount uses the same percent and clamping rule, against the same total as
            // the statement bar.
            double weight2 = total == 0.0d ? 0.0d : (debtInfo.getPaidAmount().doubleValue() * 100.0d) / total;
            if (weight2 < 1.0d && weight2 > 0.0d) {
                weight2 = 1.0d;
            }
            viewHolder.paymentView.setVisibility(View.VISIBLE);
            viewHolder.paymentValueText.setVisibility(View.VISIBLE);
            viewHolder.paymentView.setLayoutParams(new LinearLayout.LayoutParams(0, VMMoreMenu.dpToPx(this.context, 15), (float) weight2));
            viewHolder.paymentValueText.setText(VMMoreMenu.formatAmount(debtInfo.getPaidAmount(), symbol));
        }
        return convertView;
    }

    /**
     * Holds a row's child views so getView skips findViewById on recycled rows.
     */
    static final class ViewHolder {
        View extreView;
        TextView extreValueText;
        View paymentView;
        TextView paymentValueText;
        TextView termText;

        private ViewHolder() {
        }
    }
}
