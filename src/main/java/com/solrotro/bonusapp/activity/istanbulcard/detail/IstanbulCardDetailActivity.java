/*
 * Screen that shows the user's Istanbul cards in a carousel and, for the selected card, its
 * detail, balance actions and load history, all backed by one lazily created VMIstanbulCardDetail.
 * onCreate binds the layout, wires toolbar and view click listeners and registers LiveData
 * observers. onResume then hands the card list from the intent to the view model once, and the
 * cardListRefresh observer builds the carousel when that flag turns true. Picking a card sets the
 * current card, whose observer requests its detail; the load history is requested on the first
 * toggle, and the adapters that show it are cached per card. Add, load-balance and delete flows
 * start other activities, and a RESULT_OK from add or load closes this screen.
 */
package com.solrotro.bonusapp.activity.istanbulcard.detail;
import android.app.Activity;
import o.IstanbulCardDetailBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.istanbulcard.add.AddIstanbulCardActivity;
import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadBalanceActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardLoadHistoryItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.IstanbulCardOperationsOutput;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardItem;
import com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.list.IstanbulCardListOutputWithHeaderOutput;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import support.CardCarouselItem;
import common.CarouselCardItem;
import support.CardCarouselListener;
import agent.Callback;
import core.IstanbulCardDialogListener;
import o.CardTPPaymentPlan;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

