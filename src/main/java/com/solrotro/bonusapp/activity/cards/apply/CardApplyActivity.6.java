package com.solrotro.bonusapp.activity.cards.apply;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.ViewWithErrorView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import common.PhoneCodeDefaults;
import common.RequiredValidator;
import common.Campaign;
import common.PhoneValidator;
import common.ProductListItem;
import common.TcknValidator;
import o.RangeValidator;
import common.AgreementValidator;
import common.VisilabsBridge;
import o.ParameterCache;

public class CardApplyActivity extends BaseBonusActivity{

    public static char seedChar = '\u36f1';
    // rolling counters updated along the control flow
    private static int flowCount = 1;
    private static int flowMod;
    String pendingValue;
    String resultValue;
    private List<Campaign> pendingCampaigns;
    private String savedLeadCode;
    int selectedPosition;
    private ProductOutput selectedProduct;
    private BranchesListItem selectedBranch;
    private CardApplyActivity.Views views;
    private ArrayList<ProductOutput> productList = new ArrayList<>();
    private List<Campaign> campaignList = new ArrayList<>();
    private boolean leadMode = false;
    private boolean loadRequested = false;
    private boolean reloadRequired = false;
    private boolean menuSelected = false;
    private boolean newIntentFlag = false;
    private boolean invalidateFlag = false;

    /**
     * Each call appends a new set of validators to each input's list and never clears the lists.
     * Each time an eligible product is shown, another copy is added.
     */
    private void setupErrorValidators() {
        String errorEmpty = this.getString(R.string.error_empty_input);
        String errorPhone = this.getString(R.string.error_invalid_phone);
        String errorTckn = this.getString(R.string.error_invalid_tckn);
        String errorDob = this.getString(R.string.lead_date_of_birth_error);
        String errorAgreement = this.getString(R.string.error_agreement_not_selected);

        // each input keeps its validators in a list that is created on first use
        ViewWithErrorView nameInput = this.views.nameInput;
        // Each input gets its required check before its format or length check.
        RequiredValidator nameRequired = new RequiredValidator(errorEmpty);
        if (nameInput.validators == null) {
            nameInput.validators = new ArrayList<>();
        }
        nameInput.validators.add(nameRequired);
        ViewWithErrorView nameLengthInput = this.views.nameInput;
        RangeValidator nameRange = new RangeValidator(64, errorEmpty);
        if (nameLengthInput.validators == null) {
            nameLengthInput.validators = new ArrayList<>();
        }
        nameLengthInput.validators.add(nameRange);
        ViewWithErrorView surnameInput = this.views.surnameInput;
        RequiredValidator surnameRequired = new RequiredValidator(errorEmpty);
        if (surnameInput.validators == null) {
            surnameInput.validators = new ArrayList<>();
        }
        surnameInput.validators.add(surnameRequired);
        ViewWithErrorView surnameLengthInput = this.views.surnameInput;
        RangeValidator surnameRange = new RangeValidator(64, errorEmpty);
        if (surnameLengthInput.validators == null) {
            surnameLengthInput.validators = new ArrayList<>();
        }
        surnameLengthInput.validators.add(surnameRange);
        ViewWithErrorView phoneInput = this.views.phoneInput;
        RequiredValidator phoneRequired = new RequiredValidator(errorEmpty);
        if (phoneInput.validators == null) {
            phoneInput.validators = new ArrayList<>();
        }
        phoneInput.validators.add(phoneRequired);
        ViewWithErrorView phoneFormatInput = this.views.phoneInput;
        PhoneValidator phoneValidator = new PhoneValidator(errorPhone);
        if (phoneFormatInput.validators == null) {
            phoneFormatInput.validators = new ArrayList<>();
        }
        phoneFormatInput.validators.add(phoneValidator);
        ViewWithErrorView tcknInput = this.views.tcknInput;
        RequiredValidator tcknRequired = new RequiredValidator(errorEmpty);
        if (tcknInput.validators == null) {
            tcknInput.validators = new ArrayList<>();
            int i = flowCount + 69;
            flowMod = i % 128;
        }
        tcknInput.validators.add(tcknRequired);
        ViewWithErrorView tcknFormatInput = this.views.tcknInput;
        TcknValidator tcknValidator = new TcknValidator(errorTckn);
        if (tcknFormatInput.validators == null) {
            tcknFormatInput.validators = new ArrayList<>();
        }
        tcknFormatInput.validators.add(tcknValidator);
        ViewWithErrorView birthDateInput = this.views.birthDateInput;
        RequiredValidator birthDateRequired = new RequiredValidator(errorDob);
        if (birthDateInput.validators == null) {
            birthDateInput.validators = new ArrayList<>();
        }
        birthDateInput.validators.add(birthDateRequired);
        ViewWithErrorView agreementInput = this.views.agreementInput;
        AgreementValidator agreementValidator = new AgreementValidator(errorAgreement);
        if (agreementInput.validators == null) {
            agreementInput.validators = new ArrayList<>();
        }
        agreementInput.validators.add(agreementValidator);
        int i = flowMod + 79;
        flowCount = i % 128;
    }

