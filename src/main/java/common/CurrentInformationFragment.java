package common;
import o.RewardRecyclerAdapter;
import o.CardListAdapter;
import o.CardRewardChecks;
import o.DateFormatter;
import o.DisplayFormatUtils;
import app.CurrentTermSpendingFragment;
import androidx.lifecycle.ViewModelProvider;
import o.ButtonRecyclerAdapter;
import o.CardButtonsBuilder;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import com.solrotro.bonusapp.base.fragment.BaseFragment;
import o.FragmentNewCurrentInformationBinding;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.carddetails.DebtInfoActivity;
import com.solrotro.bonusapp.activity.carddetails.VirtualDebitAccountAmountInfoActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.VMCurrentInformation;
import com.solrotro.bonusapp.activity.carddetails.main.VMRewardRecyclerItem;
import com.solrotro.bonusapp.activity.carddetails.main.item.VMButtonRecyclerItem;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddCardWebViewActivity;
import com.solrotro.bonusapp.activity.masterpass.MasterpassAddOperationInitializationParameters;
import com.solrotro.bonusapp.application.BonusApplication;
import o.OtherBankCardCurrentInfoFragment;
import o.SecurityTokenHolder;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;
import com.solrotro.bonusapp.utils.RecyclerView.GridLayoutManagerForButtons;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import androidx.databinding.DataBindingUtil;
import agent.Callback;
import o.VMMoreMenu;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import o.ParamStore;

