package common;

import android.view.View;
import android.widget.AdapterView;

import com.solrotro.bonusapp.activity.login.ChoosePhoneNumberActivity;

/**
 * A tap on a number in the phone picker: the screen takes the picked row as its selection.
 */
public final class PhoneItemClickListener implements AdapterView.OnItemClickListener {
    public final ChoosePhoneNumberActivity activity;

    public PhoneItemClickListener(ChoosePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ChoosePhoneNumberActivity.onPhoneSelected(this.activity, view, position);
    }
}