    private void setupAgreementText() {
        String limitAmount = this.getResources().getString(R.string.lead_replacedtext);
        String part1 = this.getResources().getString(R.string.lead_body1);
        String part2 = this.getResources().getString(R.string.lead_body2);
        String fullText = part1 + part2;
        // The span starts one character before #PARAM1 and is measured against the unreplaced
        // text. The text must contain #PARAM1, or the start becomes -2 and setSpan rejects it. A
        // #PARAM2 placed earlier with a different length would shift the span.
        int limitIndex = fullText.indexOf("#PARAM1") - 1;
        // Example: #PARAM1 at 10 and a five-character limitAmount give start 9 and end 15. That
        // covers the preceding character and the whole inserted value.
        int limitStart = limitIndex + limitAmount.length();
        String replacedText = fullText.replace("#PARAM1", limitAmount).replace("#PARAM2", limitAmount);
        SpannableString spannableString = new SpannableString(replacedText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                Intent intent = new Intent(CardApplyActivity.this, CardApplyAgreementActivity.class);
                CardApplyActivity.this.startActivity(intent);
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                CardApplyActivity.access$6800(CardApplyActivity.this, "KartBasvuruBilgilendirme");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join the
        // link.
        spannableString.setSpan(clickableSpan, limitIndex, limitStart + 1, 33);
        this.views.agreementInput.textView.setText(spannableString);
        this.views.agreementInput.textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the link from flashing a background when tapped.
        this.views.agreementInput.textView.setHighlightColor(0);
        int i = flowMod + 13;
        flowCount = i % 128;
    }

    @Override
    public final void onDataLoaded() {
        // A requested reload clears inputs and views before the product list is rebuilt.
        if (this.loadRequested) {
            int i = flowCount + 107;
            flowMod = i % 128;
            this.resetInputs();
            this.resetViews();
        }

        this.loadRequested = false;
        this.setupProductList();
        // A step already in progress is restored when a menu was selected. Otherwise it is
        // restored only if a reload is required.
        if (this.getCurrentStep() > 0) {
            int i = flowCount + 5;
            flowMod = i % 128;
            if (!this.menuSelected) {
                int j = flowCount + 97;
                flowMod = j % 128;
                if (this.reloadRequired) {
                    this.restoreStep();
                }
            } else {
                this.restoreStep();
            }
        }

        int i = flowMod + 101;
        flowCount = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void setupProductList() {
        List<ProductListItem> productListItems = new ArrayList<>();
        ArrayList<ProductOutput> products = this.productList;
        // A null or empty product list leaves the product view unshown.
        if (products != null) {
            int i = flowMod + 63;
            flowCount = i % 128;
            int size = products.size();
            if (i % 2 != 0) {
                if (size <= 0) {
                    return;
                }
            } else {
                int zero = 79 / 0;
                if (size <= 0) {
                    return;
                }
            }
            int j = flowMod + 1;
            flowCount = j % 128;
            this.productList = this.prioritizeProducts(this.productList);
            Iterator<ProductOutput> iterator = this.productList.iterator();
            int k = flowCount + 27;
            flowMod = k % 128;

            while (iterator.hasNext()) {
                ProductOutput product = iterator.next();
                ProductListItem productListItem = new ProductListItem();
                // Items start unselected and enabled with empty texts. Only the product and its
                // number carry data.
                productListItem.selected = false;
                productListItem.disabled = false;
                productListItem.title = "";
                productListItem.subtitle = "";
                productListItem.detail = "";
                productListItem.product = product;
                productListItem.productNum = product.getProductNum();
                productListItems.add(productListItem);
            }

            this.views.productListView.show(this, this.getSupportFragmentManager(), "", productListItems,
                    this.getScreenCode(), new CardApplyActivity.ProductSelectionListener((byte) 0),
                    this.views.productContainer);
        }
    }

    /**
     * Moves the product whose number matches savedLeadCode to the front, then rotates the rest so
     * the lowest priorityNum comes first while keeping their order. Example: priorities [3, 1, 2]
     * rotate to [1, 2, 3]. The list passed in loses the matched product.
     */
    private ArrayList<ProductOutput> prioritizeProducts(ArrayList<ProductOutput> products) {
        int step = flowCount + 15;
        flowMod = step % 128;
        ProductOutput savedProduct = null;
        String leadCode = this.savedLeadCode;
        if (leadCode != null) {
            int check = flowCount + 83;
            flowMod = check % 128;
            boolean empty = leadCode.isEmpty();
            if (check % 2 != 0) {
                ((CardApplyActivity) null).baseHashCode();
            }
            // Matching only runs with more than one product, so at least one product is left for
            // get(0). An empty list would throw there, and setupProductList returns before calling
            // with one.
            if (!empty && products.size() > 1) {
                int i = flowMod + 87;
                flowCount = i % 128;
                Iterator<ProductOutput> iterator = products.iterator();
                int j = flowMod + 41;
                flowCount = j % 128;

                while (iterator.hasNext()) {
                    int k = flowMod + 15;
                    flowCount = k % 128;
                    ProductOutput product = iterator.next();
                    // Only the first product whose number text equals the lead code is taken.
                    boolean matches = product.getProductNum().toString().equals(this.savedLeadCode);
                    if (k % 2 == 0) {
                        ((CardApplyActivity) null).baseHashCode();
                    }
                    if (!matches) {
                        continue;
                    }

                    savedProduct = product;
                    products.remove(product);
                    // Leaving the loop straight after remove() keeps the iterator from being
                    // advanced on a modified list.
                    break;
                }
            }
        }

        ProductOutput lowestPriorityProduct = products.get(0);
        int i = flowCount + 49;
        flowMod = i % 128;
        int lowestPriorityIndex = 0;

        for (int index = 1; index < products.size(); ++index) {
            // Strict less-than means that among equal priorities the earliest one is chosen.
            if (products.get(index).getPriorityNum().compareTo(lowestPriorityProduct.getPriorityNum()) < 0) {
                int j = flowMod + 53;
                flowCount = j % 128;
                lowestPriorityProduct = products.get(index);
                lowestPriorityIndex = index;
            }
        }

        // Items before the lowest-priority index go to the end. Items from that index onward come
        // first.
        ArrayList<ProductOutput> partitionA = new ArrayList<>(products.subList(0, lowestPriorityIndex));
        ArrayList<ProductOutput> partitionB = new ArrayList<>(products.subList(lowestPriorityIndex, products.size()));
        ArrayList<ProductOutput> prioritizedList = new ArrayList<>();
        prioritizedList.addAll(partitionB);
        prioritizedList.addAll(partitionA);
        if (savedProduct != null) {
            prioritizedList.add(0, savedProduct);
        }

        return prioritizedList;
    }

    private void updateLeadView() {
        ProductOutput product = this.selectedProduct;
        if (product != null) {
            // Only the exact value "Y" opens the form. Any other value, including null, shows the
            // rejection view.
            if ("Y".equals(product.getEligibleForApplicationInd())) {
                this.leadMode = true;
                boolean isSecondCardApply;
                if (BonusApplication.getParameters().get("SCND_CRD_APPLY") != null) {
                    int i = flowCount + 25;
                    flowMod = i % 128;
                    // The parameter is treated as one string, and contains() is a substring test.
                    // A product number that appears inside a longer listed number also counts.
                    isSecondCardApply = ((String) BonusApplication.getParameters().get("SCND_CRD_APPLY"))
                            .contains(this.selectedProduct.getProductNum().toString());
                } else {
                    isSecondCardApply = false;
                }

                // On step 2, a second-card product skips the form, drops the chosen branch and
                // continues directly.
                if (isSecondCardApply && this.getCurrentStep() == 2) {
                    this.selectedBranch = null;
                    this.invalidateFlag = false;
                    this.newIntentFlag = true;
                    this.continueSecondCardApply();
                    return;
                }

                // A tracking failure is reported but does not stop the form from being shown.
                try {
                    HashMap<String, String> eventData = new HashMap<>();
                    VisilabsBridge.getInstance(this).sendOnLoad("mobile_lead", eventData);
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }

                this.newIntentFlag = false;
                // Visibility 0 is VISIBLE and 8 is GONE.
                this.views.applyFormLayout.setVisibility(0);
                this.views.rejectionLayout.setVisibility(8);
                this.views.noticeLayout.setVisibility(8);
                this.views.footerLayout.setVisibility(0);
                this.views.applyButton.setVisibility(0);
                this.views.contentLayout.setBackgroundResource(R.color.white);
                this.views.applyButton.setEnabled(true);
                // Validators and GSM codes are set up only on the eligible path.
                this.setupErrorValidators();
                this.loadGsmCodes();
                return;
            }

            try {
                HashMap<String, String> eventData = new HashMap<>();
                VisilabsBridge.getInstance(this).sendOnLoad("mobile_lead", eventData);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }

            this.leadMode = false;
            this.newIntentFlag = false;
            this.views.noticeLayout.setVisibility(8);
            this.views.applyFormLayout.setVisibility(8);
            this.views.rejectionLayout.setVisibility(0);
            this.views.footerLayout.setVisibility(8);
            this.views.applyButton.setVisibility(8);
            this.views.contentLayout.setBackgroundResource(R.color.white);
            String rejectionMessage = this.selectedProduct.getApplReasonMessage();
            String formattedRejectionMessage;
            // A missing reason becomes an empty text, so the warning still shows.
            if (rejectionMessage == null) {
                formattedRejectionMessage = "";
            } else {
                formattedRejectionMessage = rejectionMessage.trim();
                int i = flowMod + 1;
                flowCount = i % 128;
            }

            // The regex matches a literal backslash followed by n in the server text and turns it
            // into an HTML line break.
            String fullMessage = formattedRejectionMessage.replaceAll("\\\\n", "<br>") + "<br><br>" + this.getString(R.string.lead_applywarning);
            this.views.rejectionMessageText.setText(Html.fromHtml(fullMessage));
            this.onLeadRejected();
        }
    }

    private void loadGsmCodes() {
        ParameterCache.load("GSM_CODE_LIST", this.getScreenCode(), new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean output) {
                String[] gsmCodes;
                // Any failure, such as an unexpected output type or a null list, falls back to the
                // default phone codes. The phone input always receives codes.
                try {
                    ParameterListWithHeaderOutput gsmCodesOutput = (ParameterListWithHeaderOutput) output;
                    List<ParameterOutput> parameterList = gsmCodesOutput.getResponseData().getParameterList();
                    gsmCodes = new String[parameterList.size()];

                    for (int i = 0; i < parameterList.size(); ++i) {
                        gsmCodes[i] = parameterList.get(i).getParameterCode();
                    }
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                    gsmCodes = PhoneCodeDefaults.defaultPhoneCodes();
                }

                CardApplyActivity.this.views.phoneInput.setPhoneCodes(gsmCodes);
                CardApplyActivity.access$6000(CardApplyActivity.this);
            }
        });
        int i = flowCount + 113;
        flowMod = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