public class CurrentInformationFragment extends BaseFragment {
    // Counters that drive the opaque control-flow checks throughout this class.
    static int flowCounter = 1;
    static int flowIndex;
    public static char cipherKey = '\u0001';
    public static char[] cipherAlphabet = {'\u35db'};
    CurrentTermSpendingFragment detailFragment;
    FragmentNewCurrentInformationBinding binding;
    VMCurrentInformation currentInformationViewModel;
    Resources resources;
    private CardSummaryFragment summaryFragment;
    VMCardDetailsMain cardDetailsViewModel;
    LiveData<Boolean> requestState;
    Handler handler = new Handler();
    private ObservableList.OnListChangedCallback leftListCallback;
    private ObservableList.OnListChangedCallback rightListCallback;
    private ObservableList.OnListChangedCallback rewardsListCallback;
    private Observable.OnPropertyChangedCallback cardItemCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable source, int i) {
            CardItem cardItem = (CardItem) ((ObservableField) source).get();
            if (CurrentInformationFragment.this.cardDetailsViewModel.getTabPosition().get() == 1
                    && cardItem != null) {
                CurrentInformationFragment.reloadCardData(CurrentInformationFragment.this);
            }
        }
    };
    private Observable.OnPropertyChangedCallback cardTypeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public final void onPropertyChanged(Observable source, int i) {
            int cardType = ((ObservableInt) source).get();
            if (cardType != 0) {
                CurrentInformationFragment.applyCardType(CurrentInformationFragment.this);
                FragmentManager childFragmentManager = CurrentInformationFragment.this.getChildFragmentManager();
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                if (cardType != 1 && cardType != 2) {
                    OtherBankCardCurrentInfoFragment otherSummary = OtherBankCardCurrentInfoFragment.newInstance();
                    transaction.replace(CurrentInformationFragment.this.binding.summaryContainer.getId(),
                            otherSummary);
                    if (CurrentInformationFragment.this.detailFragment != null) {
                        transaction.remove(CurrentInformationFragment.this.detailFragment);
                    }
                    CurrentInformationFragment.this.handler.postDelayed(transaction::commit, 100L);
                    return;
                }
                // Fragments built for a card are cached by card id and masked number.
                if (CardDetailsMainActivity.getSummaryFragmentCache()
                        .get(new StringBuilder()
                        .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                        .getCardId())
                        .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                        .getCardMaskedNumber()).append("0").append(BigDecimal.ZERO).toString()) != null) {
                    CardSummaryFragment summary = (CardSummaryFragment) CardDetailsMainActivity.getSummaryFragmentCache()
                            .get(new StringBuilder()
                            .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                            .getCardId())
                            .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                            .getCardMaskedNumber()).append("0").append(BigDecimal.ZERO).toString());
                    CurrentTermSpendingFragment detail = (CurrentTermSpendingFragment) CardDetailsMainActivity.getDetailFragmentCache()
                            .get(new StringBuilder()
                            .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                            .getCardId())
                            .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                            .getCardMaskedNumber()).append("0").append(BigDecimal.ZERO).toString());
                    CurrentInformationFragment.storeSummaryFragment(CurrentInformationFragment.this, summary);
                    CurrentInformationFragment.this.detailFragment = detail;
                    transaction.replace(CurrentInformationFragment.this.binding.summaryContainer.getId(),
                            CurrentInformationFragment.summaryFragmentOf(CurrentInformationFragment.this));
                    transaction.replace(CurrentInformationFragment.this.binding.detailContainer.getId(),
                            CurrentInformationFragment.this.detailFragment);
                    CurrentInformationFragment.this.handler.postDelayed(transaction::commit, 100L);
                    ((CardDetailsMainActivity) CurrentInformationFragment.this.getActivity()).hideLoading();
                    CardDetailsMainActivity.setCacheUsed(true);
                    return;
                }
                CardSummaryFragment summary = CardSummaryFragment.newInstance(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get(),
                        CurrentInformationFragment.this.cardDetailsViewModel.getCardDetailOutput().get());
                CurrentTermSpendingFragment detail = CurrentTermSpendingFragment.newInstance(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get(),
                        CurrentInformationFragment.this.cardDetailsViewModel.getCardDetailOutput().get());
                CurrentInformationFragment.this.detailFragment = detail;
                CurrentInformationFragment.storeSummaryFragment(CurrentInformationFragment.this, summary);
                transaction.replace(CurrentInformationFragment.this.binding.detailContainer.getId(),
                        CurrentInformationFragment.this.detailFragment);
                transaction.replace(CurrentInformationFragment.this.binding.summaryContainer.getId(),
                        CurrentInformationFragment.summaryFragmentOf(CurrentInformationFragment.this));
                CurrentInformationFragment.this.handler.postDelayed(transaction::commit, 100L);
                CardDetailsMainActivity.getSummaryFragmentCache()
                        .put(new StringBuilder()
                        .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                        .getCardId())
                        .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                        .getCardMaskedNumber()).append("0").append(BigDecimal.ZERO).toString(), summary);
                CardDetailsMainActivity.getDetailFragmentCache()
                        .put(new StringBuilder()
                        .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                        .getCardId())
                        .append(CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get()
                        .getCardMaskedNumber()).append("0").append(BigDecimal.ZERO).toString(), detail);
            }
        }
    };

    public static CurrentInformationFragment newInstance() {
        CurrentInformationFragment fragment = new CurrentInformationFragment();
        int i = flowIndex + 15;
        flowCounter = i % 128;
        int i1 = i % 2;
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = flowCounter + 91;
        flowIndex = i % 128;
        int i1 = i % 2;
        super.onCreate(bundle);
        this.requestState = ServiceQueue.getInstance().isReady;
        int i2 = flowIndex + 89;
        flowCounter = i2 % 128;
        int i4 = i2 % 2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FragmentNewCurrentInformationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_current_information, viewGroup, false);
        this.cardDetailsViewModel = new ViewModelProvider(getActivity()).get(VMCardDetailsMain.class);
        this.currentInformationViewModel = new ViewModelProvider(this).get(VMCurrentInformation.class);
        this.binding.setCardDetailsViewModel(this.cardDetailsViewModel);
        this.binding.setCurrentInformationViewModel(this.currentInformationViewModel);
        this.resources = BonusApplication.getAppContext().getResources();
        CardDetailsMainActivity cardDetailsMainActivity = (CardDetailsMainActivity) getActivity();
        setupRecyclerViews();
        this.leftListCallback = refreshCallbackFor(this.binding.leftPanel.list);
        this.currentInformationViewModel.getLeftRecyclerList()
                .addOnListChangedCallback(this.leftListCallback);
        this.rightListCallback = refreshCallbackFor(this.binding.rightPanel.list);
        this.currentInformationViewModel.getRightRecylerList()
                .addOnListChangedCallback(this.rightListCallback);
        ObservableArrayList totalRewards = this.cardDetailsViewModel.getTotalRewards();
        ObservableList.OnListChangedCallback rewardsCallback = new ObservableList.OnListChangedCallback<ObservableList<VMRewardRecyclerItem>>() {
            @Override
            public final void onItemRangeRemoved(ObservableList<VMRewardRecyclerItem> list, int start, int count) {
                CurrentInformationFragment.deliverRewards(CurrentInformationFragment.this, list);
            }

            @Override
            public final void onItemRangeMoved(ObservableList<VMRewardRecyclerItem> list, int from, int to, int count) {
                CurrentInformationFragment.deliverRewards(CurrentInformationFragment.this, list);
            }

            @Override
            public final void onChanged(ObservableList<VMRewardRecyclerItem> list) {
                CurrentInformationFragment.deliverRewards(CurrentInformationFragment.this, list);
            }

            @Override
            public final void onItemRangeInserted(ObservableList<VMRewardRecyclerItem> list, int start, int count) {
                CurrentInformationFragment.deliverRewards(CurrentInformationFragment.this, list);
            }

            @Override
            public final void onItemRangeChanged(ObservableList<VMRewardRecyclerItem> list, int start, int count) {
                CurrentInformationFragment.deliverRewards(CurrentInformationFragment.this, list);
            }
        };
        totalRewards.addOnListChangedCallback(rewardsCallback);
        this.rewardsListCallback = rewardsCallback;
        observeRequestState(cardDetailsMainActivity);
        CurrentInformationFragment fragment = this;
        this.binding.debtInfoButton.setOnClickListener(view -> {
            int i1 = flowCounter + 125;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            onDebtInfoClick(fragment, view);
            int i3 = flowIndex + 23;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 59 / 0;
            }
        });
        View.OnClickListener copyListener = view -> {
            int i1 = flowIndex + 71;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            onCopyClick(fragment, view);
            int i3 = flowCounter + 95;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                ((CurrentInformationFragment) null).superHashCode();
            }
        };
        this.binding.virtualCardCopyButton.setOnClickListener(copyListener);
        this.binding.virtualCardCopyIcon.setOnClickListener(copyListener);
        this.binding.virtualCardNumberView.setOnClickListener(copyListener);
        View.OnClickListener accountInfoListener = view -> {
            int i1 = flowCounter + 69;
            flowIndex = i1 % 128;
            int i2 = i1 % 2 != 0 ? 1 : 0;
            onVirtualAccountInfoClick(fragment, view);
            if (i2 == 1) {
                ((CurrentInformationFragment) null).superHashCode();
            }
            int i3 = flowCounter + 7;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        };
        this.binding.virtualAccountPanel.infoButton.setOnClickListener(accountInfoListener);
        this.binding.masterpassButton.setOnClickListener(view -> {
            int i1 = flowCounter + 13;
            flowIndex = i1 % 128;
            onMasterpassButtonClick(fragment, view);
            if (i1 % 2 != 0) {
                int i3 = 9 / 0;
            }
        });
        this.cardDetailsViewModel.getWillOpenMasterpassScreen().observe(getViewLifecycleOwner(), b -> {
            int i1 = flowCounter + 101;
            flowIndex = i1 % 128;
            if (i1 % 2 != 0) {
                boolean booleanValue = b;
                int length = ((Object[]) null).length;
                if (!booleanValue) {
                    int i4 = flowCounter + 9;
                    flowIndex = i4 % 128;
                    int i5 = i4 % 2;
                    return;
                }
            } else if (!b.booleanValue()) {
                int i3 = flowCounter + 9;
                flowIndex = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            int i3 = flowCounter + 101;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            openMasterpass();
            int i5 = flowCounter + 9;
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
        });
        this.cardDetailsViewModel.getMasterpassButtonVisible().observe(getViewLifecycleOwner(), b -> {
            int i1 = flowIndex + 33;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            this.currentInformationViewModel.setMasterpassMenuIsVisible(b);
            int i3 = flowCounter + 75;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 22 / 0;
            }
        });
        View root = this.binding.getRoot();
        int i = flowCounter + 103;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    private void openDebtInfo() {
        Intent intent = new Intent(getActivity(), DebtInfoActivity.class);
        Bundle bundle = new Bundle();
        CardItem cardItem = this.cardDetailsViewModel.getCardItem().get();
        bundle.putString("debt_info_card_number_masked", cardItem.getCardMaskedNumber());
        bundle.putString("debt_info_card_id", cardItem.getCardId());
        bundle.putString("debt_info_currency_code",
                this.cardDetailsViewModel.getSelectedCardDetailHeader().get().getCurrencyCode());
        ArrayList<String> arrayList = new ArrayList<>();
        if (this.cardDetailsViewModel.getCardDetailOutput().get().getHeaderList() != null) {
            Iterator<CardDetailHeader> iterator = this.cardDetailsViewModel.getCardDetailOutput().get()
                    .getHeaderList().iterator();
            while (iterator.hasNext()) {
                int i = flowCounter + 43;
                flowIndex = i % 128;
                int i1 = i % 2;
                arrayList.add(iterator.next().getCurrencyCode());
            }
        }
        bundle.putStringArrayList("debt_info_currency_array", arrayList);
        intent.putExtras(bundle);
        this.cardDetailsViewModel.populateVisilabsButtonEvent("KartBilgilerimHarcamaGrafigi");
        startActivity(intent);
        int i = flowIndex + 67;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    private void copyVirtualCardNumber() {
        this.cardDetailsViewModel.populateVisilabsButtonEvent("KartBilgilerimSanalKartKopyala");
        String string = this.resources.getString(R.string.card_info_virtual_copy_text);
        if (this.cardDetailsViewModel.getIsDigitalCard().get()) {
            int i = flowCounter + 117;
            flowIndex = i % 128;
            int i2 = i % 2;
            string = this.resources.getString(R.string.card_info_digital_copy_text);
        }
        if ("DS".equalsIgnoreCase(this.cardDetailsViewModel.getCardItem().get().getVirtualDebitInd())) {
            int i3 = flowIndex + 29;
            flowCounter = i3 % 128;
            string = this.resources.getString(R.string.card_info_kredilisanal_copy_text);
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        copyToClipboard(string, this.cardDetailsViewModel.getVirtualCardNum());
    }

    private void openVirtualAccountInfo() {
        this.cardDetailsViewModel.populateVisilabsButtonEvent("KartBilgilerimKrediliSanalBagliHesapBakiyesiInfo");
        startActivity(new Intent(getActivity(), VirtualDebitAccountAmountInfoActivity.class));
        int i = flowIndex + 45;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    private void onMasterpassClicked() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.ButtonAction", "MasterPassKartEkle");
        VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity())
                .sendEvent("OM.page=masterpass_card_add_ark", hashMap);
        openMasterpass();
        int i = flowIndex + 89;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    private void observeRequestState(CardDetailsMainActivity cardDetailsMainActivity) {
        this.requestState.observe(getViewLifecycleOwner(), b -> {
            checkError: {
                if (b != null) {
                    int i2 = flowIndex + 9;
                    flowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    if (!b.booleanValue()) {
                        break checkError;
                    }
                }
                if (!hasError()) {
                    cardDetailsMainActivity.hideLoading();
                    return;
                }
            }
            if (this.summaryFragment != null) {
                if (CardDetailsMainActivity.isCacheUsed()) {
                    cardDetailsMainActivity.hideLoading();
                    return;
                }
                cardDetailsMainActivity.showLoading();
                return;
            }
            cardDetailsMainActivity.showLoading();
            int i2 = flowIndex + 53;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        });
        int i = flowCounter + 73;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void openMasterpass() {
        int i = flowCounter + 41;
        flowIndex = i % 128;
        int i2 = i % 2;
        if (MasterpassAvailability.isAvailable()) {
            int i3 = flowCounter + 61;
            flowIndex = i3 % 128;
            requestArkToken();
            if (i3 % 2 != 0) {
                int i4 = 25 / 0;
            }
            return;
        }
        showMasterpassError(Boolean.TRUE);
    }

    private void showMasterpassError(Boolean bool) {
        int i = flowIndex + 65;
        flowCounter = i % 128;
        int i2 = i % 2;
        Resources dialogResources;
        int messageId;
        if (bool.booleanValue()) {
            int i3 = flowCounter + 95;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            dialogResources = BonusApplication.getAppContext().getResources();
            messageId = R.string.masterpass_webview_error;
        } else {
            dialogResources = BonusApplication.getAppContext().getResources();
            messageId = R.string.masterpass_ark_token_error;
        }
        GTDialog errorDialog = GTDialog.newInstance("", dialogResources.getString(messageId), 0,
                GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
        errorDialog.setCancelable(false);
        errorDialog.resultListener = (which, finishActivity) -> dismissDialog(errorDialog);
        errorDialog.show(((Activity) getActivity()).getFragmentManager(), "MASTERPASS_ERROR");
    }

    static void dismissDialog(GTDialog dialog) {
        int i = flowIndex + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        dialog.dismiss();
        int i2 = flowCounter + 39;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    private static String formatCardNumber(String str, CardItem cardItem) {
        int i = flowIndex + 25;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            if (Objects.equals(cardItem.getMainSuppVirtualCode(), "S")) {
                return VMMoreMenu.maskCard(cardItem.getCardMaskedNumber());
            }
        } else {
            boolean equals = Objects.equals(cardItem.getMainSuppVirtualCode(), "S");
            ((CurrentInformationFragment) null).superHashCode();
            if (equals) {
                return VMMoreMenu.maskCard(cardItem.getCardMaskedNumber());
            }
        }
        if (!str.startsWith("M") && !str.startsWith("V")) {
            char[] encoded = {'\u3644'};
            int length = -TextUtils.lastIndexOf("", '0');
            byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 105);
            Object[] decoded = new Object[1];
            decode(encoded, length, shift, decoded);
            if (str.startsWith(((String) decoded[0]).intern())) {
                return new StringBuilder().append(cardItem.getCardMaskedNumber().substring(0, 4)).append(" ")
                        .append(cardItem.getCardMaskedNumber().substring(4, 10)).append(" ")
                        .append(cardItem.getCardMaskedNumber().substring(10)).toString();
            }
            return cardItem.getCardMaskedNumber();
        }
        String formatted = new StringBuilder().append(cardItem.getCardMaskedNumber().substring(0, 4)).append(" ")
                .append(cardItem.getCardMaskedNumber().substring(4, 8)).append(" ")
                .append(cardItem.getCardMaskedNumber().substring(8, 12)).append(" ")
                .append(cardItem.getCardMaskedNumber().substring(12)).toString();
        int i2 = flowCounter + 53;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
        return formatted;
    }

    private void requestArkToken() {
        int i = flowCounter + 69;
        flowIndex = i % 128;
        BaseBonusActivity activity = (BaseBonusActivity) getActivity();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (activity != null) {
            int i1 = flowCounter + 79;
            flowIndex = i1 % 128;
            activity.showLoading();
            if (i1 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        final BaseBonusActivity loadingActivity = activity;
        SecurityTokenHolder.INSTANCE.requestToken(new SecurityTokenHolder.Listener() {
            @Override
            public final void onTokenReady(ArkSecurityTokenOutput arkSecurityTokenOutput) {
                CardItem cardItem = CurrentInformationFragment.this.cardDetailsViewModel.getCardItem().get();
                Iterator<ProductListItem> iterator = CurrentInformationFragment.this.cardDetailsViewModel.getProductRelationOutput().get()
                        .getResponseData().getProductList().iterator();
                String embossNameColor;
                String productName;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    embossNameColor = "";
                    if (!hasNext) {
                        productName = "";
                        break;
                    }
                    ProductListItem productListItem = iterator.next();
                    if (cardItem.getProductNumber().equals(productListItem.getProductNumber())) {
                        productName = productListItem.getExplanationText();
                        embossNameColor = productListItem.getEmbossNameColor();
                        break;
                    }
                }
                MasterpassAddOperationInitializationParameters parameters = new MasterpassAddOperationInitializationParameters();
                parameters.setTokenOutput(arkSecurityTokenOutput);
                parameters.setNameSurname(cardItem.getCardHolderName());
                parameters.setMaskedCardNo(CurrentInformationFragment.maskedCardNumberOf(embossNameColor, cardItem));
                parameters.setCardId(cardItem.getCardId());
                parameters.setProductName(productName);
                parameters.setChannelCode("BF");
                parameters.setClientId(arkSecurityTokenOutput.getGlomoClientId());
                parameters.setUserId(BonusApplication.getUserSession().customerOpaqueId);
                parameters.setPageUrl(CurrentInformationFragment.this.resources.getString(R.string.masterpass_ark_card_add_url));
                Intent intent = new Intent(CurrentInformationFragment.this.getActivity(),
                        MasterpassAddCardWebViewActivity.class);
                ParamStore.put("CELLS_BASE_ACTIVITY", parameters);
                CurrentInformationFragment.this.startActivity(intent);
                BaseBonusActivity baseActivity = loadingActivity;
                if (baseActivity != null) {
                    baseActivity.hideLoading();
                }
            }

            @Override
            public final void onFailed() {
                CurrentInformationFragment.reportMasterpassError(CurrentInformationFragment.this, Boolean.FALSE);
                BaseBonusActivity baseActivity = loadingActivity;
                if (baseActivity != null) {
                    baseActivity.hideLoading();
                }
            }
        });
        int i2 = flowCounter + 111;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
    }

    @Override
    public void onResume() {
        int i = flowCounter + 79;
        flowIndex = i % 128;
        int i2 = i % 2;
        super.onResume();
        this.cardDetailsViewModel.getCardItem().addOnPropertyChangedCallback(this.cardItemCallback);
        this.cardDetailsViewModel.getCardType().addOnPropertyChangedCallback(this.cardTypeCallback);
        loadCardData();
        int i3 = flowCounter + 109;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onPause() {
        ObservableField cardItem = this.cardDetailsViewModel.getCardItem();
        Observable.OnPropertyChangedCallback itemCallback = this.cardItemCallback;
        cardItem.removeOnPropertyChangedCallback(itemCallback);
        ObservableInt cardType = this.cardDetailsViewModel.getCardType();
        Observable.OnPropertyChangedCallback typeCallback = this.cardTypeCallback;
        cardType.removeOnPropertyChangedCallback(typeCallback);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        this.currentInformationViewModel.getLeftRecyclerList().removeOnListChangedCallback(this.leftListCallback);
        this.currentInformationViewModel.getRightRecylerList().removeOnListChangedCallback(this.rightListCallback);
        this.cardDetailsViewModel.getTotalRewards().removeOnListChangedCallback(this.rewardsListCallback);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        int i = flowCounter + 87;
        flowIndex = i % 128;
        super.onDestroy();
        this.cardDetailsViewModel.stopTimer();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = flowCounter + 73;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static void notifyAdapter(RecyclerView recyclerView) {
        int i = flowIndex + 77;
        flowCounter = i % 128;
        int i1 = i % 2;
        recyclerView.getAdapter().notifyDataSetChanged();
        int i2 = flowCounter + 1;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    private void showLimits(int i) {
        CardDetailOutput cardDetailOutput = this.cardDetailsViewModel.getCardDetailOutput().get();
        String currency;
        if (GBApplication.getInstance() == null) {
            int i1 = flowIndex + 1;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            currency = "TL";
        } else {
            currency = DisplayFormatUtils.currencyName("949", GBApplication.getInstance().getResources());
        }
        if (i == 1) {
            String available = VMMoreMenu.formatAmount(cardDetailOutput.getAvailableLimitAmount(), currency);
            ArrayList arrayList = new ArrayList<>();
            arrayList.add(new Pair<>(this.resources.getString(R.string.card_info_available_limit_amount),
                    available));
            addStatementDates(this.resources, arrayList, cardDetailOutput);
            this.currentInformationViewModel.fillLeftArrayList(arrayList);
            this.binding.debtInfoButton.setVisibility(View.VISIBLE);
            this.binding.rightPanel.getRoot().setVisibility(View.GONE);
            return;
        }
        if (i == 2) {
            String available = VMMoreMenu.formatAmount(cardDetailOutput.getAvailableLimitAmount(), currency);
            ArrayList arrayList = new ArrayList<>();
            ArrayList<Pair<String, String>> arrayList2 = new ArrayList<>();
            String total = VMMoreMenu.formatAmount(cardDetailOutput.getTotalLimitAmount(), currency);
            arrayList.add(new Pair<>(this.resources.getString(R.string.card_info_available_limit_amount),
                    available));
            arrayList.add(new Pair<>(this.resources.getString(R.string.card_info_total_limit), total));
            addStatementDates(this.resources, arrayList2, cardDetailOutput);
            this.currentInformationViewModel.fillLeftArrayList(arrayList);
            this.currentInformationViewModel.fillRightArrayList(arrayList2);
            this.binding.debtInfoButton.setVisibility(View.GONE);
            this.binding.rightPanel.getRoot().setVisibility(View.VISIBLE);
            int i1 = flowIndex + 51;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        if (i == 3) {
            DebitStatementAndCurrentTermInfoOutput debitOutput = this.cardDetailsViewModel.getDebitStatementOutput().get();
            ArrayList arrayList = new ArrayList<>();
            ArrayList arrayList2 = new ArrayList<>();
            String limitTitle;
            if ("DS".equalsIgnoreCase(this.cardDetailsViewModel.getCardItem().get().getVirtualDebitInd())) {
                limitTitle = Html.fromHtml(this.resources.getString(R.string.card_info_kredilisanal_debit_card_limit)
                        .replaceAll("\\\\n", "\\\n")).toString();
            } else {
                limitTitle = Html.fromHtml(this.resources.getString(R.string.card_info_debit_card_limit)
                        .replaceAll("\\\\n", "\\\n")).toString();
                int i1 = flowCounter + 63;
                flowIndex = i1 % 128;
                int i2 = i1 % 2;
            }
            arrayList.add(new Pair<>(limitTitle, debitLimitText(currency, debitOutput)));
            String month = VMMoreMenu.getMonthString(BaseBonusActivity.getDateString());
            String expenditureTitle = Html.fromHtml(VMMoreMenu.fillPlaceholders(this.resources.getString(R.string.card_info_expenditure_this_month),
                    this.resources.getString(DisplayFormatUtils.read(month))).replaceAll("\\\\n", "\\\n")).toString();
            arrayList2.add(new Pair<>(expenditureTitle,
                    VMMoreMenu.formatAmount(debitOutput.getTotalTransactionAmount(), currency)));
            this.currentInformationViewModel.fillRightArrayList(arrayList2);
            this.currentInformationViewModel.fillLeftArrayList(arrayList);
            this.binding.debtInfoButton.setVisibility(View.GONE);
            this.binding.rightPanel.getRoot().setVisibility(View.VISIBLE);
        }
        int i1 = flowCounter + 79;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
    }

    private String debitLimitText(String str, DebitStatementAndCurrentTermInfoOutput debitOutput) {
        int i = flowCounter + 65;
        flowIndex = i % 128;
        int i1 = i % 2;
        if ("DS".equalsIgnoreCase(this.cardDetailsViewModel.getCardItem().get().getVirtualDebitInd())) {
            int i3 = flowIndex + 5;
            flowCounter = i3 % 128;
            String remaining = VMMoreMenu.formatAmount(debitOutput.getRemaningLimitAmount(), str);
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return remaining;
        }
        return VMMoreMenu.formatAmount(debitOutput.getUsableLimitAmount(), str);
    }

    private void setupRecyclerViews() {
        RecyclerView leftList = this.binding.leftPanel.list;
        RecyclerView rightList = this.binding.rightPanel.list;
        RecyclerView rewardsList = this.binding.rewardsList;
        getActivity().getApplicationContext();
        leftList.setLayoutManager(new LinearLayoutManager(getContext()));
        getActivity().getApplicationContext();
        rightList.setLayoutManager(new LinearLayoutManager(getContext()));
        getActivity().getApplicationContext();
        rewardsList.setLayoutManager(new LinearLayoutManager(getContext()));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        leftList.setItemAnimator(itemAnimator);
        rightList.setItemAnimator(itemAnimator);
        rewardsList.setItemAnimator(itemAnimator);
        Context context = getContext();
        ListDividerDecoration divider = new ListDividerDecoration(context);
        leftList.addItemDecoration(divider);
        rightList.addItemDecoration(divider);
        leftList.setNestedScrollingEnabled(false);
        rightList.setNestedScrollingEnabled(false);
        rewardsList.setNestedScrollingEnabled(false);
        ObservableList<Pair<String, String>> leftRecyclerList = this.currentInformationViewModel.getLeftRecyclerList();
        CardListAdapter leftAdapter = new CardListAdapter(leftRecyclerList);
        ObservableList<Pair<String, String>> rightRecyclerList = this.currentInformationViewModel.getRightRecylerList();
        CardListAdapter rightAdapter = new CardListAdapter(rightRecyclerList);
        leftList.setAdapter(leftAdapter);
        rightList.setAdapter(rightAdapter);
        int i = flowIndex + 29;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
    }

    private void showRewards(ObservableList<VMRewardRecyclerItem> rewards) {
        RecyclerView.Adapter rewardAdapter = new RewardRecyclerAdapter(rewards);
        this.binding.rewardsList.setAdapter(rewardAdapter);
        rewardAdapter.notifyDataSetChanged();
        int i = flowIndex + 111;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
    }

    private ObservableList.OnListChangedCallback<ObservableList<Pair<String, String>>> refreshCallbackFor(final RecyclerView recyclerView) {
        ObservableList.OnListChangedCallback refreshCallback = new ObservableList.OnListChangedCallback<ObservableList<Pair<String, String>>>() {
            @Override
            public final void onChanged(ObservableList<Pair<String, String>> list) {
                CurrentInformationFragment.refreshList(recyclerView);
            }

            @Override
            public final void onItemRangeChanged(ObservableList<Pair<String, String>> list, int start, int count) {
                CurrentInformationFragment.refreshList(recyclerView);
            }

            @Override
            public final void onItemRangeInserted(ObservableList<Pair<String, String>> list, int start, int count) {}

            @Override
            public final void onItemRangeMoved(ObservableList<Pair<String, String>> list, int from, int to, int count) {}

            @Override
            public final void onItemRangeRemoved(ObservableList<Pair<String, String>> list, int start, int count) {}
        };
        int i = flowIndex + 71;
        flowCounter = i % 128;
        int i1 = i % 2;
        return refreshCallback;
    }

    private void setupProductButtons() {
        int i = flowCounter + 105;
        flowIndex = i % 128;
        int i1 = i % 2;
        if (this.cardDetailsViewModel.getProductRelationOutput().get() != null
                && this.cardDetailsViewModel.getProductRelationOutput().get()
                .getResponseData() != null) {
            int i2 = flowIndex + 67;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            List<ProductFamilyListItem> productFamilyList = this.cardDetailsViewModel.getProductRelationOutput().get()
                    .getResponseData().getProductFamilyList();
            if (productFamilyList != null) {
                BaseBonusActivity activity = (BaseBonusActivity) getActivity();
                CardItem cardItem = this.cardDetailsViewModel.getCardItem().get();
                VMCardDetailsMain viewModel = this.cardDetailsViewModel;
                List<VMButtonRecyclerItem> buttons = new CardButtonsBuilder(activity, cardItem,
                        viewModel.getProductRelationOutput().get()
                        .getResponseData().getProductFamilyList()).getButtons();
                RecyclerView productButtonsList = this.binding.productButtonsList;
                RecyclerView.Adapter buttonAdapter = new ButtonRecyclerAdapter(buttons);
                productButtonsList.setLayoutManager(new GridLayoutManagerForButtons(getContext(), buttons.size()));
                productButtonsList.setAdapter(buttonAdapter);
                buttonAdapter.notifyDataSetChanged();
            }
        }
    }

    private static void addStatementDates(Resources resources, ArrayList<Pair<String, String>> arrayList,
            CardDetailOutput cardDetailOutput) {
        int i = flowCounter + 105;
        flowIndex = i % 128;
        int i1 = i % 2;
        String currentFutureDateUsageIndicator = cardDetailOutput.getCurrentFutureDateUsageIndicator();
        String indicator;
        if (currentFutureDateUsageIndicator != null) {
            indicator = currentFutureDateUsageIndicator.trim();
        } else {
            int i2 = flowCounter + 69;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            indicator = "";
        }
        if ("Y".equalsIgnoreCase(indicator)) {
            arrayList.add(new Pair<>(resources.getString(R.string.card_info_statement_cutoff_date),
                    DateFormatter.toSlashSeparatedDate(cardDetailOutput.getFutureStatementCutoffDate()).replace('.', '/')));
            arrayList.add(new Pair<>(resources.getString(R.string.card_info_payment_due_date),
                    DateFormatter.toSlashSeparatedDate(cardDetailOutput.getFuturePaymentDueDate()).replace('.', '/')));
            return;
        }
        arrayList.add(new Pair<>(resources.getString(R.string.card_info_statement_cutoff_date),
                DateFormatter.toSlashSeparatedDate(cardDetailOutput.getStatementCutoffDate()).replace('.', '/')));
        arrayList.add(new Pair<>(resources.getString(R.string.card_info_payment_due_date),
                DateFormatter.toSlashSeparatedDate(cardDetailOutput.getPaymentDueDate()).replace('.', '/')));
    }

    private void copyToClipboard(String str, String str2) {
        int i = flowIndex + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((ClipboardManager) getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(str, str2));
            Toast.makeText(getContext(), str, 0).show();
        } else {
            ((ClipboardManager) getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(str, str2));
            Toast.makeText(getContext(), str, 1).show();
        }
    }

    private void setupCurrencySelection() {
        this.binding.tlRadioButton.setChecked(true);
        this.binding.secondRadioButton.setChecked(false);
        this.binding.thirdRadioButton.setChecked(false);
        selectCurrency("949");
        this.binding.currencyRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button_tl) {
                    CurrentInformationFragment.this.cardDetailsViewModel.populateVisilabsButtonEvent("KartBilgilerimTLIslemler");
                    CurrentInformationFragment.changeCurrency(CurrentInformationFragment.this, "949");
                    return;
                }
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button_usd) {
                    CurrentInformationFragment.this.cardDetailsViewModel.populateVisilabsButtonEvent("KartBilgilerimUSDIslemler");
                    CurrentInformationFragment.changeCurrency(CurrentInformationFragment.this, "840");
                    return;
                }
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_button_eur) {
                    CurrentInformationFragment.this.cardDetailsViewModel.populateVisilabsButtonEvent("KartBilgilerimEURIslemler");
                    CurrentInformationFragment.changeCurrency(CurrentInformationFragment.this, "978");
                }
            }
        });
        int i = flowIndex + 73;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
    }

    private void updateCurrencyVisibility() {
        this.currentInformationViewModel.setTlCurrencyIsVisible(false);
        this.currentInformationViewModel.setEurCurrencyIsVisible(false);
        this.currentInformationViewModel.setUsdCurrencyIsVisible(false);
        if (this.cardDetailsViewModel.getCardDetailOutput().get().getHeaderList() != null
                && this.cardDetailsViewModel.getCardDetailOutput().get().getHeaderList().size() > 1) {
            int i = flowIndex + 29;
            flowCounter = i % 128;
            int i2 = i % 2;
            Iterator<CardDetailHeader> iterator = this.cardDetailsViewModel.getCardDetailOutput().get()
                    .getHeaderList().iterator();
            int i3 = flowIndex + 61;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            while (iterator.hasNext()) {
                int i5 = flowCounter + 23;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
                CardDetailHeader header = iterator.next();
                if ("949".equals(header.getCurrencyCode())) {
                    this.currentInformationViewModel.setTlCurrencyIsVisible(true);
                    continue;
                }
                if ("840".equals(header.getCurrencyCode())) {
                    int i7 = flowCounter + 57;
                    flowIndex = i7 % 128;
                    int i8 = i7 % 2;
                    this.currentInformationViewModel.setUsdCurrencyIsVisible(true);
                    continue;
                }
                if ("978".equals(header.getCurrencyCode())) {
                    this.currentInformationViewModel.setEurCurrencyIsVisible(true);
                }
            }
        }
    }

    private void selectCurrency(String str) {
        if (this.cardDetailsViewModel.getCardDetailOutput().get().getHeaderList() != null
                && !this.cardDetailsViewModel.getCardDetailOutput().get().getHeaderList().isEmpty()) {
            int i1 = flowCounter + 23;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
            Iterator<CardDetailHeader> iterator = this.cardDetailsViewModel.getCardDetailOutput().get()
                    .getHeaderList().iterator();
            CardDetailHeader header;
            do {
                if (!iterator.hasNext()) {
                    return;
                }
                int i3 = flowIndex + 13;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                header = iterator.next();
            } while (!str.equals(header.getCurrencyCode()));
            int i5 = flowIndex + 73;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            this.cardDetailsViewModel.setSelectedCardDetailHeader(header);
        }
    }

    private void updateForCardType() {
        showLimits(this.cardDetailsViewModel.getCardType().get());
        if (!CardRewardChecks.isDebitCard(this.cardDetailsViewModel.getCardItem().get())) {
            int i = flowIndex + 21;
            flowCounter = i % 128;
            int i1 = i % 2;
            updateCurrencyVisibility();
            setupCurrencySelection();
            int i2 = flowIndex + 83;
            flowCounter = i2 % 128;
            int i4 = i2 % 2;
        }
        setupProductButtons();
    }

    private boolean hasError() {
        int i = flowCounter + 111;
        flowIndex = i % 128;
        int i1 = i % 2;
        Object data = this.cardDetailsViewModel.getErrorOutputLiveData().getValue();
        Object notSet = null;
        boolean z = false;
        if ((data != notSet ? data : null) != null) {
            int i2 = flowIndex + 35;
            flowCounter = i2 % 128;
            z = true;
        }
        return z;
    }

    private void loadCardData() {
        this.cardDetailsViewModel.setPlayerBonusListOutput(new PlayerBonusListOutput());
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.urun",
                    new StringBuilder().append("URN_")
                    .append(this.cardDetailsViewModel.getCardItem().get().getProductNumber().toString())
                    .toString());
            hashMap.put("OM.urun_action", "GuncelIslemBakma");
            hashMap.put("OM.Urun_teklif", "");
            hashMap.put("OM.Urun_firsat", "");
            hashMap.put("OM.Urun_uygunluk_flag", "");
            VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity())
                    .sendOnLoad("mobile_kart_detay", hashMap);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            this.cardDetailsViewModel.decideCardServiceAndCall();
            this.cardDetailsViewModel.stopTimer();
            return;
        }
        int i = flowCounter + 81;
        flowIndex = i % 128;
        int i2 = i % 2;
        this.cardDetailsViewModel.decideCardServiceAndCall();
        this.cardDetailsViewModel.stopTimer();
    }

    // Decodes an encoded string literal and stores the result in out[0].
    private static void decode(char[] input, int length, byte shift, Object[] out) {
        String result;
        synchronized (DecoderState.lock) {
            char[] alphabet = cipherAlphabet;
            char key = cipherKey;
            char[] chars = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                chars[pairLength] = (char) (input[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < pairLength) {
                    DecoderState.first = input[DecoderState.index];
                    DecoderState.second = input[DecoderState.index + 1];
                    if (DecoderState.first == DecoderState.second) {
                        chars[DecoderState.index] = (char) (DecoderState.first - shift);
                        chars[DecoderState.index + 1] = (char) (DecoderState.second - shift);
                    } else {
                        DecoderState.firstRow = DecoderState.first / key;
                        DecoderState.firstColumn = DecoderState.first % key;
                        DecoderState.secondRow = DecoderState.second / key;
                        DecoderState.secondColumn = DecoderState.second % key;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow + key - 1) % key;
                            DecoderState.secondRow = (DecoderState.secondRow + key - 1) % key;
                            int firstPos = DecoderState.firstRow * key + DecoderState.firstColumn;
                            int secondPos = DecoderState.secondRow * key + DecoderState.secondColumn;
                            chars[DecoderState.index] = alphabet[firstPos];
                            chars[DecoderState.index + 1] = alphabet[secondPos];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn + key - 1) % key;
                            DecoderState.secondColumn = (DecoderState.secondColumn + key - 1) % key;
                            int firstPos = DecoderState.firstRow * key + DecoderState.firstColumn;
                            int secondPos = DecoderState.secondRow * key + DecoderState.secondColumn;
                            chars[DecoderState.index] = alphabet[firstPos];
                            chars[DecoderState.index + 1] = alphabet[secondPos];
                        } else {
                            int firstPos = DecoderState.firstRow * key + DecoderState.secondColumn;
                            int secondPos = DecoderState.secondRow * key + DecoderState.firstColumn;
                            chars[DecoderState.index] = alphabet[firstPos];
                            chars[DecoderState.index + 1] = alphabet[secondPos];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                chars[i] ^= 0x359a;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    private static void onMasterpassButtonClick(CurrentInformationFragment fragment, View view) {
        int i = flowIndex + 115;
        flowCounter = i % 128;
        int i1 = i % 2;
        Callback.onClick(view);
        try {
            fragment.onMasterpassClicked();
            Callback.onClick();
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
        int i2 = flowCounter + 77;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
    }

    static String maskedCardNumberOf(String str, CardItem cardItem) {
        int i = flowIndex + 105;
        flowCounter = i % 128;
        int i1 = i % 2;
        String formatted = formatCardNumber(str, cardItem);
        int i2 = flowIndex + 121;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 75 / 0;
        }
        return formatted;
    }

    static CardSummaryFragment summaryFragmentOf(CurrentInformationFragment fragment) {
        int i = flowCounter + 11;
        flowIndex = i % 128;
        int i1 = i % 2;
        CardSummaryFragment summary = fragment.summaryFragment;
        int i2 = flowCounter + 125;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 8 / 0;
        }
        return summary;
    }

    private static void onDebtInfoClick(CurrentInformationFragment fragment, View view) {
        int i = flowCounter + 105;
        flowIndex = i % 128;
        Callback.onClick(view);
        try {
            fragment.openDebtInfo();
            Callback.onClick();
            if (i % 2 != 0) {
                ((CurrentInformationFragment) null).superHashCode();
            }
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }

    static void deliverRewards(CurrentInformationFragment fragment, ObservableList rewards) {
        int i = flowIndex + 7;
        flowCounter = i % 128;
        fragment.showRewards(rewards);
        if (i % 2 == 0) {
            int fault = 21 / 0;
        }
        int i3 = flowIndex + 83;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    static void refreshList(RecyclerView recyclerView) {
        int i = flowIndex + 69;
        flowCounter = i % 128;
        notifyAdapter(recyclerView);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static void onCopyClick(CurrentInformationFragment fragment, View view) {
        int i = flowCounter + 47;
        flowIndex = i % 128;
        Callback.onClick(view);
        try {
            fragment.copyVirtualCardNumber();
            Callback.onClick();
            if (i % 2 != 0) {
                ((CurrentInformationFragment) null).superHashCode();
            }
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
    }

    private static void onVirtualAccountInfoClick(CurrentInformationFragment fragment, View view) {
        int i = flowCounter + 77;
        flowIndex = i % 128;
        Callback.onClick(view);
        try {
            fragment.openVirtualAccountInfo();
            Callback.onClick();
            if (i % 2 != 0) {
                ((CurrentInformationFragment) null).superHashCode();
            }
        } catch (Throwable e) {
            Callback.onClick();
            throw e;
        }
        int i2 = flowCounter + 117;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    static void reloadCardData(CurrentInformationFragment fragment) {
        int i = flowIndex + 111;
        flowCounter = i % 128;
        int i1 = i % 2;
        fragment.loadCardData();
        int i2 = flowCounter + 13;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void applyCardType(CurrentInformationFragment fragment) {
        int i = flowIndex + 119;
        flowCounter = i % 128;
        fragment.updateForCardType();
        if (i % 2 == 0) {
            ((CurrentInformationFragment) null).superHashCode();
        }
        int i2 = flowIndex + 57;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    static void reportMasterpassError(CurrentInformationFragment fragment, Boolean bool) {
        int i = flowCounter + 43;
        flowIndex = i % 128;
        fragment.showMasterpassError(bool);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void changeCurrency(CurrentInformationFragment fragment, String str) {
        int i = flowIndex + 33;
        flowCounter = i % 128;
        int i1 = i % 2;
        fragment.selectCurrency(str);
        int i2 = flowCounter + 61;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static void storeSummaryFragment(CurrentInformationFragment fragment, CardSummaryFragment summary) {
        int i = flowIndex + 3;
        flowCounter = i % 128;
        int i1 = i % 2;
        fragment.summaryFragment = summary;
        int i2 = flowIndex + 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
