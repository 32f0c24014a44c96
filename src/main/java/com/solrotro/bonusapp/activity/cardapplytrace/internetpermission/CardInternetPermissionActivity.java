/*
 * Runs the internet-permission step of a card-close flow and sends the user on to the next screen.
 * onCreate reads the screen code, permission list, selected cards and product names from the
 * intent, and for the "CCR" code also the renewal flag and close reason. It stores them in a
 * lazily created view model and fills a list view with a header and the view model's permission
 * items. On a button click, with the renewal flag set, it fetches the customer's addresses and
 * opens an address screen based on them; without the flag it goes straight to the one-day-close
 * confirm screen.
 */
package com.solrotro.bonusapp.activity.cardapplytrace.internetpermission;
import o.CardCloseInternetPermissionBindingBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ToggleButton;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardCloseOneDayConfirmActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CloseAndRenewAddressActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.ForwardToAddressActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item.VMCardInternetPermissionItem;
import com.solrotro.bonusapp.base.bean.BaseInputBean;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import o.InternetPermissionListAdapter;
import core.ServiceClient;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.databinding.DataBindingUtil;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import androidx.lifecycle.MutableLiveData;

/**
 * Fields carry intent data from onCreate to onButtonClicked. The list fields are replaced
 * wholesale when new data arrives, never merged.
 */
public final class CardInternetPermissionActivity extends BaseBonusActivity {
    public static final class Companion {
        private Companion() {}