public final class IstanbulCardDetailActivity extends BaseBonusActivity {
    /**
     * Holds no members, so this instance carries no shared state.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Guards onResume so the intent's card list goes to the view model only once per activity
     * instance, not on every resume.
     */
    private boolean isCardListLoaded;
    /**
     * Set in onCreate; each later read checks it and throws if it is still null, so it must not be
     * used before onCreate runs.
     */
    private IstanbulCardDetailBinding binding;
    /**
     * Created on first getValue() from the activity's store, default factory and default extras,
     * so every access in this class and in CardSelectionListener shares the same view model, which
     * outlives configuration changes.
     */
    private final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VMIstanbulCardDetail.class), new IstanbulCardDetailActivity$StoreProducer(this), new IstanbulCardDetailActivity$FactoryProducer(this), new IstanbulCardDetailActivity$ExtrasProducer(null, this));
    /**
     * Card number handed to the carousel as the initial selection; it stays empty when the intent
     * lacks the extra.
     */
    private String selectedCardNumber = "";
    /**
     * Keyed by card item, so each card's history adapter is built once and reattached when the
     * user comes back to that card; lookups rely on IstanbulCardItem equality and hashing.
     */
    private final Map<IstanbulCardItem, CardTPPaymentPlan> historyAdapters = new LinkedHashMap();

    /**
     * Must run before onResume reads requiredLoginLevel and before any observer fires, since both
     * depend on the binding and level set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LifecycleOwner owner = this;
        super.onCreate(savedInstanceState);
        // onResume only loads the card list when this level is 2.
        this.requiredLoginLevel = 2;
        IstanbulCardDetailBinding binding1 = IstanbulCardDetailBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding1, "");
        this.binding = binding1;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }
        // Gives the binding a lifecycle owner so bound LiveData in the layout updates only while
        // this activity is active.
        binding1.setLifecycleOwner(owner);
        IstanbulCardDetailBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        // First access to viewModelLazy here creates the view model through the three producer
        // classes.
        binding2.setViewModel((VMIstanbulCardDetail) this.viewModelLazy.getValue());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        setContentLayout(viewDataBinding.getRoot());
        setHeaderTitle(getResources().getString(R.string.ist_card_detail_header));
        setHeaderRightIcon(R.drawable.add_new_ist_card_icon);
        // String.valueOf turns a null extra into the text "null" rather than keeping the empty
        // default.
        if (getIntent().hasExtra("istanbul.card.selected.card.num.extra")) {
            this.selectedCardNumber = String.valueOf(getIntent().getStringExtra("istanbul.card.selected.card.num.extra"));
        }
        // The add icon opens AddIstanbulCardActivity with the load info and request code 2020;
        // onActivityResult closes this screen when it returns RESULT_OK.
        getBaseBinding().toolbar.rightIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(IstanbulCardDetailActivity.this, "");
                    Intent intent = new Intent(IstanbulCardDetailActivity.this, AddIstanbulCardActivity.class);
                    intent.putExtra("istanbul.card.load.info.extra", (Serializable) ((VMIstanbulCardDetail) IstanbulCardDetailActivity.this.viewModelLazy.getValue()).getIstanbulCardLoadInfo());
                    IstanbulCardDetailActivity.this.startActivityForResult(intent, 2020);
                } finally {
                    Callback.onClick();
                }
            }
        });
        // The second icon is the delete action; its listener builds the same confirm dialog as
        // showDeleteCardDialog.
        setSecondRightIcon(R.drawable.delete_ist_card_icon);
        getBaseBinding().toolbar.secondRightIcon.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(IstanbulCardDetailActivity.this, "");
                    String string = IstanbulCardDetailActivity.this.getResources().getString(R.string.ist_card_delete);
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    // The confirm dialog cannot be cancelled, so the user must answer it. The
                    // answer goes to IstanbulCardDialogListener.
                    GTDialog dialog = GTDialog.create("", string, 1, GTDialog.DialogType.DEFAULT, IstanbulCardDetailActivity.this.getResources().getString(R.string.confirm), IstanbulCardDetailActivity.this.getResources().getString(R.string.cancel), true);
                    dialog.resultListener = new IstanbulCardDialogListener(IstanbulCardDetailActivity.this);
                    dialog.setCancelable(false);
                    dialog.show(IstanbulCardDetailActivity.this.getFragmentManager(), "IST_CARD_DELETED_DIALOG");
                } finally {
                    Callback.onClick();
                }
            }
        });
        IstanbulCardDetailBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        // Tapping the card image shows an info dialog whose text is the two info strings joined
        // with no separator.
        binding3.cardImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(IstanbulCardDetailActivity.this, "");
                    String string = IstanbulCardDetailActivity.this.getResources().getString(R.string.ist_card_detail_info1);
                    String string2 = IstanbulCardDetailActivity.this.getResources().getString(R.string.ist_card_detail_info2);
                    GTDialog dialog = GTDialog.newInstance("", new StringBuilder().append(string).append(string2).toString(), 0, GTDialog.DialogType.INFO, IstanbulCardDetailActivity.this.getResources().getString(R.string.ist_card_detail_info_button), true);
                    dialog.setCancelable(false);
                    dialog.show(IstanbulCardDetailActivity.this.getFragmentManager(), "IST_CARD_DETAIL_INFO");
                } finally {
                    Callback.onClick();
                }
            }
        });
        IstanbulCardDetailBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        // Opens the load-balance screen with the current card, which is null if no card has been
        // selected yet, plus the load info, under request code 9014.
        binding4.button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(IstanbulCardDetailActivity.this, "");
                    Intent intent = new Intent(IstanbulCardDetailActivity.this, IstanbulCardLoadBalanceActivity.class);
                    Object currentCard = ((VMIstanbulCardDetail) IstanbulCardDetailActivity.this.viewModelLazy.getValue()).getCurrentCard().getValue();
                    intent.putExtra("istanbul.card.detail.extra", (Serializable) (currentCard));
                    intent.putExtra("istanbul.card.load.info", (Serializable) ((VMIstanbulCardDetail) IstanbulCardDetailActivity.this.viewModelLazy.getValue()).getIstanbulCardLoadInfo());
                    IstanbulCardDetailActivity.this.startActivityForResult(intent, 9014);
                } finally {
                    Callback.onClick();
                }
            }
        });
        IstanbulCardDetailBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }
        // The header and the arrow below both call toggleLoadHistory, so either tap steps the same
        // toggle.
        binding5.header.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(IstanbulCardDetailActivity.this, "");
                    IstanbulCardDetailActivity.this.toggleLoadHistory();
                } finally {
                    Callback.onClick();
                }
            }
        });
        IstanbulCardDetailBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }
        binding6.loadHistoryArrow.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    Intrinsics.checkNotNullParameter(IstanbulCardDetailActivity.this, "");
                    IstanbulCardDetailActivity.this.toggleLoadHistory();
                } finally {
                    Callback.onClick();
                }
            }
        });
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCardListRefresh().observe(owner, b -> {
            Intrinsics.checkNotNullParameter(this, "");
            Intrinsics.checkNotNullExpressionValue(b, "");
            // Only a true value rebuilds the carousel; false or a repeat of false leaves the
            // existing items in place.
            if (b) {
                String str = this.selectedCardNumber;
                ArrayList<IstanbulCardItem> istanbulCards = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getIstanbulCards();
                List<CarouselCardItem> list = new ArrayList<>();
                for (IstanbulCardItem istanbulCardItem : istanbulCards) {
                    // Each card is wrapped one to one, in the view model's list order.
                    list.add(new CardCarouselItem(istanbulCardItem));
                }
                IstanbulCardDetailBinding carouselBinding = this.binding;
                if (carouselBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    carouselBinding = null;
                }
                carouselBinding.carousel.setAdapterDelayTime(500);
                IstanbulCardDetailBinding carouselBinding2 = this.binding;
                if (carouselBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    carouselBinding2 = null;
                }
                // selectedCardNumber sets the initial selection, and each rebuild attaches a fresh
                // CardSelectionListener, so selecting a card updates the view model.
                carouselBinding2.carousel.setItems((FragmentActivity) this, getSupportFragmentManager(), str, list, "", (CardCarouselListener) new IstanbulCardDetailActivity$CardSelectionListener(this), null);
            }
        });
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().observe(owner, item -> {
            Intrinsics.checkNotNullParameter(this, "");
            // Skips null and items already marked by isDetailCalled, so returning to a card does
            // not request its detail again.
            if (item != null && !item.isDetailCalled()) {
                ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).callCurrentCardDetail();
            }
        });
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getErrorOutput().observe(owner, output -> {
            Intrinsics.checkNotNullParameter(this, "");
            // A null error, for example after the value is cleared, shows nothing.
            if (output != null) {
                showError(output, true);
            }
        });
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isServiceCalling().observe(owner, b -> {
            Intrinsics.checkNotNullParameter(this, "");
            Intrinsics.checkNotNullExpressionValue(b, "");
            // Loading overlay follows the service flag: true shows it, false hides it.
            if (b) {
                showLoading();
                return;
            }
            hideLoading();
        });
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isCurrentCardDeleted().observe(owner, b -> {
            Intrinsics.checkNotNullParameter(this, "");
            Intrinsics.checkNotNullExpressionValue(b, "");
            // After a delete, opens the result screen with the load info and finishes this
            // activity straight away, so the result screen takes its place.
            if (b) {
                Intent intent = new Intent(this, DeleteIstanbulCardResultActivity.class);
                intent.putExtra("istanbul.card.load.info.extra", (Serializable) ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getIstanbulCardLoadInfo());
                startActivityForResult(intent, 2020);
                finish();
            }
        });
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isLoadHistoryCalling().observe(owner, b -> {
            Intrinsics.checkNotNullParameter(this, "");
            Object currentCard = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().getValue();
            IstanbulCardItem item = (IstanbulCardItem) (currentCard);
            // Shows the history once a load-history call ends: the flag must be false, a card must
            // be current and its history marked fetched; a null flag does nothing.
            if (b != null && !b && item != null && item.isLoadHistoryCalled()) {
                showLoadHistory();
            }
        });
    }

    public final void onInitialize() {
    }

    /**
     * Runs after onCreate, so the view model and observers are ready when the card list is handed
     * over.
     */
    @Override
    public final void onResume() {
        IstanbulCardListOutputWithHeaderOutput istanbulCardListOutputWithHeaderOutput;
        super.onResume();
        // The flag is set even when the extra is absent, so the intent is checked once and not
        // again on later resumes.
        if (this.requiredLoginLevel == 2 && !this.isCardListLoaded) {
            if (getIntent().hasExtra("istanbul.card.list.extra")) {
                VMIstanbulCardDetail vMIstanbulCardDetail = (VMIstanbulCardDetail) this.viewModelLazy.getValue();
                Serializable serializableExtra = getIntent().getSerializableExtra("istanbul.card.list.extra");
                // Throws if the extra key is present but its value is null.
                Intrinsics.checkNotNull(serializableExtra);
                istanbulCardListOutputWithHeaderOutput = (IstanbulCardListOutputWithHeaderOutput) serializableExtra;
                vMIstanbulCardDetail.setIstanbulCardListData(istanbulCardListOutputWithHeaderOutput);
            }
            this.isCardListLoaded = true;
        }
    }

    public final String getAnalyticsScreenName() {
        return "";
    }

    /**
     * Three-way toggle on the current card. Trace: selecting a card sets visibility FALSE; first
     * tap finds history not fetched and calls callLoadHistory, after which the
     * isLoadHistoryCalling observer shows it and showLoadHistory sets TRUE; next tap sees TRUE and
     * sets FALSE; next sees FALSE, shows the cached adapter and sets TRUE.
     */
    private final void toggleLoadHistory() {
        Object obj = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().getValue();
        if (obj == null) {
            obj = null;
        }
        // Throws when no card is current, so these taps assume a card is already selected.
        Intrinsics.checkNotNull(obj);
        if (!((IstanbulCardItem) obj).isLoadHistoryCalled()) {
            ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).callLoadHistory();
            return;
        }
        Object obj2 = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isLoadHistoryVisible().getValue();
        if (obj2 == null) {
            obj2 = null;
        }
        // Only an exact FALSE shows the list; TRUE or null both fall through and set FALSE.
        if (Intrinsics.areEqual(obj2, Boolean.FALSE)) {
            showLoadHistory();
            ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isLoadHistoryVisible().setValue(Boolean.TRUE);
            return;
        }
        ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isLoadHistoryVisible().setValue(Boolean.FALSE);
    }

    // Reuses the history adapter built for the current card, or builds and caches a new one.
    private final void showLoadHistory() {
        IstanbulCardOperationsOutput cardDetail;
        Map<IstanbulCardItem, CardTPPaymentPlan> adapters = this.historyAdapters;
        Object obj = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().getValue();
        if (obj == null) {
            obj = null;
        }
        // On a cache hit only the stored adapter is reattached; visibility is left alone here, so
        // toggleLoadHistory sets TRUE itself.
        if (adapters.containsKey(obj)) {
            IstanbulCardDetailBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding2 = null;
            }
            RecyclerView recyclerView = binding2.loadHistoryList;
            Map<IstanbulCardItem, CardTPPaymentPlan> cachedAdapters = this.historyAdapters;
            Object obj3 = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().getValue();
            if (obj3 == null) {
                obj3 = null;
            }
            recyclerView.setAdapter(cachedAdapters.get(obj3));
        } else {
            Object obj4 = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().getValue();
            if (obj4 == null) {
                obj4 = null;
            }
            IstanbulCardItem istanbulCardItem = (IstanbulCardItem) obj4;
            if (istanbulCardItem != null) {
                cardDetail = istanbulCardItem.getCardDetail();
            } else {
                cardDetail = null;
            }
            // Throws if the current card has no detail yet, since the history list is read from
            // that detail.
            Intrinsics.checkNotNull(cardDetail);
            List<IstanbulCardLoadHistoryItem> istCardHistoryList = cardDetail.getIstCardHistoryList();
            Intrinsics.checkNotNullExpressionValue(istCardHistoryList, "");
            // The adapter wraps the card's history list and takes this activity as its lifecycle
            // owner.
            CardTPPaymentPlan historyAdapter = new CardTPPaymentPlan(istCardHistoryList, (LifecycleOwner) this);
            IstanbulCardDetailBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding3 = null;
            }
            binding3.loadHistoryList.setAdapter((RecyclerView.Adapter) historyAdapter);
            Map map = this.historyAdapters;
            Object obj5 = ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).getCurrentCard().getValue();
            if (obj5 == null) {
                obj5 = null;
            }
            Intrinsics.checkNotNull(obj5);
            // Cached under the current card, so the next show for this card takes the reuse
            // branch.
            map.put(obj5, historyAdapter);
            ((VMIstanbulCardDetail) this.viewModelLazy.getValue()).isLoadHistoryVisible().setValue(Boolean.TRUE);
        }
        IstanbulCardDetailBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        // Runs on both branches, so a reattached adapter also redraws data that may have changed
        // since it was cached.
        RecyclerView.Adapter adapter = binding4.loadHistoryList.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes close this screen on RESULT_OK; other codes and cancelled results
        // leave it open.
        if (requestCode == 2020 && resultCode == Activity.RESULT_OK) {
            finish();
        } else if (requestCode == 9014 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Static handler for the delete dialog's answer code: -1 calls the view model's delete, any
     * other code does nothing. The isCurrentCardDeleted observer then opens the result screen.
     */
    public static void onDeleteDialogResult(IstanbulCardDetailActivity istanbulCardDetailActivity, int i) {
        Intrinsics.checkNotNullParameter(istanbulCardDetailActivity, "");
        if (-1 == i) {
            ((VMIstanbulCardDetail) istanbulCardDetailActivity.viewModelLazy.getValue()).callDeleteCurrentCard();
        }
    }

    /**
     * Builds the same non-cancelable confirm and cancel dialog as the second toolbar icon's
     * listener, with tag IST_CARD_DELETED_DIALOG and an IstanbulCardDialogListener for the answer.
     * It is static and takes the activity and the clicked view as parameters.
     */
    public static void showDeleteCardDialog(IstanbulCardDetailActivity istanbulCardDetailActivity, View view) {
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(istanbulCardDetailActivity, "");
            String string = istanbulCardDetailActivity.getResources().getString(R.string.ist_card_delete);
            Intrinsics.checkNotNullExpressionValue(string, "");
            GTDialog dialog = GTDialog.create("", string, 1, GTDialog.DialogType.DEFAULT, istanbulCardDetailActivity.getResources().getString(R.string.confirm), istanbulCardDetailActivity.getResources().getString(R.string.cancel), true);
            dialog.resultListener = new IstanbulCardDialogListener(istanbulCardDetailActivity);
            dialog.setCancelable(false);
            dialog.show(istanbulCardDetailActivity.getFragmentManager(), "IST_CARD_DELETED_DIALOG");
        } finally {
            Callback.onClick();
        }
    }

    /**
     * Shows the header's second icon (the delete icon) with the given image.
     */
    private void setSecondRightIcon(int drawable) {
        // Sets only the image; the click listener for this icon is attached separately in
        // onCreate.
        getBaseBinding().toolbar.secondRightIcon.setImageResource(drawable);
        setHeaderButton(true, 0);
    }

    /**
     * Static accessor that lets CardSelectionListener reach the shared view model; the first call
     * made anywhere creates it.
     */
    public static final VMIstanbulCardDetail getViewModel(IstanbulCardDetailActivity istanbulCardDetailActivity) {
        return (VMIstanbulCardDetail) istanbulCardDetailActivity.viewModelLazy.getValue();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the byte argument is ignored.
         */
        public Companion(byte b) {
            this();
        }
    }
}
