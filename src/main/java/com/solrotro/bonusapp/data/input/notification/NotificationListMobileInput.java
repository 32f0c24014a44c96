/*
 * Holds the parameters of a notification list request in ten fields, but only subApp, version and
 * opaqueId cross the JSON boundary. toJson adds those three keys to the object built by the base
 * class, and create reads the same three keys back, so the two methods mirror each other. The
 * other seven fields, including the flags and timestamps, live only in memory and keep their
 * defaults (null or false) until their setters run.
 */
package com.solrotro.bonusapp.data.input.notification;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

import o.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListMobileInput extends BaseGsonInput
{
    private String subApp;

    private String otp;

    /**
     * Primitive booleans default to false when no setter is called.
     */
    private boolean fromNotLoggedIn;

    private String atimestamp;

    private String mtimestamp;

    private boolean fromPublic;

    private boolean deviceTablet;

    private String opaqueId;

    private String version;

    private String msgType;

    public String getSubApp()
    {
        return subApp;
    }

    public void setSubApp(final String subApp)
    {
        this.subApp = subApp;
    }

    public String getMsgType()
    {
        return msgType;
    }

    public void setMsgType(final String msgType)
    {
        this.msgType = msgType;
    }

    public String getAtimestamp()
    {
        return atimestamp;
    }

    public void setAtimestamp(final String atimestamp)
    {
        this.atimestamp = atimestamp;
    }

    public String getMtimestamp()
    {
        return mtimestamp;
    }

    public void setMtimestamp(final String mtimestamp)
    {
        this.mtimestamp = mtimestamp;
    }

    public boolean getFromPublic()
    {
        return fromPublic;
    }

    public void setFromPublic(final boolean fromPublic)
    {
        this.fromPublic = fromPublic;
    }

    public boolean getFromNotLoggedIn()
    {
        return fromNotLoggedIn;
    }

    public void setFromNotLoggedIn(final boolean fromNotLoggedIn)
    {
        this.fromNotLoggedIn = fromNotLoggedIn;
    }

    public String getOpaqueId()
    {
        return opaqueId;
    }

    public void setOpaqueId(final String opaqueId)
    {
        this.opaqueId = opaqueId;
    }

    public boolean isDeviceTablet()
    {
        return deviceTablet;
    }

    public void setDeviceTablet(final boolean deviceTablet)
    {
        this.deviceTablet = deviceTablet;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(final String version)
    {
        this.version = version;
    }

    public String getOtp()
    {
        return otp;
    }

    public void setOtp(final String otp)
    {
        this.otp = otp;
    }

    @Override
    public JSONObject toJson()
    {
        // Starts from the base class output, and org.json put replaces an existing mapping, so a
        // key of the same name written by super.toJson() is overwritten here.
        final JSONObject jsonObject = super.toJson();
        final String _subApp = subApp;
        try
        {
            jsonObject.put("subApp", _subApp);
        }
        catch (final JSONException e)
        {
        }

        final String _version = version;
        try
        {
            jsonObject.put("version", _version);
        }
        catch (final JSONException e)
        {
        }
        final String _opaqueId = opaqueId;
        try
        {
            jsonObject.put("opaqueId", _opaqueId);
        }
        catch (final JSONException e)
        {
        }
        return jsonObject;
    }

    @Override
    public void create(final Object json)
    {
        // A null argument leaves every field unchanged; any other argument is cast to JSONObject,
        // so passing a different type throws ClassCastException.
        if (json != null) {
            final JSONObject jsonObject = (JSONObject) json;
            // Each of these three fields is overwritten by the value read for its key, while the
            // other seven fields are not touched.
            subApp = JsonUtils.getNonEmptyString(jsonObject, "subApp");
            version = JsonUtils.getNonEmptyString(jsonObject, "version");
            opaqueId = JsonUtils.getNonEmptyString(jsonObject, "opaqueId");
        }
    }

}