        public Companion(byte b) {
            this();
        }
    }
    /**
     * Resolved on the first getValue; each later getValue returns the same view model from the
     * activity's ViewModelStore, so what onCreate stores is what onButtonClicked reads.
     */
    final Lazy<VMCardCloseInternetPermission> viewModelLazy;
    private CardCloseInternetPermissionBindingBase binding;
    /**
     * True only when the screen code is "CCR" and the intent carries checkRenewalFlag as true; it
     * decides whether onButtonClicked fetches addresses or opens the confirm screen.
     */
    private boolean renewalFlag;
    /**
     * Passed unchanged to the confirm screen; it stays 0 when the intent has no screenType extra.
     */
    private int screenType;
    /**
     * Stays empty unless the "CCR" screen supplied a reason; both next screens receive it.
     */
    String reasonForClose;
    /**
     * Replaced by the customer addresses from the service response, then sorted in place.
     */
    ArrayList<AddressOutput> addressList;
    /**
     * Rebuilt on each response: the first address with mailing type "X" comes first, and the rest
     * follow in sorted order.
     */
    ArrayList<AddressOutput> closeAddressList;
    /**
     * The permission list as received; it is passed to the view model's getUpdatedPermissionList
     * whenever it is forwarded.
     */
    ArrayList<CardInternetPermissionItem> cardPermissionList;
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Only builds the lazy holder here; the view model itself is created on its first use in
     * onCreate, after super.onCreate.
     */
    public CardInternetPermissionActivity() {
        final ComponentActivity componentActivity = this;
        Function0<ViewModelProvider.Factory> factoryProducer = new CardInternetPermissionActivity$factoryProducer(componentActivity);
        KClass<VMCardCloseInternetPermission> viewModelClass = Reflection.getOrCreateKotlinClass(VMCardCloseInternetPermission.class);
        Function0<ViewModelStore> storeProducer = new CardInternetPermissionActivity$storeProducer(componentActivity);
        // A null producer makes the extras fall back to the activity's defaults.
        Function0<CreationExtras> extrasProducer = new CardInternetPermissionActivity$extrasProducer(null, componentActivity);
        this.viewModelLazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Non-null defaults, so onButtonClicked can forward these even when the intent lacked the
        // matching extras.
        reasonForClose = "";
        addressList = new ArrayList<>();
        closeAddressList = new ArrayList<>();
        cardPermissionList = new ArrayList<>();
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and hands the root to setContentLayout, then binds that same
        // root, so the binding controls the views actually shown.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View root = layoutInflater.inflate(R.layout.activity_card_close_internet_permission, null);
        Intrinsics.checkNotNullExpressionValue(root, "");
        setContentLayout(root);
        ViewDataBinding binding = DataBindingUtil.bind(root);
        // A null binding stops here with an exception, and a binding of another type fails the
        // cast below.
        Intrinsics.checkNotNull(binding);
        CardCloseInternetPermissionBindingBase contentBinding = (CardCloseInternetPermissionBindingBase) binding;
        this.binding = contentBinding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            contentBinding = null;
        }
        contentBinding.setViewModel(this.viewModelLazy.getValue());
        CardCloseInternetPermissionBindingBase ownerBinding = this.binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            ownerBinding = null;
        }
        // Setting a lifecycle owner lets layout expressions bound to the view model's LiveData
        // update when the values change.
        ownerBinding.setLifecycleOwner((LifecycleOwner) this);
        // The screen code must be stored first, because the "CCR" check further down reads it back
        // from the view model.
        if (getIntent().hasExtra("screenCode")) {
            MutableLiveData<String> screenCode = this.viewModelLazy.getValue().getScreenCode();
            Bundle extras = getIntent().getExtras();
            screenCode.setValue(String.valueOf(extras != null ? extras.get("screenCode") : null));
        }
        // Each extra is read only if present. A present but null value fails the check, and a
        // value of the wrong type fails the cast; for example, a String under selectedCards throws
        // ClassCastException.
        if (getIntent().hasExtra("cardInternetPermissions")) {
            Bundle extras2 = getIntent().getExtras();
            Object permissions = extras2 != null ? extras2.get("cardInternetPermissions") : null;
            Intrinsics.checkNotNull(permissions);
            // The activity keeps this list for forwarding later, and the view model is filled from
            // the same list.
            cardPermissionList = (ArrayList) permissions;
            this.viewModelLazy.getValue().fillVMCardInternetPermissionList(this.cardPermissionList);
        }
        if (getIntent().hasExtra("selectedCards")) {
            VMCardCloseInternetPermission viewModel = this.viewModelLazy.getValue();
            Bundle extras3 = getIntent().getExtras();
            Object selectedCards = extras3 != null ? extras3.get("selectedCards") : null;
            Intrinsics.checkNotNull(selectedCards);
            viewModel.setSelectedCards((HashMap) selectedCards);
        }
        if (getIntent().hasExtra("productNames")) {
            VMCardCloseInternetPermission viewModel = this.viewModelLazy.getValue();
            Bundle extras4 = getIntent().getExtras();
            Object productNames = extras4 != null ? extras4.get("productNames") : null;
            Intrinsics.checkNotNull(productNames);
            viewModel.setProductNames((HashMap) productNames);
        }
        // The renewal flag and close reason are read only for the "CCR" screen code; for any other
        // code they stay false and "" even if the intent carries them.
        if (Intrinsics.areEqual(this.viewModelLazy.getValue().getScreenCode().getValue(), "CCR")) {
            if (getIntent().hasExtra("checkRenewalFlag")) {
                Bundle extras5 = getIntent().getExtras();
                Object checkRenewalFlag = extras5 != null ? extras5.get("checkRenewalFlag") : null;
                Intrinsics.checkNotNull(checkRenewalFlag);
                this.renewalFlag = (Boolean) checkRenewalFlag;
            }
            if (getIntent().hasExtra("reasonForClose")) {
                Bundle extras6 = getIntent().getExtras();
                Object reason = extras6 != null ? extras6.get("reasonForClose") : null;
                Intrinsics.checkNotNull(reason);
                this.reasonForClose = (String) reason;
            }
        }
        if (getIntent().hasExtra("screenType")) {
            Bundle extras7 = getIntent().getExtras();
            Object type = extras7 != null ? extras7.get("screenType") : null;
            Intrinsics.checkNotNull(type);
            this.screenType = ((Integer) type).intValue();
        }
        // When neither screen check matches, no header title is set here.
        if (this.viewModelLazy.getValue().isScreenCardCloseOneDay()) {
            setHeaderTitle(getString(R.string.one_day_close));
        } else if (this.viewModelLazy.getValue().isScreenCardCloseRenewal()) {
            setHeaderTitle(getString(R.string.menu_close_card_and_renew));
        }
        // The header is inflated with no parent and attachToRoot false, so the returned view is
        // the header's own root, ready for addHeaderView.
        Object systemService2 = getSystemService("layout_inflater");
        Intrinsics.checkNotNull(systemService2);
        LayoutInflater headerInflater = (LayoutInflater) systemService2;
        View headerView = headerInflater.inflate(R.layout.header_card_internet_permission_layout, null, false);
        GBTextView descView = (GBTextView) headerView.findViewById(R.id.tvInternetPermissionDesc);
        // Both text views must exist in the header layout, or this step throws.
        Intrinsics.checkNotNull(descView);
        GBTextView tvInternetPermissionDesc = descView;
        GBTextView titleView = (GBTextView) headerView.findViewById(R.id.tvHeaderTitle);
        Intrinsics.checkNotNull(titleView);
        GBTextView tvHeaderTitle = titleView;
        // The header texts follow the same screen split as the title; on any other screen the
        // layout's own texts stay.
        if (this.viewModelLazy.getValue().isScreenCardCloseOneDay()) {
            tvInternetPermissionDesc.setText((CharSequence) getResources().getString(R.string.card_close_one_day_int_permission_desc));
            tvHeaderTitle.setText((CharSequence) getResources().getString(R.string.card_close_one_day_int_permission_head));
        } else if (this.viewModelLazy.getValue().isScreenCardCloseRenewal()) {
            tvInternetPermissionDesc.setText((CharSequence) getResources().getString(R.string.card_close_renewal_int_permission_desc));
            tvHeaderTitle.setText((CharSequence) getResources().getString(R.string.card_close_renewal_int_permission_head));
        }
        CardCloseInternetPermissionBindingBase headerBinding = this.binding;
        if (headerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            headerBinding = null;
        }
        // The header is added before the adapter is set, which is the order older ListView
        // versions require; the header takes list position 0.
        headerBinding.listView.addHeaderView(headerView);
        InternetPermissionListAdapter permissionAdapter = new InternetPermissionListAdapter(this);
        ArrayList<VMCardInternetPermissionItem> cardInternetPermissions = this.viewModelLazy.getValue().getCardInternetPermissions();
        Intrinsics.checkNotNullParameter(cardInternetPermissions, "");
        // The adapter receives the view model's list itself rather than a copy, so the items the
        // view model holds are the rows shown.
        permissionAdapter.items = cardInternetPermissions;
        CardCloseInternetPermissionBindingBase adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            adapterBinding = null;
        }
        adapterBinding.listView.setAdapter((ListAdapter) permissionAdapter);
        // Page-load analytics: one event for the one-day close screen, and another for every other
        // screen, including renewal.
        if (this.viewModelLazy.getValue().isScreenCardCloseOneDay()) {
            HashMap pageData = new HashMap();
            pageData.put("OM.page", "kartkc_gecicikapama_internetizni");
            VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_kartkc_gecicikapama_internetizni", pageData);
        } else {
            HashMap pageData2 = new HashMap();
            pageData2.put("OM.page", "kartkc_hemenkapama_internetizni");
            VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad("mobile_kartkc_hemenkapama_internetizni", pageData2);
        }
    }

    @Override
    public final void onContentReady() {
    }

    /**
     * Takes the clicked view, which must be non-null. The renewal flag chooses between fetching
     * addresses first and opening the confirm screen directly.
     */
    public final void onButtonClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        if (this.renewalFlag) {
            // The client uses spec 118 from the registry and the view model's action screen code.
            // The listener must be set before execute at the end of this branch.
            ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(118), this.viewModelLazy.getValue().getActionScreenCode());
            AddressOperationWithHeaderInput addressOperationWithHeaderInput = new AddressOperationWithHeaderInput();
            AddressOperationInput addressOperationInput = new AddressOperationInput();
            // Only the request type carries a value; every other field is sent as an empty string
            // or zero.
            addressOperationInput.setRequestType("L");
            addressOperationInput.setAddressType("");
            addressOperationInput.setCityCodeNum(BigDecimal.ZERO);
            addressOperationInput.setCityName("");
            addressOperationInput.setCountryCode("");
            addressOperationInput.setPropertyType("");
            addressOperationInput.setMailingAddressType("");
            addressOperationInput.setResidenceStartDate(BigDecimal.ZERO);
            addressOperationInput.setCompanyName("");
            addressOperationInput.setInsuranceCountyName("");
            addressOperationInput.setAddressText("");
            addressOperationInput.setZipCodeNumText("");
            addressOperationInput.setSequenceNum(BigDecimal.ZERO);
            addressOperationInput.setInstanceId("");
            addressOperationInput.setReferenceId("");
            addressOperationWithHeaderInput.setRequestData(addressOperationInput);
            // The callbacks drive the loading indicator and, on success, pick the next screen from
            // the returned addresses.
            serviceRequest.listener = new ServiceClient.Listener() {
                final CardInternetPermissionActivity activity = CardInternetPermissionActivity.this;
                @Override
                public final void onStarted() {
                    this.activity.showLoading();
                }
                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    // Only this output type is acted on.
                    if (baseOutputBean instanceof AddressOperationWithHeaderOutput) {
                        AddressOperationOutput addressOperationOutput = ((AddressOperationWithHeaderOutput) baseOutputBean).getResponseData();
                        CardInternetPermissionActivity cardInternetPermissionActivity = this.activity;
                        List<AddressOutput> customerAddressList = addressOperationOutput.getCustomerAddressList();
                        // A null address list throws here, and a List that is not an ArrayList
                        // fails the cast.
                        Intrinsics.checkNotNull(customerAddressList);
                        ArrayList<AddressOutput> arrayList = (ArrayList) customerAddressList;
                        Intrinsics.checkNotNullParameter(arrayList, "");
                        cardInternetPermissionActivity.addressList = arrayList;
                        final CardInternetPermissionActivity cardInternetPermissionActivity2 = this.activity;
                        // Sorts by referenceId in descending string order; for example, ids "1",
                        // "3", "2" become "3", "2", "1".
                        Collections.sort(cardInternetPermissionActivity2.addressList, (Comparator) new ReferenceIdComparator());
                        cardInternetPermissionActivity2.closeAddressList = new ArrayList<>();
                        Iterator<AddressOutput> it = cardInternetPermissionActivity2.addressList.iterator();
                        // Finds the first address with mailing type "X", puts it first in
                        // closeAddressList and records its index; if none matches, i becomes -1.
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            }
                            AddressOutput next = it.next();
                            Intrinsics.checkNotNullExpressionValue(next, "");
                            AddressOutput addressOutput = next;
                            if (Intrinsics.areEqual(addressOutput.getMailingAddressType(), "X")) {
                                cardInternetPermissionActivity2.closeAddressList.add(addressOutput);
                                break;
                            }
                            i++;
                        }
                        // Appends every other address in sorted order, skipping the index found
                        // above; with i = -1 nothing is skipped. Example: sorted [a:Y, b:X, c:Y]
                        // gives i = 1 and closeAddressList [b, a, c].
                        Iterator<AddressOutput> it2 = cardInternetPermissionActivity2.addressList.iterator();
                        int i2 = 0;
                        while (it2.hasNext()) {
                            AddressOutput next2 = it2.next();
                            Intrinsics.checkNotNullExpressionValue(next2, "");
                            AddressOutput addressOutput2 = next2;
                            if (i2 != i) {
                                cardInternetPermissionActivity2.closeAddressList.add(addressOutput2);
                            }
                            i2++;
                        }
                        cardInternetPermissionActivity2.hideLoading();
                        // Empty only when the customer has no addresses at all, because the two
                        // loops together put every address into the list.
                        if (cardInternetPermissionActivity2.closeAddressList.isEmpty()) {
                            cardInternetPermissionActivity2.startActivity(new Intent((Context) cardInternetPermissionActivity2, ForwardToAddressActivity.class));
                            return;
                        }
                        // Forwards the close data and the reordered addresses; the view model
                        // recomputes the permission list at this moment.
                        Intent intent = new Intent((Context) cardInternetPermissionActivity2, CloseAndRenewAddressActivity.class);
                        intent.putExtra("reasonForClose", cardInternetPermissionActivity2.reasonForClose);
                        intent.putExtra("productNames", (Serializable) cardInternetPermissionActivity2.viewModelLazy.getValue().getProductNames());
                        intent.putExtra("selectedCards", (Serializable) cardInternetPermissionActivity2.viewModelLazy.getValue().getSelectedCards());
                        intent.putParcelableArrayListExtra("cardInternetPermissions", cardInternetPermissionActivity2.viewModelLazy.getValue().getUpdatedPermissionList((ArrayList) cardInternetPermissionActivity2.cardPermissionList));
                        intent.putExtra("address", (Serializable) cardInternetPermissionActivity2.closeAddressList);
                        cardInternetPermissionActivity2.startActivity(intent);
                    }
                }
                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // The error is shown before the indicator is hidden; a cancel only hides the
                    // indicator.
                    this.activity.showError(errorOutput, true);
                    this.activity.hideLoading();
                }
                @Override
                public final void onCanceled() {
                    this.activity.hideLoading();
                }
                // Compares in reverse, the second address's referenceId against the first's, so
                // the sort runs in descending order. A null referenceId on the first argument
                // fails the check.
                final class ReferenceIdComparator implements Comparator {
                    public ReferenceIdComparator() {
                    }

                    @Override
                    public final int compare(Object obj, Object obj2) {
                        AddressOutput addressOutput = (AddressOutput) obj;
                        AddressOutput addressOutput2 = (AddressOutput) obj2;
                        Intrinsics.checkNotNullParameter(addressOutput, "");
                        Intrinsics.checkNotNullParameter(addressOutput2, "");
                        String referenceId = addressOutput2.getReferenceId();
                        String referenceId2 = addressOutput.getReferenceId();
                        Intrinsics.checkNotNullExpressionValue(referenceId2, "");
                        return referenceId.compareTo(referenceId2);
                    }
                }
            };
            // execute starts the request, and the method returns, so the confirm-screen path below
            // runs only when the renewal flag is not set.
            serviceRequest.execute((BaseInputBean) addressOperationWithHeaderInput);
            return;
        }
        // Direct path: the confirm screen receives the updated permissions, the selected cards,
        // the product names and the screen type.
        Intent intent = new Intent((Context) this, CardCloseOneDayConfirmActivity.class);
        intent.putParcelableArrayListExtra("cardInternetPermissions", this.viewModelLazy.getValue().getUpdatedPermissionList((ArrayList) this.cardPermissionList));
        intent.putExtra("selectedCards", (Serializable) this.viewModelLazy.getValue().getSelectedCards());
        intent.putExtra("productNames", (Serializable) this.viewModelLazy.getValue().getProductNames());
        intent.putExtra("screenType", this.screenType);
        // Renewal screens also get the close reason, address type 0 and an empty sequence number,
        // because no address is fetched on this path.
        if (this.viewModelLazy.getValue().isScreenCardCloseRenewal()) {
            intent.putExtra("reasonForClose", this.reasonForClose);
            intent.putExtra("addressType", 0);
            intent.putExtra("sequenceNum", "");
        }
        startActivity(intent);
    }

    /**
     * Expects a ToggleButton; any other view fails the cast below.
     */
    public final void onToggleButtonChecked(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Both padding values come from VMMoreMenu.dpToPx, using 2 and 20.
        int smallPadding = VMMoreMenu.dpToPx(getApplicationContext(), 2);
        int largePadding = VMMoreMenu.dpToPx(getApplicationContext(), 20);
        // When checked, the small value goes on the left and the large one on the right; when
        // unchecked, they swap, so each click moves the content to the other side.
        if (((ToggleButton) view).isChecked()) {
            view.setPadding(smallPadding, 0, largePadding, 0);
        } else {
            view.setPadding(largePadding, 0, smallPadding, 0);
        }
    }
}
