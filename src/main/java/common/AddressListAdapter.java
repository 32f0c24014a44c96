package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;

import java.util.List;

import o.VMMoreMenu;

/**
 * Rows of the customer's address list on the addresses screen: the address kind, the address text
 * and "zip district / city". The screen's item clicks index into the same list, so row positions
 * line up with it.
 */
public final class AddressListAdapter extends ArrayAdapter<AddressOutput> {
    private final Context context;

    public AddressListAdapter(Context context, List<AddressOutput> addressList) {
        // The resource id is 0 because getView inflates its own layout.
        super(context, 0, addressList);
        this.context = context;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AddressOutput address = getItem(position);
        View rowView = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.activity_address_list_item, parent, false);
        TextView headerText = (TextView) rowView.findViewById(R.id.text_header);
        TextView addressText = (TextView) rowView.findViewById(R.id.text_address);
        TextView zipCodeText = (TextView) rowView.findViewById(R.id.text_zip_code);
        // "I" is the work address (the one that carries a company name), "S" a branch; the rest
        // are home addresses.
        if ("I".equals(address.getAddressType())) {
            headerText.setText(context.getResources().getString(R.string.address_work));
        } else if ("S".equals(address.getAddressType())) {
            headerText.setText(context.getResources().getString(R.string.branch));
        } else {
            headerText.setText(context.getResources().getString(R.string.address_home));
        }
        addressText.setText(VMMoreMenu.formatName(address.getAddressText(), null));
        zipCodeText.setText(address.getZipCodeNumText().trim() + " " + VMMoreMenu.formatName(address.getInsuranceCountyName(), null)
                + " / " + VMMoreMenu.formatName(address.getCityName(), null));
        return rowView;
    }
}
