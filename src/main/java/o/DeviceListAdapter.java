/*
 * Renders each DeviceTokenize entry as a list row showing the device name, a reformatted
 * last-login time, fixed caption labels, and a marker shown only when the entry's device id
 * matches this app's id. Rows are recycled through a ViewHolder stored as the view's tag, so view
 * lookups happen once per inflated row and later binds only set text and visibility.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

public final class DeviceListAdapter extends ArrayAdapter<DeviceTokenize> {
    /**
     * Kept for resource lookups during binding, separate from the adapter's getContext used for
     * inflation.
     */
    private Context context;

	public DeviceListAdapter(Context context, List<DeviceTokenize> users) {
		super(context, 0, users);
		this.context = context;
    }
	
	static final class ViewHolder {
	    GBTextView deviceDesc;
	    GBTextView deviceName;
	    GBTextView lastDateDesc;
	    GBTextView lastDate;
	    GBTextView currentDevice;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DeviceTokenize user = getItem(position);
		
		ViewHolder holder;
		
		// A null convertView means nothing to recycle, so a row is inflated and its views are
		// looked up once.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(getContext()).inflate(R.layout.activity_device_list_item, parent, false);
			holder.deviceDesc = (GBTextView) convertView.findViewById(R.id.device_desc);
			holder.deviceName = (GBTextView) convertView.findViewById(R.id.text_device);
			holder.lastDateDesc = (GBTextView) convertView.findViewById(R.id.lastdate_desc);
			holder.lastDate = (GBTextView) convertView.findViewById(R.id.text_lastdate);
			holder.currentDevice = (GBTextView) convertView.findViewById(R.id.text_current_device);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Captions are rebound on every call even though they never change.
		holder.deviceDesc.setText(context.getResources().getString(R.string.device_tokenize_device_desc));
		holder.lastDateDesc.setText(context.getResources().getString(R.string.device_tokenize_lastdate_desc));
		holder.currentDevice.setText(context.getResources().getString(R.string.device_tokenize_current_device));

		holder.deviceName.setText(user.getDeviceName());

		String formatted = VMMoreMenu.formatName(user.getLastLoginTimestamp(), null);
		// Slices formatName's output at fixed offsets, reading year at 0-4, month 5-7, day 8-10,
		// hour 11-13 and minute 14-16, and rebuilds it as day/month/year hour:minute; a result
		// shorter than 16 characters throws StringIndexOutOfBoundsException.
		String temp = new StringBuilder().append(formatted.substring(8, 10)).append("/").append(formatted.substring(5, 7)).append("/").append(formatted.substring(0, 4)).append(" ").append(formatted.substring(11, 13)).append(":").append(formatted.substring(14, 16)).toString();
		holder.lastDate.setText(temp);

        String myDeviceId = GBApplication.getInstance().getAppDeviceId();
        if (myDeviceId == null) {
            myDeviceId = "";
        }
        // A null app id becomes an empty string and surrounding whitespace is trimmed, so the
        // comparison below never receives null; the entry's own id must be non-null.
        myDeviceId = myDeviceId.trim();
        if (user.getDeviceId().equals(myDeviceId)) {
        	holder.currentDevice.setVisibility(View.VISIBLE);
        } else {
        	// Set on every bind because a recycled row may still carry VISIBLE from an earlier
        	// item; GONE also frees the row's space.
        	holder.currentDevice.setVisibility(View.GONE);
        }

		return convertView;
	}
}
