/*
 * Subclass of NewAddressResultActivity that also implements
 * VirtualCardSettingsUpdateResultActivity and passes its three constructor arguments straight to
 * the superclass.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

final class AddressesActivity extends NewAddressResultActivity implements VirtualCardSettingsUpdateResultActivity {
    AddressesActivity(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }
}
