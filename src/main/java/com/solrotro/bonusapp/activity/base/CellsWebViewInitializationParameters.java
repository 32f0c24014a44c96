package com.solrotro.bonusapp.activity.base;

import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;

/**
 * What a Cells web view screen opens with: the page's address and the customer's security token,
 * which the screen sets as the page's cookie. The opener puts it under "CELLS_BASE_ACTIVITY".
 */
public class CellsWebViewInitializationParameters {
    private String pageUrl;
    private ArkSecurityTokenOutput tokenOutput;

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public ArkSecurityTokenOutput getTokenOutput() {
        return tokenOutput;
    }

    public void setTokenOutput(ArkSecurityTokenOutput tokenOutput) {
        this.tokenOutput = tokenOutput;
    }
}
