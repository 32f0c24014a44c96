/*
 * Builds a byte array from the JSON object handed to create and keeps it for callers through the
 * getter. toJson returns null, so data only flows into this object.
 */
package com.solrotro.bonusapp.data.output.card.downloaddocument;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import o.JsonUtils;

import org.json.JSONObject;

public class DownloadDocumentWithHeaderOutput extends BaseGsonOutput {

    private byte[] byteArrForPdfFile;

    @Override
    public void create(Object jsonObject) {
        // Input that is null or not a JSONObject leaves the field as it was, whether still null or
        // set earlier.
        if(jsonObject != null && jsonObject instanceof JSONObject) {
            try {
                byteArrForPdfFile = JsonUtils.getByteArray((JSONObject)jsonObject, "BYTE_ARRAY");
            }
            catch (Exception e){
                byteArrForPdfFile = null;
            }
        }
    }

    @Override
    public JSONObject toJson() {
        // Always null here; callers that serialize this output must cope with having no JSON form.
        return null;
    }

    public byte[] getByteArrForPdfFile() {
        return byteArrForPdfFile;
    }

    public void setByteArrForPdfFile(byte[] byteArrForPdfFile) {
        this.byteArrForPdfFile = byteArrForPdfFile;
    }
}
