/*
 * Carries two string identifiers for a notification detail request and adds them to the JSON built
 * by the base class. toJson starts from super.toJson() and then writes the instanceId and opaqueId
 * keys, so both setters should run before serializing.
 */
package com.solrotro.bonusapp.data.input.notification;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationDetailMobileInput extends BaseGsonInput
{
    private String instanceId;
    private String opaqueId;

    public String getInstanceId()
    {
        return instanceId;
    }

    public void setInstanceId(String instanceId)
    {
        this.instanceId = instanceId;
    }

    public String getOpaqueId()
    {
        return opaqueId;
    }

    public void setOpaqueId(String opaqueId)
    {
        this.opaqueId = opaqueId;
    }

    @Override
    public JSONObject toJson()
    {
        // Under org.json a null value removes the key, so an unset field is left out of the output
        // rather than written as null.
        final JSONObject jsonObject = super.toJson();
        final String _instanceId = instanceId;
        // A failed put is swallowed, so that key is skipped and the next field is still written.
        try
        {
            jsonObject.put("instanceId", _instanceId);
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

}
