/*
 * Shows the user's tokenized devices and opens a removal screen for the tapped one. onCreate
 * inflates the layout, sends a load event and fills the Views holder; onContentReady then issues
 * one service request whose listener rebuilds the devices list, switches between the list and the
 * empty-state views, and drives the loading indicator. The devices list is shared state: the
 * listener writes it and ItemClickListener reads it by row position, so it must keep the adapter's
 * order. The status strings used for filtering are rebuilt at run time by decode, which works on
 * static fields of DecoderState under its lock.
 */
package com.solrotro.bonusapp.activity.settings.devicetokenize;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.SettingsRemoveDeviceSyncActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.devicetokenize.DeviceTokenizeInput;
import com.solrotro.bonusapp.data.input.generic.devicetokenize.DeviceTokenizeWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenize;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenizeOutput;
import com.solrotro.bonusapp.data.output.generic.devicetokenize.DeviceTokenizeWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import agent.Callback;
import common.DecoderState;
import o.DeviceListAdapter;
import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class DeviceTokenizeActivity extends BaseBonusActivity {
    /**
     * Subtracted from every shifted char in decode; being public, static and non-final, any change
     * to it alters every string decode produces.
     */
    public static int decodeOffset = 70;

    /**
     * Filled in onCreate; the service listener reads its views, so onCreate must have run before a
     * response arrives.
     */
    DeviceTokenizeActivity.Views holder;
    /**
     * Replaced with a fresh list on each accepted response; the adapter and ItemClickListener both
     * use this same list, so row position N maps to devices.get(N).
     */
    List<DeviceTokenize> devices;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = LayoutInflater.from(this).inflate(R.layout.activity_device_tokenize_list, null);
        this.setContentLayout(content);

        this.requiredLoginLevel = 2;
        this.setHeaderTitle(this.getResources().getString(R.string.device_tokenize_list_title));
        this.configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions header) {
                header.setMode(4);
            }
        });
        // The map stays empty, so the load event carries only its name.
        HashMap<String, String> tagData = new HashMap<>();
        VisilabsBridge.getInstance(this).sendOnLoad("mobile_eslesmiscihazlar", tagData);
        this.holder = new DeviceTokenizeActivity.Views();
        this.holder.list = this.findViewById(R.id.device_list_view);
        this.holder.emptyImage = this.findViewById(R.id.emptyImageView);
        this.holder.emptyText = this.findViewById(R.id.activity_device_not_exist_text);
        this.holder.list.setOnItemClickListener(new DeviceTokenizeActivity.ItemClickListener());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
        // The screen code passed here is the same one getScreenCode returns.
        final ServiceClient service = new ServiceClient(ResponseSpecRegistry.getSpec(120), "TDL");
        DeviceTokenizeWithHeaderInput input = new DeviceTokenizeWithHeaderInput();
        DeviceTokenizeInput requestData = new DeviceTokenizeInput();
        input.setRequestData(requestData);
        // Every callback except onStarted ends in hideLoading, so the indicator shown at start is
        // cleared on success, error and cancel alike.
        service.listener = new ServiceClient.Listener() {
            @Override
            public final void onReceived(BaseOutputBean outputBean) {
                // A null bean or one of another type leaves the previous list and views untouched,
                // but still reaches hideLoading below.
                if(outputBean != null && outputBean instanceof DeviceTokenizeWithHeaderOutput) {
                    DeviceTokenizeWithHeaderOutput withHeader = (DeviceTokenizeWithHeaderOutput)outputBean;
                    DeviceTokenizeOutput output = withHeader.getResponseData();
                    DeviceTokenizeActivity.this.devices = new ArrayList<>();
                    // Stays empty if the app device id is null or its lookup throws; the
                    // comparisons below then look for an entry whose id is empty.
                    String deviceId = "";

                    try {
                        String id = GBApplication.getInstance().getAppDeviceId();
                        if(id != null) {
                            deviceId = id.trim();
                        }
                    } catch (Exception e) {
                        GBApplication.isLogEnabled();
                    }

                    // Checks every returned entry regardless of status, so the device counts as
                    // present even when its own server entry is later dropped by the status
                    // filter.
                    boolean deviceExists = false;

                    for(int i = 0; i < output.getTokenizedDeviceList().size(); ++i) {
                        if(deviceId.equalsIgnoreCase(output.getTokenizedDeviceList().get(i).getDeviceId())) {
                            deviceExists = true;
                        }
                    }

                    // When the server does not list this device, a local entry is built for it and
                    // added first, so it heads the list.
                    if(!deviceExists) {
                        DeviceTokenize currentDevice = new DeviceTokenize();
                        // Sets up the arguments for decode: the sign of 0.0 is 0, so length
                        // evaluates to 1, and a non-reversed one-char string comes back in
                        // decoded[0].
                        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1;
                        char[] encoded = {'\0'};
                        int rotation = AndroidCharacter.getMirror('0') - 47;
                        int offset = 135 - TextUtils.getOffsetBefore("", 0);
                        Object[] decoded = new Object[1];
                        decode(length, encoded, false, rotation, offset, decoded);
                        currentDevice.setStatus(((String) decoded[0]).intern());
                        // The timestamp comes from serverDate via getLastLoginTimestamp, not from
                        // any server entry.
                        currentDevice.setLastLoginTimestamp(DeviceTokenizeActivity.getLastLoginTimestamp());
                        currentDevice.setDeviceId(deviceId);
                        // The display name is derived from the build manufacturer, not from the
                        // response.
                        currentDevice.setDeviceName(VMMoreMenu.formatName(Build.MANUFACTURER, null));
                        DeviceTokenizeActivity.this.devices.add(currentDevice);
                    }

                    int index = 0;

                    // Appends server entries after the optional local one, keeping only those
                    // whose status equals, ignoring case, the string decode yields here; the
                    // argument setup mirrors the block above, and length again evaluates to 1.
                    while(index < output.getTokenizedDeviceList().size()) {
                        DeviceTokenize device = output.getTokenizedDeviceList().get(index);
                        String status = device.getStatus();
                        float complexValue = TypedValue.complexToFloat(0);
                        int length = 1 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                        char[] encoded = {'\0'};
                        int rotation = Color.green(0) + 1;
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 135;
                        Object[] decoded = new Object[1];
                        decode(length, encoded, false, rotation, offset, decoded);
                        if(status.equalsIgnoreCase(((String) decoded[0]).intern())) {
                            DeviceTokenizeActivity.this.devices.add(device);
                        }
                        ++index;
                    }

                    // With no entries the empty image and text replace the list; otherwise a new
                    // adapter over the rebuilt list is installed.
                    if(DeviceTokenizeActivity.this.devices.size() == 0) {
                        DeviceTokenizeActivity.this.holder.emptyText.setVisibility(View.VISIBLE);
                        DeviceTokenizeActivity.this.holder.emptyImage.setVisibility(View.VISIBLE);
                        DeviceTokenizeActivity.this.holder.list.setVisibility(View.GONE);
                    } else {
                        DeviceTokenizeActivity.this.holder.emptyText.setVisibility(View.GONE);
                        DeviceTokenizeActivity.this.holder.emptyImage.setVisibility(View.GONE);
                        DeviceTokenizeActivity.this.holder.list.setVisibility(View.VISIBLE);
                        DeviceListAdapter adapter = new DeviceListAdapter(DeviceTokenizeActivity.this.getApplicationContext(), DeviceTokenizeActivity.this.devices);
                        DeviceTokenizeActivity.this.holder.list.setAdapter(adapter);
                    }
                }

                DeviceTokenizeActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                // The error is passed to showError with its flag set to true, then the indicator
                // is hidden.
                DeviceTokenizeActivity.this.showError(errorOutput, true);
                DeviceTokenizeActivity.this.hideLoading();
            }

            @Override
            public final void onStarted() {
                DeviceTokenizeActivity.this.showLoading();
            }

            @Override
            public final void onCanceled() {
                DeviceTokenizeActivity.this.hideLoading();
            }
        };
        service.execute(input);
    }

    /**
     * Returns the serverDate field as is; in this file it is used only for the locally built
     * entry.
     */
    static String getLastLoginTimestamp() {
        return serverDate;
    }

    @Override
    public final String getScreenCode() {
        return "TDL";
    }

    // Rebuilds a protected string: shifts each char, rotates the result and optionally reverses it.
    private static void decode(int length, char[] encoded, boolean reverse, int rotation, int offset, Object[] result) {
        // The result goes out through result[0]. The loop index and the rotation amount live in
        // DecoderState, so the whole build runs inside its lock, keeping concurrent callers from
        // sharing an index.
        String decoded;
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = encoded[DecoderState.index];
                // Each output char is encoded[i] + offset - decodeOffset, narrowed to char, so
                // values wrap modulo 65536.
                chars[DecoderState.index] = (char) (DecoderState.current + offset);
                chars[DecoderState.index] -= decodeOffset;
                DecoderState.index++;
            }
            // Rotates left by rotation places: the first rotation chars move to the end. For
            // example, length 4 and rotation 1 turn abcd into bcda. A rotation larger than length
            // makes arraycopy throw.
            if (rotation > 0) {
                DecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - DecoderState.rotation, DecoderState.rotation);
                System.arraycopy(copy, DecoderState.rotation, chars, 0, length - DecoderState.rotation);
            }
            // Reversal runs after rotation, so the order of these two steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        // The finished String is stored outside the lock, into the array the caller supplied.
        result[0] = decoded;
    }

    /**
     * Holds the three views found in onCreate; the listener toggles them between the list and the
     * empty state.
     */
    static final class Views {
        ImageView emptyImage;
        ListView list;
        GBTextView emptyText;

        private Views() {
        }
    }

    /**
     * Opens the removal screen for the tapped row, telling it whether that row is this device.
     */
    final class ItemClickListener implements AdapterView.OnItemClickListener {
        private ItemClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Paired with the no-argument Callback.onItemClick, which runs both on the normal path
            // and in the catch before the throwable is rethrown.
            Callback.onItemClick(view);

            try {
                DeviceTokenize deviceTokenize = DeviceTokenizeActivity.this.devices.get(position);
                String deviceId = "";
                String currentId = GBApplication.getInstance().getAppDeviceId();
                if(currentId != null) {
                    deviceId = currentId.trim();
                }

                HashMap<String, String> tagData = new HashMap<>();
                tagData.put("OM.ButtonAction", "EslesmisCihazlarCihazSecim");
                VisilabsBridge.getInstance(DeviceTokenizeActivity.this).sendEvent("mobile_eslesmiscihazlar", tagData);
                boolean isCurrentDevice = false;
                // Both flags are set before startActivity, so they are already in place when this
                // screen pauses.
                DeviceTokenizeActivity.this.lockOnPause = false;
                BonusApplication.setInternalNavigation(true);
                Intent intent = new Intent(DeviceTokenizeActivity.this, SettingsRemoveDeviceSyncActivity.class);
                // Ids compare ignoring case against the trimmed app id; only another device's id
                // is sent as otherDeviceId, while the current device gets just the flag.
                if(deviceTokenize.getDeviceId().equalsIgnoreCase(deviceId)) {
                    isCurrentDevice = true;
                } else {
                    intent.putExtra("otherDeviceId", deviceTokenize.getDeviceId());
                }

                intent.putExtra("isCurrentDevice", isCurrentDevice);
                DeviceTokenizeActivity.this.startActivity(intent);
                Callback.onItemClick();
            } catch (Throwable e) {
                Callback.onItemClick();
                throw e;
            }
        }
    }
}
