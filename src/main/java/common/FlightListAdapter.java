/*
 * Binds a list of flights to rows that show either a selectable layout or a disabled layout for
 * the mile-for-delay screen. Each getView call resolves the row's FlightViewHolder and matches the
 * flight's claim code and subcode against the disabled parameter codes to decide whether it is
 * disabled. It then toggles the two layouts and fills the visible one. The disabled flag, and the
 * selected flag when only one flight remains selectable, are written back onto the FlightItem
 * during binding, so those flags depend on rows having been rendered. formatDate turns the flight
 * timestamp into a day.month.year string for both layouts.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.cardapplytrace.MileForDelayActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.mile.FlightItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.List;
import o.FontUtils;

public final class FlightListAdapter extends ArrayAdapter{
    private MileForDelayActivity activity;
    private List<FlightItem> flights;
    private List<ParameterOutput> disabledParameters;
    /**
     * Holder of the row currently being bound; it is reassigned on every getView call, so it only
     * means something within one call.
     */
    private FlightViewHolder holder;

    public FlightListAdapter(MileForDelayActivity mileForDelayActivity, List<FlightItem> items, List<ParameterOutput> disableds) {
        // Resource id 0 is passed because getView inflates its own layout and does not use
        // ArrayAdapter's default view creation.
        super(mileForDelayActivity, 0, items);

        this.activity = mileForDelayActivity;
        this.flights = items;
        this.disabledParameters = disableds;
    }

    /**
     * A null flight list yields zero rows, so the list never asks getView for a position in that
     * case.
     */
    public final int getCount() {
        return this.flights == null ? 0 : this.flights.size();
    }

    /**
     * Returns null only for a null list; a position out of range still throws from List.get.
     */
    public final Object getItem(int i) {
        return this.flights == null ? null : this.flights.get(i);
    }

    /**
     * Parses a timestamp with milliseconds and a zone offset and prints only day, month and year
     * separated by dots; any exception while parsing or printing yields an empty string.
     */
    private static String formatDate(String dateStr){
        try {
            DateTime date = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(dateStr);
            return DateTimeFormat.forPattern("dd.MM.yyyy").print(date);
        } catch (Exception e){
            return "";
        }
    }

    /**
     * Returns the row for position i, inflating a new one or reusing the recycled view, and leaves
     * the view untouched when the item is null.
     */
    public final View getView(int i, View view, ViewGroup viewGroup) {
        FlightItem item = this.flights == null ? null : this.flights.get(i);
        if (item != null) {
            if (view == null) {
                // A new holder is created only when there is no view to recycle; its lookups are
                // stored on the view with setTag, so recycled rows skip findViewById.
                this.holder = new FlightViewHolder();
                view = LayoutInflater.from(this.activity).inflate(R.layout.activity_mile_for_delay_flight_list_item, viewGroup, false);

                this.holder.selectableContainer = (LinearLayout) view.findViewById(R.id.selectable_container);
                this.holder.checkbox = (ImageView) view.findViewById(R.id.item_checkbox);
                this.holder.selectableFlightName = (GBTextView) view.findViewById(R.id.selectable_flight_name);
                this.holder.selectableFlightDate = (GBTextView) view.findViewById(R.id.selectable_flight_date);
                this.holder.selectablePnrNo = (GBTextView) view.findViewById(R.id.selectable_pnr_no);

                this.holder.disabledContainer = (LinearLayout) view.findViewById(R.id.disabled_container);
                this.holder.disabledFlightName = (GBTextView) view.findViewById(R.id.disabled_flight_name);
                this.holder.disabledFlightDate = (GBTextView) view.findViewById(R.id.disabled_flight_date);
                this.holder.disabledPnrNo = (GBTextView) view.findViewById(R.id.disabled_pnr_no);
                this.holder.disabledState = (GBTextView) view.findViewById(R.id.disabled_state);
                // The light typeface is applied once at inflation; recycled rows keep it, so it
                // need not be set on every bind.
                this.holder.disabledState.setTypeface(FontUtils.loadTypeface(this.activity.getApplicationContext(), "Roboto-Light.ttf"));
                this.holder.disabledCheckbox = (ImageView) view.findViewById(R.id.item_checkbox_disabled);

                this.holder.pnrCell = (RelativeLayout)view.findViewById(R.id.pnrCell);
                this.holder.selectableContainer2 = (LinearLayout)view.findViewById(R.id.selectable_container);
                view.setTag(this.holder);
            }
            else {
                this.holder = (FlightViewHolder)view.getTag();
            }

            boolean isDisabled = false;
            // The match key joins the claim code and subcode with a semicolon, so codes whose text
            // is 12 and 3 match only a parameter code of exactly "12;3".
            for(ParameterOutput paramOutput: this.disabledParameters){
                if (paramOutput.getParameterCode().equals(item.getMileClaimCode().toString() + ";" + item.getMileClaimSubCode().toString())){
                    isDisabled = true;
                    break;
                }
            }
            // The result is stored on the FlightItem itself, so the flag reflects the most recent
            // binding of that flight's row.
            item.setDisable(isDisabled);

            // Both layouts live in the same row view, so every widget of both is set each time; a
            // recycled row may have shown the other state.
            if (isDisabled){
                this.holder.selectableContainer.setVisibility(View.GONE);
                this.holder.selectableFlightName.setVisibility(View.GONE);
                this.holder.selectableFlightDate.setVisibility(View.GONE);
                this.holder.selectablePnrNo.setVisibility(View.GONE);
                this.holder.checkbox.setVisibility(View.GONE);

                this.holder.disabledContainer.setVisibility(View.VISIBLE);
                this.holder.disabledFlightName.setVisibility(View.VISIBLE);
                this.holder.disabledFlightDate.setVisibility(View.VISIBLE);
                this.holder.disabledPnrNo.setVisibility(View.VISIBLE);
                this.holder.disabledState.setVisibility(View.VISIBLE);
                this.holder.disabledCheckbox.setVisibility(View.VISIBLE);
            }
            else {
                this.holder.selectableContainer.setVisibility(View.VISIBLE);
                this.holder.selectableFlightName.setVisibility(View.VISIBLE);
                this.holder.selectableFlightDate.setVisibility(View.VISIBLE);
                this.holder.selectablePnrNo.setVisibility(View.VISIBLE);
                this.holder.checkbox.setVisibility(View.VISIBLE);

                this.holder.disabledContainer.setVisibility(View.GONE);
                this.holder.disabledFlightName.setVisibility(View.GONE);
                this.holder.disabledFlightDate.setVisibility(View.GONE);
                this.holder.disabledPnrNo.setVisibility(View.GONE);
                this.holder.disabledState.setVisibility(View.GONE);
                this.holder.disabledCheckbox.setVisibility(View.GONE);
            }

            // tmpList collects every flight in the list, not just this one, whose key appears
            // among the disabled codes, built the same way as above.
            List<FlightItem> tmpList = new ArrayList<>();
            for(FlightItem flight:this.flights){
                for(ParameterOutput paramOutput: this.disabledParameters){
                    if (paramOutput.getParameterCode().equals(flight.getMileClaimCode() + ";" + flight.getMileClaimSubCode())){
                        tmpList.add(flight);
                        break;
                    }
                }
            }
            // When only one flight is still selectable, it is selected automatically
            boolean onlyDisabledHere = tmpList.size() == this.flights.size() - 1;
            tmpList.clear();

            // Example: with four flights of which three are disabled, tmpList held three, which
            // equals 4 - 1, so the one enabled row draws the selected checkbox and marks its
            // FlightItem selected.
            if (onlyDisabledHere && !isDisabled){
                this.holder.checkbox.setBackground(ContextCompat.getDrawable(BonusApplication.getAppContext(), R.drawable.checkbox_selected));
                item.setSelected(true);
            }

            String flightDate = formatDate(item.getFlightDate());

            if (isDisabled){
                this.holder.disabledFlightName.setText(item.getFromDestination() + " - " + item.getToDestination());
                this.holder.disabledFlightDate.setText(flightDate);
                // The PNR field shows the flight code and flight number joined with no separator.
                this.holder.disabledPnrNo.setText(item.getFlightCode() + item.getFlightNumber());

                // A positive mile amount is put before the state text, so an amount of 500 with
                // state text S reads "500 S"; zero or a negative amount shows the state text
                // alone.
                if (item.getMileAmount().intValue() > 0) {
                    this.holder.disabledState.setText(String.format("%d %s", item.getMileAmount().intValue(), item.getStateText()));
                }else {
                    this.holder.disabledState.setText(item.getStateText());
                }
            }
            else {
                this.holder.selectableFlightName.setText(item.getFromDestination() + " - " + item.getToDestination());
                this.holder.selectableFlightDate.setText(flightDate);
                this.holder.selectablePnrNo.setText(item.getFlightCode() + item.getFlightNumber());
            }

        }

        return view;
    }

    /**
     * Caches the row's child views; both the selectable and the disabled sets are held so getView
     * can switch a recycled row between states without new lookups.
     */
    static final class FlightViewHolder {
        ImageView checkbox;
        ImageView disabledCheckbox;
        GBTextView disabledFlightDate;
        GBTextView disabledFlightName;
        GBTextView disabledPnrNo;
        GBTextView disabledState;
        LinearLayout disabledContainer;
        GBTextView selectableFlightDate;
        GBTextView selectableFlightName;
        GBTextView selectablePnrNo;
        LinearLayout selectableContainer;
        RelativeLayout pnrCell;
        LinearLayout selectableContainer2;
    }
}
