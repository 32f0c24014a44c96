/*
 * Checked-change listener bound to an EmailDefinitionActivity. It reports every toggle as the
 * mobile_kart_detay event through VisilabsBridge, tagged with a fixed OM.ButtonAction value.
 */
package common;

import android.widget.CompoundButton;

import com.solrotro.bonusapp.activity.email.EmailDefinitionActivity;

import java.util.HashMap;

public final class EmailDefinitionCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final EmailDefinitionActivity emailActivity;
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final EmailDefinitionActivity emailActivity = this.emailActivity;
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("OM.ButtonAction", "EekstreTanimlamaGuncellemeIletisimAdresiOlarakTanimlamakIstiyorum");
        // Neither the button nor isChecked is used, so checking and unchecking send the same
        // event.
        VisilabsBridge.getInstance(emailActivity).sendEvent("mobile_kart_detay", hashMap);
    }
    
    public EmailDefinitionCheckedListener(final EmailDefinitionActivity emailActivity) {
        this.emailActivity = emailActivity;
    }
}
