package com.solrotro.bonusapp.activity.carddetails.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The other bank card's tab of the card details (D1) lists the card's payments by currency, with a
 * title before the first payment of each currency: the view model keeps which currencies' titles
 * stand. Its server calls (payment/list, otherbankcards/removeToken) stop at the request's hidden
 * header classes (README), so they are not driven here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VMOtherBankCardCurrentInfoTest {

    @Test
    public void eachKnownCurrencyHasItsOwnTitleFlagAndOtherCodesCountAsTitled() {
        VMOtherBankCardCurrentInfo viewModel = new VMOtherBankCardCurrentInfo();
        assertEquals(Boolean.FALSE, viewModel.isCurrencyTitleExist("949"));
        assertEquals(Boolean.TRUE, viewModel.isCurrencyTitleExist("392"));

        viewModel.isUsdTitleExist().setValue(Boolean.TRUE);
        viewModel.isGbpTitleExist().setValue(Boolean.TRUE);
        assertEquals(Boolean.TRUE, viewModel.isCurrencyTitleExist("840"));
        assertEquals(Boolean.TRUE, viewModel.isCurrencyTitleExist("826"));
        assertEquals(Boolean.FALSE, viewModel.isCurrencyTitleExist("978"));
        assertEquals(Boolean.FALSE, viewModel.isCurrencyTitleExist("949"));

        viewModel.clearCurrencyCodes();
        assertEquals(Boolean.FALSE, viewModel.isCurrencyTitleExist("840"));
        assertEquals(Boolean.FALSE, viewModel.isCurrencyTitleExist("826"));
    }
}
