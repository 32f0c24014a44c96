package com.solrotro.bonusapp.data.output.generic.parameterlist;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One entry of a parameter list: its code and value, the order it is shown in, and for place
 * entries the coordinates as text.
 */
public class ParameterOutput implements Serializable {
    public String parameterId;

    public String parameterCode;

    public BigDecimal parameterType;

    public String parameterValue;

    public BigDecimal orderNum;

    public String geoCodeLat;

    public String geoCodeLong;

    public String getParameterId() {
        return parameterId;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public BigDecimal getParameterType() {
        return parameterType;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    public BigDecimal getOrderNum() {
        return orderNum;
    }
}
