/*
 * Request with no payload of its own; all its state comes from BaseGsonInput, set up through
 * either constructor.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class QRListInput extends BaseGsonInput {
    public QRListInput(Object tag, GBApplication applicationContext) {
        super(tag, applicationContext);
    }

    public QRListInput() {
    }

}
