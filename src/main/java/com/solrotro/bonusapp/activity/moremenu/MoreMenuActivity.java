/*
 * Builds the "more" menu screen. onCreate inflates the layout and subscribes to VMMoreMenu
 * LiveData that switch badges and item visibility on and off. onContentReady gives each menu
 * button its text, icon and click action, and fills the footer and the device information table.
 * The view model is created lazily on first access and shared by all of these steps; binding is
 * set once in onCreate and read by every later step. Most clicks send a VisilabsBridge event, open
 * the target screen and then close this menu if the login screen is in front; logout is confirmed
 * through a GTDialog.
 */
package com.solrotro.bonusapp.activity.moremenu;

import android.os.Build;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.os.Bundle;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.aboutus.InformationMenuActivity;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.ApplicationTraceMenuActivity;
import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpActivity;
import com.solrotro.bonusapp.activity.iga.IgaMenuActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.activity.pinset.PinSetFirstStepActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowViewWithBadge;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import o.ActivityMoreMenuBinding;
import common.VisilabsBridge;
import o.CampaignTraceRoute;
import agent.Callback;
import misc.DisplayUtils;
import o.ActivityStarter;
import o.MoreMenuDialogListener;
import o.SettingsMenuProvider;
import com.solrotro.bonusapp.activity.settings.digitalconsents.VMDigitalConsentSettings;

public final class MoreMenuActivity extends BaseBonusActivity {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String TAG = "MoreMenuActivity";
    /**
     * Inflated view binding, assigned once in onCreate. Every read in this class checks it and
     * throws UninitializedPropertyAccessException if it is still null, so code that runs before
     * onCreate, such as the constructor, fails instead of getting null.
     */
    public ActivityMoreMenuBinding binding;
    /**
     * Kotlin Lazy holding the VMMoreMenu. The first getValue() fetches it from the activity's
     * ViewModelStore or creates it there, and every later call returns that same instance, so all
     * observers and click handlers here share one view model.
     */
    private final Lazy viewModel;

    /**
     * Only wires up the lazy view model; nothing runs yet. The producers below are invoked on the
     * first viewModel.getValue(), which happens in onCreate, after the activity has its context,
     * so the getResources() call inside the factory producer is usable at that point.
     */
    public MoreMenuActivity() {

        ComponentActivity activity = (ComponentActivity) this;
        // Factory producer: it wraps this activity's Resources in a
        // VMDigitalConsentSettings.ViewModelFactory, and that factory instantiates VMMoreMenu when
        // the store does not hold one yet.
        Function0 date = new Function0() {
            @Override
            public final Object invoke() {
                Resources resources = MoreMenuActivity.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "");
                return (ViewModelProvider.Factory) new VMDigitalConsentSettings.ViewModelFactory(resources);
            }
        };
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(VMMoreMenu.class);
        Function0 date1 = new Function0() {
            @Override
            public final Object invoke() {
                // Store producer: it uses the activity's own ViewModelStore, which Android keeps
                // across configuration changes such as rotation, so the same VMMoreMenu is handed
                // to the recreated activity.
                ViewModelStore viewModelStore = activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
                return viewModelStore;
            }
        };
        Function0 date2 = new Function0() {
            @Override
            public final Object invoke() {
                Function0 date = null;
                CreationExtras stop;
                // The local extras producer is the literal null, so this branch never runs and the
                // activity's default creation extras are returned on every call.
                if (date != null) {
                    stop = (CreationExtras) date.invoke();
                    if (stop != null) {
                        return stop;
                    }
                }
                stop = activity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(stop, "");
                return stop;
            }
        };
        // ViewModelLazy takes its arguments in this order: view model class, store producer,
        // factory producer, then extras producer.
        viewModel = (Lazy)
                new ViewModelLazy(orCreateKotlinClass, date1, date, date2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned before super.onCreate(), so anything the base class reads from this field
        // during its own onCreate already sees 0.
        requiredLoginLevel = 0;
        super.onCreate(bundle);
        // The root of the inflated layout goes to the base class's setContentLayout instead of
        // setContentView, so the header set up below stays around it.
        ActivityMoreMenuBinding model = ActivityMoreMenuBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(model, "");
        Intrinsics.checkNotNullParameter(model, "");
        binding = model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            model = null;
        }
        setContentLayout(model.getRoot());
        setHeaderTitle(getResources().getString(R.string.menu_bar_mainmenu));
        configureHeader(header -> header.setMode(5));
        // Each observer below is tied to this activity's lifecycle. LiveData delivers the latest
        // value when the activity becomes started and stops delivering once it is destroyed. The
        // Kotlin lambdas are wrapped in FunctionObserver so they can be passed where an Observer
        // is required.
        LiveData settingsBadgeShow = ((VMMoreMenu) viewModel.getValue()).isSettingsBadgeShow();
        LifecycleOwner closed = (LifecycleOwner) this;
        settingsBadgeShow.observe(closed,
                (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                    @Override
                    public final Object invoke(Object o1) {
                        // A null emission makes checkNotNullExpressionValue throw a
                        // NullPointerException. Every observer here except the other-bank one
                        // needs the view model to post only true or false.
                        Boolean b = (Boolean) o1;
                        Intrinsics.checkNotNullExpressionValue(b, "");
                        boolean booleanValue = b;
                        ActivityMoreMenuBinding model = null;
                        if (booleanValue) {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // true shows the badge on the settings button (moreButton) and false
                            // hides it; only the badge changes, and the button stays visible and
                            // clickable.
                            model.moreButton
                                    .setBadgeVisibility(true);
                        } else {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.moreButton
                                    .setBadgeVisibility(false);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        ((VMMoreMenu) viewModel.getValue()).isApplicationTraceNewBadgeShow().observe(closed,
                (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                    @Override
                    public final Object invoke(Object o1) {
                        // Same pattern for the application trace button (arrowButtonA): the
                        // emitted Boolean maps directly to its badge visibility.
                        Boolean b = (Boolean) o1;
                        Intrinsics.checkNotNullExpressionValue(b, "");
                        boolean booleanValue = b;
                        ActivityMoreMenuBinding model = null;
                        if (booleanValue) {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.arrowButtonA
                                    .setBadgeVisibility(true);
                        } else {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.arrowButtonA
                                    .setBadgeVisibility(false);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        ((VMMoreMenu) viewModel.getValue()).isCheckUpBadgeShow().observe(closed,
                (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                    @Override
                    public final Object invoke(Object o1) {
                        // Same pattern for the check-up button (arrowButtonC).
                        Boolean b = (Boolean) o1;
                        Intrinsics.checkNotNullExpressionValue(b, "");
                        boolean booleanValue = b;
                        ActivityMoreMenuBinding model = null;
                        if (booleanValue) {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.arrowButtonC
                                    .setBadgeVisibility(true);
                        } else {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.arrowButtonC
                                    .setBadgeVisibility(false);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        ((VMMoreMenu) viewModel.getValue()).isPinSetAvailable().observe(closed,
                (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                    @Override
                    public final Object invoke(Object o1) {
                        Boolean b = (Boolean) o1;
                        Intrinsics.checkNotNullExpressionValue(b, "");
                        boolean booleanValue = b;
                        ActivityMoreMenuBinding model = null;
                        // Unlike the badge observers, this one shows or hides the whole PIN set
                        // button (arrowButtonH). GONE also removes it from the layout, so the
                        // buttons below it move up.
                        if (booleanValue) {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.arrowButtonH
                                    .setVisibility(View.VISIBLE);
                        } else {
                            ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                            if (read != null) {
                                model = read;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            model.arrowButtonH
                                    .setVisibility(View.GONE);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        ((VMMoreMenu) viewModel.getValue()).isIgaAvailable().observe(closed,
                (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                    @Override
                    public final Object invoke(Object o1) {
                        Boolean b = (Boolean) o1;
                        Intrinsics.checkNotNullExpressionValue(b, "");
                        // true calls showIgaItem, which sets up the IGA button and its click
                        // handler again each time true arrives. false hides only contentLayout,
                        // the container, and leaves arrowButtonD's settings as they were.
                        if (b) {
                            MoreMenuActivity.showIgaItem(MoreMenuActivity.this);
                        } else {
                            ActivityMoreMenuBinding binding2 = MoreMenuActivity.this.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                binding2 = null;
                            }
                            binding2.contentLayout
                                    .setVisibility(View.GONE);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        ((VMMoreMenu) viewModel.getValue())
                .isIgaBadgeShow().observe(closed,
                        (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                            @Override
                            public final Object invoke(Object o1) {
                                Boolean b = (Boolean) o1;
                                Intrinsics.checkNotNullExpressionValue(b, "");
                                boolean booleanValue = b;
                                ActivityMoreMenuBinding model = null;
                                // Badge on the IGA button (arrowButtonD). This observer is
                                // independent of isIgaAvailable, so the badge state can change
                                // while the container is hidden.
                                if (booleanValue) {
                                    ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                                    if (read != null) {
                                        model = read;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                    }
                                    model.arrowButtonD
                                            .setBadgeVisibility(true);
                                } else {
                                    ActivityMoreMenuBinding read = MoreMenuActivity.this.binding;
                                    if (read != null) {
                                        model = read;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                    }
                                    model.arrowButtonD
                                            .setBadgeVisibility(false);
                                }
                                return Unit.INSTANCE;
                            }
                        }));
        ((VMMoreMenu) viewModel.getValue()).getOpenOtherBankMainActivity()
                .observe(closed,
                        (androidx.lifecycle.Observer) new FunctionObserver((Function1) new Function1() {
                            @Override
                            public final Object invoke(Object o1) {
                                Boolean b = (Boolean) o1;
                                // null is ignored. true opens OtherBankCardsMainActivity with
                                // requestType "G", and false opens OtherBankCardsListActivity.
                                // This observer is the only place in this class that starts either
                                // screen; arrowButtonG's click only asks the view model through
                                // handleToStartOtherBankActivity.
                                if (b != null) {
                                    if (b) {
                                        Intent intent = new Intent((Context) MoreMenuActivity.this,
                                                com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity.class);
                                        intent.putExtra("requestType", "G");
                                        MoreMenuActivity.this.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent((Context) MoreMenuActivity.this,
                                                com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsListActivity.class);
                                        MoreMenuActivity.this.startActivity(intent);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        }));
    }

    // Greys out and disables a menu button while no user is logged in.
    private final void styleInactiveButton(ButtonWithRightArrowViewWithBadge badge) {
        // Login level 0 is the only case handled; at any other level the button keeps its colours
        // and its listener. Because the listener is cleared to null here, this must run after the
        // button's setmOnClickListener call, as onContentReady does; otherwise the later call
        // would attach a handler again.
        if (getLoginLevel() == 0) {
            badge.btnText.setTextColor(((VMMoreMenu) viewModel.getValue()).getInactiveColor());
            // MULTIPLY blends the inactive colour into the icon and arrow images and keeps their
            // transparency, so their shapes stay the same while the colours change.
            badge.iconImg.setColorFilter(((VMMoreMenu) viewModel.getValue()).getInactiveColor(), PorterDuff.Mode.MULTIPLY);
            badge.rightArrowImage.setColorFilter(((VMMoreMenu) viewModel.getValue()).getInactiveColor(), PorterDuff.Mode.MULTIPLY);
            badge.setClickable(false);
            badge.setmOnClickListener(null);
        }
    }

    /**
     * Called right after a click handler starts its target screen. If the activity that
     * BonusApplication reports as current is then a LoginActivity, that screen gets the must-login
     * text and this menu finishes. When any other activity is current, nothing happens.
     */
    private final void showLoginRequired() {
        // The match is on the exact simple class name "LoginActivity", so a subclass with another
        // name would not count.
        if (Intrinsics.areEqual(BonusApplication.getCurrentActivity().getClass().getSimpleName(), "LoginActivity")) {
            Activity activity = BonusApplication.getCurrentActivity();
            Intrinsics.checkNotNull(activity);
            ((LoginActivity) activity).getExplainingMessageText().setText((CharSequence) getResources().getString(R.string.must_login));
            finish();
        }
    }

    /**
     * Sends one VisilabsBridge event named "mobile_daha_fazlasi" with a single parameter,
     * OM.ButtonAction = s. For example, the settings button sends "DahaFazlasiAyarlar".
     */
    private final void trackMenuAction(String s) {
        HashMap map;
        HashMap map1 = map = new HashMap();
        ((Map) map).put("OM.ButtonAction", s);
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendEvent("mobile_daha_fazlasi",
                map1);
    }

    /**
     * Takes a result code for the logout question. The values -1 and -2 are the same as Android's
     * DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. -1 sends two "cikis_yap" events and
     * then logs out with "L"; -2 sends only the two "cikis_yap" events; any other code does
     * nothing.
     */
    public static void onLogoutResult(MoreMenuActivity activity, int i) {
        Intrinsics.checkNotNullParameter(activity, "");
        if (-1 == i) {
            // Failures of the tracking calls are caught here, so logout("L") below still runs when
            // the analytics bridge throws.
            try {
                HashMap map;
                HashMap map1 = map = new HashMap();
                ((Map) map).put("OM.ButtonAction", "CikisYapEvet");
                VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("cikis_yap",
                        map1);
                HashMap map2;
                HashMap map3 = map2 = new HashMap();
                ((Map) map2).put("OM.event_action_cikisyap", "Evet");
                VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("cikis_yap",
                        map3);
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
            }
            // logout is inherited from the base class, and "L" is passed through as it stands.
            activity.logout("L");
            return;
        }
        if (-2 == i) {
            // On -2 the user stays logged in. Both events are still sent, with "CikisYapHayir" and
            // "Hayir", and any exception is swallowed the same way as on -1.
            try {
                HashMap map;
                HashMap map1 = map = new HashMap();
                ((Map) map).put("OM.ButtonAction", "CikisYapHayir");
                VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("cikis_yap",
                        map1);
                HashMap map2;
                HashMap map3 = map2 = new HashMap();
                ((Map) map2).put("OM.event_action_cikisyap", "Hayir");
                VisilabsBridge.getInstance((BaseBonusActivity) activity).sendEvent("cikis_yap",
                        map3);
                return;
            } catch (Exception e) {
                e.getLocalizedMessage();
                GBApplication.isLogEnabled();
                return;
            }
        }
    }

    /**
     * Sends the "DahaFazlasiCikisYap" button event, then shows the logout question with an empty
     * title, the logout warning text and yes/no buttons. A MoreMenuDialogListener built around
     * this activity receives the answer.
     */
    public static void showLogoutDialog(MoreMenuActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        activity.trackMenuAction("DahaFazlasiCikisYap");
        GTDialog dialog = GTDialog.newInstance("",
                activity.getResources().getString(R.string.logout_warning), 1,
                GTDialog.DialogType.DEFAULT, activity.getResources().getString(R.string.yes),
                activity.getString(R.string.no));
        // Not cancelable, so back or an outside tap cannot close the dialog without an answer.
        dialog.setCancelable(false);
        dialog.resultListener = new MoreMenuDialogListener(activity);
        dialog.show(((Activity) (Context) activity).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
    }

    /**
     * Makes the IGA container visible and sets up arrowButtonD: title and icon, a text size chosen
     * by screen density, and a click action. It then asks the view model to handle the IGA
     * new-badge state. Runs whenever isIgaAvailable emits true, so the setup is repeated on each
     * such emission.
     */
    public static final void showIgaItem(MoreMenuActivity activity) {
        ActivityMoreMenuBinding binding1 = activity.binding;
        ActivityMoreMenuBinding model = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }
        binding1.contentLayout.setVisibility(View.VISIBLE);

        VMMoreMenu value = (VMMoreMenu) activity.viewModel.getValue();
        Context context = (Context) activity;
        ActivityMoreMenuBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        ButtonWithRightArrowViewWithBadge igaButton = binding2.arrowButtonD;
        Intrinsics.checkNotNullExpressionValue(igaButton, "");
        value.initButtonLayout(context, igaButton, R.string.menu_airport_services, R.drawable.selector_iga);
        // The density bucket string from DisplayUtils decides the title size in the block below.
        String s = DisplayUtils.getDensityBucket(context);
        int hashCode = s.hashCode();
        // Title text size depends on the screen density bucket
        l1:
        {
            // The switch compares the string's hash first and then confirms with equals, so a
            // string whose hash matches but whose text differs falls through to the default. For
            // example, "xxhdpi" gives 13sp, "hdpi" gives 11sp, and "xhdpi" or "mdpi" match no
            // branch and get 15sp.
            if (hashCode != -1619189395) {
                if (hashCode != -745448715) {
                    if (hashCode == 3197941 && s.equals("hdpi")) {
                        ActivityMoreMenuBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                            binding3 = null;
                        }
                        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so these sizes also scale with the
                        // user's font size setting.
                        binding3.arrowButtonD
                                .btnText.setTextSize(1, 11.0f);
                        break l1;
                    }
                } else if (s.equals("xxhdpi")) {
                    ActivityMoreMenuBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        binding3 = null;
                    }
                    binding3.arrowButtonD
                            .btnText.setTextSize(1, 13.0f);
                    break l1;
                }
            } else if (s.equals("xxxhdpi")) {
                ActivityMoreMenuBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    binding3 = null;
                }
                binding3.arrowButtonD
                        .btnText.setTextSize(1, 14.0f);
                break l1;
            }
            // Default for any bucket not matched above, including an empty string.
            ActivityMoreMenuBinding binding3 = activity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding3 = null;
            }
            binding3.arrowButtonD
                    .btnText.setTextSize(1, 15.0f);
        }
        ActivityMoreMenuBinding binding3 = activity.binding;
        if (binding3 != null) {
            model = binding3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // Tapping records "NewBadgeIgaTapped" through setSharedPref for this button, then opens
        // IgaMenuActivity. This handler does not call trackMenuAction or showLoginRequired.
        model.arrowButtonD.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            VMMoreMenu value1 = (VMMoreMenu) activity.viewModel.getValue();
            Context context1 = (Context) activity;
            ActivityMoreMenuBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding4 = null;
            }
            ButtonWithRightArrowViewWithBadge igaButton1 = binding4.arrowButtonD;
            Intrinsics.checkNotNullExpressionValue(igaButton1, "");
            value1.setSharedPref(context1, igaButton1, "NewBadgeIgaTapped");
            activity.startActivity(new Intent(context1, IgaMenuActivity.class));
        });
        ((VMMoreMenu) activity.viewModel.getValue())
                .handleIgaNewBadge(context);
    }

    /**
     * Sets up every menu button in a fixed pattern: initButtonLayout for text and icon, then the
     * click handler, then, for some buttons, styleInactiveButton and a view model new-badge or
     * availability call. After that it handles the logged-in and logged-out parts of the screen,
     * sends load events and fills the diagnostics table.
     */
    @Override
    public final void onContentReady() {
        VMMoreMenu value = (VMMoreMenu) viewModel.getValue();
        Context context = (Context) this;
        ActivityMoreMenuBinding binding1 = binding;
        ActivityMoreMenuBinding model = null;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding1 = null;
        }
        ButtonWithRightArrowViewWithBadge badge = binding1.moreButton;
        Intrinsics.checkNotNullExpressionValue(badge, "");
        // Settings button: text and icon come from VMMoreMenu.initButtonLayout, and the click
        // handler is attached right after.
        value.initButtonLayout(context, badge, R.string.menu_settings, R.drawable.ayarlar_normal);
        ActivityMoreMenuBinding binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        MoreMenuActivity activity = this;
        binding2.moreButton.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiAyarlar");
            VMMoreMenu value8 = (VMMoreMenu) activity.viewModel.getValue();
            Context context1 = (Context) activity;
            ActivityMoreMenuBinding binding29 = activity.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding29 = null;
            }
            ButtonWithRightArrowViewWithBadge badge2 = binding29.moreButton;
            Intrinsics.checkNotNullExpressionValue(badge2, "");
            // Records "NewBadgeAddressesButtonTapped" for the settings button before
            // SettingsMenuProvider launches its screen with null extras; showLoginRequired then
            // checks whether the login screen came to the front.
            value8.setSharedPref(context1, badge2, "NewBadgeAddressesButtonTapped");
            SettingsMenuProvider.create().launch(context1, null);
            activity.showLoginRequired();
        });
        ActivityMoreMenuBinding binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding3 = null;
        }
        ButtonWithRightArrowViewWithBadge badge1 = binding3.moreButton;
        Intrinsics.checkNotNullExpressionValue(badge1, "");
        // Applied after the listener is set, so at login level 0 this clears it again and the
        // settings button cannot be used.
        styleInactiveButton(badge1);
        ((VMMoreMenu) viewModel.getValue()).handleSettingsNewBadge(context);
        VMMoreMenu value1 = (VMMoreMenu) viewModel.getValue();
        ActivityMoreMenuBinding binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding4 = null;
        }
        ButtonWithRightArrowViewWithBadge campaignTraceButton = binding4.arrowButtonB;
        Intrinsics.checkNotNullExpressionValue(campaignTraceButton, "");
        // Campaign trace button (arrowButtonB). Its click sends "DahaFazlasiKampanyaTakip",
        // launches CampaignTraceRoute with null extras, and is greyed out at login level 0 like
        // the settings button.
        value1.initButtonLayout(context, campaignTraceButton, R.string.campaign_trace, R.drawable.kampanya_takip_normal);
        ActivityMoreMenuBinding binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding5 = null;
        }
        binding5.arrowButtonB.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiKampanyaTakip");
            CampaignTraceRoute.create().launch((Context) activity, null);
            activity.showLoginRequired();
        });
        ActivityMoreMenuBinding binding6 = binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding6 = null;
        }
        ButtonWithRightArrowViewWithBadge campaignTraceButton1 = binding6.arrowButtonB;
        Intrinsics.checkNotNullExpressionValue(campaignTraceButton1, "");
        styleInactiveButton(campaignTraceButton1);
        VMMoreMenu value2 = (VMMoreMenu) viewModel.getValue();
        ActivityMoreMenuBinding binding7 = binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding7 = null;
        }
        // Application trace button (arrowButtonA). It is not passed to styleInactiveButton, so it
        // stays active at every login level, and its click does not call showLoginRequired.
        ButtonWithRightArrowViewWithBadge applicationTraceButton1 = binding7.arrowButtonA;
        Intrinsics.checkNotNullExpressionValue(applicationTraceButton1, "");
        value2.initButtonLayout(context, applicationTraceButton1, R.string.menu_application_trace, R.drawable.basvuru_takip_menu);
        ActivityMoreMenuBinding binding8 = binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding8 = null;
        }
        binding8.arrowButtonA.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiBasvuruTakip");
            VMMoreMenu value8 = (VMMoreMenu) activity.viewModel.getValue();
            Context context1 = (Context) activity;
            ActivityMoreMenuBinding binding29 = activity.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding29 = null;
            }
            ButtonWithRightArrowViewWithBadge applicationTraceButton2 = binding29.arrowButtonA;
            Intrinsics.checkNotNullExpressionValue(applicationTraceButton2, "");
            // Records "NewBadgeApplyTraceButtonTapped", then opens ApplicationTraceMenuActivity
            // with isForApplicationTraceMenu = true and FLAG_ACTIVITY_CLEAR_TASK added to the
            // intent.
            value8.setSharedPref(context1, applicationTraceButton2, "NewBadgeApplyTraceButtonTapped");
            Intent intent = new Intent(context1, ApplicationTraceMenuActivity.class);
            intent.putExtra("isForApplicationTraceMenu", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        });
        ((VMMoreMenu) viewModel.getValue()).handleApplicationTraceNewBadge(context);
        VMMoreMenu value3 = (VMMoreMenu) viewModel.getValue();
        ActivityMoreMenuBinding binding9 = binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding9 = null;
        }
        ButtonWithRightArrowViewWithBadge checkUpButton = binding9.arrowButtonC;
        Intrinsics.checkNotNullExpressionValue(checkUpButton, "");
        // Check-up button (arrowButtonC). Its click sends "DahaFazlasiBonusCheckup" and opens
        // CheckUpActivity with the flag value set below. It is not greyed out at login level 0.
        value3.initButtonLayout(context, checkUpButton, R.string.checkup_title, R.drawable.checkup_menu);
        ActivityMoreMenuBinding binding10 = binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding10 = null;
        }
        binding10.arrowButtonC.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiBonusCheckup");
            Intent intent = new Intent((Context) activity, CheckUpActivity.class);
            intent.addFlags(335544320);
            activity.startActivity(intent);
            activity.showLoginRequired();
        });
        ((VMMoreMenu) viewModel.getValue()).handleCheckUpNewBadge(context);
        VMMoreMenu value4 = (VMMoreMenu) viewModel.getValue();
        ActivityMoreMenuBinding binding11 = binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding11 = null;
        }
        ButtonWithRightArrowViewWithBadge otherBankCardsButton = binding11.arrowButtonG;
        Intrinsics.checkNotNullExpressionValue(otherBankCardsButton, "");
        // Other bank cards button (arrowButtonG). Which screen opens is decided in the view model
        // and delivered through the getOpenOtherBankMainActivity observer.
        value4.initButtonLayout(context, otherBankCardsButton, R.string.otherbankcards_menu_title, R.drawable.other_bank_cards);
        ActivityMoreMenuBinding binding12 = binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding12 = null;
        }
        binding12.arrowButtonG.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            ((VMMoreMenu) activity.viewModel.getValue()).handleToStartOtherBankActivity(
                    getLoginLevel());
            activity.showLoginRequired();
        });
        ActivityMoreMenuBinding binding13 = binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding13 = null;
        }
        ButtonWithRightArrowViewWithBadge otherBankCardsButton1 = binding13.arrowButtonG;
        Intrinsics.checkNotNullExpressionValue(otherBankCardsButton1, "");
        // Greyed out and made inactive at login level 0, after its listener is attached.
        styleInactiveButton(otherBankCardsButton1);
        VMMoreMenu value5 = (VMMoreMenu) viewModel.getValue();
        ActivityMoreMenuBinding binding14 = binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding14 = null;
        }
        ButtonWithRightArrowViewWithBadge pinSetButton = binding14.arrowButtonH;
        Intrinsics.checkNotNullExpressionValue(pinSetButton, "");
        // PIN set button (arrowButtonH). Whether it shows at all is controlled by handleCardPinSet
        // together with the isPinSetAvailable observer from onCreate.
        value5.initButtonLayout(context, pinSetButton, R.string.menu_pinset, R.drawable.pin_alma_normal);
        ActivityMoreMenuBinding binding15 = binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding15 = null;
        }
        binding15.arrowButtonH.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiYeniKartSifreBelirleme");
            activity.startActivity(new Intent((Context) activity, PinSetFirstStepActivity.class));
            activity.showLoginRequired();
        });
        ((VMMoreMenu) viewModel.getValue()).handleCardPinSet(context);
        VMMoreMenu value6 = (VMMoreMenu) viewModel.getValue();
        ActivityMoreMenuBinding binding16 = binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding16 = null;
        }
        ButtonWithRightArrowViewWithBadge informationButton = binding16.arrowButtonE;
        Intrinsics.checkNotNullExpressionValue(informationButton, "");
        // Information button (arrowButtonE). Its click sends "DahaFazlasiGuvenlikBildirimleri" and
        // opens InformationMenuActivity. It is active at every login level.
        value6.initButtonLayout(context, informationButton, R.string.information_menu_title, R.drawable.security);
        ActivityMoreMenuBinding binding17 = binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding17 = null;
        }
        binding17.arrowButtonE.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiGuvenlikBildirimleri");
            activity.startActivity(new Intent((Context) activity, InformationMenuActivity.class));
            activity.showLoginRequired();
        });
        // At login level 0 the footer with the logout button is hidden. Otherwise it is shown and
        // the logout button gets its text and icon; its click handler below is attached in both
        // cases.
        if (getLoginLevel() == 0) {
            ActivityMoreMenuBinding binding18 = binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding18 = null;
            }
            binding18.footerLayout.setVisibility(View.GONE);
        } else {
            ActivityMoreMenuBinding binding18 = binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding18 = null;
            }
            binding18.footerLayout.setVisibility(View.VISIBLE);
            VMMoreMenu value7 = (VMMoreMenu) viewModel.getValue();
            ActivityMoreMenuBinding binding19 = binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding19 = null;
            }
            ButtonWithRightArrowViewWithBadge logoutButton = binding19.arrowButtonF;
            Intrinsics.checkNotNullExpressionValue(logoutButton, "");
            value7.initButtonLayout(context, logoutButton, R.string.menu_logout, R.drawable.quit);
        }
        ActivityMoreMenuBinding binding18 = binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding18 = null;
        }
        // Does the same as showLogoutDialog: sends the "DahaFazlasiCikisYap" event and shows the
        // non-cancelable yes/no logout question handled by MoreMenuDialogListener.
        binding18.arrowButtonF.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.trackMenuAction("DahaFazlasiCikisYap");
            GTDialog dialog = GTDialog.newInstance("",
                    activity.getResources().getString(R.string.logout_warning), 1,
                    GTDialog.DialogType.DEFAULT, activity.getResources().getString(R.string.yes),
                    activity.getString(R.string.no));
            dialog.setCancelable(false);
            dialog.resultListener = new MoreMenuDialogListener(activity);
            dialog.show(((Activity) (Context) activity).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
        });
        // Sent every time content becomes ready, whatever the login level: a "mobile_daha_fazlasi"
        // event with OM.event_action = "Logout" and a "cikis_yap" load event with no parameters.
        // Exceptions are swallowed so the rest of the setup still runs.
        try {
            HashMap map;
            HashMap map1 = map = new HashMap();
            ((Map) map).put("OM.event_action", "Logout");
            VisilabsBridge.getInstance((BaseBonusActivity) this)
                    .sendEvent("mobile_daha_fazlasi", map1);
            HashMap<String, String> map2 = new HashMap<>();
            VisilabsBridge.getInstance((BaseBonusActivity) this)
                    .sendOnLoad("cikis_yap", map2);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        // actionButton is shown only at login level 0, the opposite of the footer, so a screen
        // shows either the logout button or this button, never both.
        if (getLoginLevel() == 0) {
            ActivityMoreMenuBinding binding19 = binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding19 = null;
            }
            binding19.actionButton.setVisibility(View.VISIBLE);
        } else {
            ActivityMoreMenuBinding binding19 = binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding19 = null;
            }
            binding19.actionButton.setVisibility(View.GONE);
        }
        ActivityMoreMenuBinding binding19 = binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding19 = null;
        }
        // The Callback.onClick calls surround the click action, and the finally makes sure the
        // second call runs even if starting the activity throws.
        binding19.actionButton.setOnClickListener(view -> {
            Callback.onClick(view);
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                // ActivityStarter keeps a static instance that is created on first use. extras is
                // reset to null before start so values left by an earlier caller are not used for
                // this start.
                if (ActivityStarter.instance == null) {
                    ActivityStarter.instance = new ActivityStarter();
                }
                ActivityStarter.extras = null;
                ActivityStarter.instance.start((Activity) activity, 2, "", 1, null);
            } finally {
                Callback.onClick();
            }
        });
        // The build and device info panel is hidden in environment 3
        if (GBApplication.getEnvironment() == 3) {
            ActivityMoreMenuBinding binding20 = binding;
            if (binding20 != null) {
                model = binding20;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            model.tableLayout.setVisibility(View.GONE);
        } else {
            // Outside environment 3 the table shows diagnostics: the fixed "3384" title, device
            // model, session id, Android release, customer opaque id, density bucket, screen size
            // in dp and app version.
            ActivityMoreMenuBinding binding20 = binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding20 = null;
            }
            binding20.tableLayout.setVisibility(View.VISIBLE);
            ActivityMoreMenuBinding binding21 = binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding21 = null;
            }
            binding21.titleText.setText((CharSequence) "3384");
            ActivityMoreMenuBinding binding22 = binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding22 = null;
            }
            binding22.subtitleText.setText(
                    (CharSequence) Build.MODEL);
            ActivityMoreMenuBinding binding23 = binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding23 = null;
            }
            binding23.detailText.setText(
                    (CharSequence) BonusApplication.getInstance().getSessionId());
            ActivityMoreMenuBinding binding24 = binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding24 = null;
            }
            binding24.captionText.setText(
                    (CharSequence) Build.VERSION.RELEASE);
            ActivityMoreMenuBinding binding25 = binding;
            if (binding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding25 = null;
            }
            binding25.infoText.setText(
                    (CharSequence) GBApplication.getInstance().getCustomerOpaqueId());
            ActivityMoreMenuBinding binding26 = binding;
            if (binding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding26 = null;
            }
            binding26.headerText.setText(
                    (CharSequence) DisplayUtils.getDensityBucket((Context) BonusApplication.getCurrentActivity()));
            // Width and height in dp are rounded to the nearest whole number. For example, 411.4
            // by 866.6 becomes "411x867".
            float[] fs = DisplayUtils.getScreenSizeDp(
                    (Context) BonusApplication.getCurrentActivity());
            int roundToInt = MathKt.roundToInt(fs[0]);
            int roundToInt1 = MathKt.roundToInt(fs[1]);
            String s = new StringBuilder().append(roundToInt).append("x").append(roundToInt1).toString();
            ActivityMoreMenuBinding binding27 = binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding27 = null;
            }
            binding27.labelText.setText((CharSequence) s);
            ActivityMoreMenuBinding binding28 = binding;
            if (binding28 != null) {
                model = binding28;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            model.footerText.setText(
                    (CharSequence) BaseBonusActivity.getAppVersion());
        }
        ((VMMoreMenu) viewModel.getValue()).manageIgaMenuVisibility(getLoginLevel(), "MORE");
    }

    /**
     * Same screen code that onContentReady passes to manageIgaMenuVisibility.
     */
    @Override
    public final String getScreenCode() {
        return "MORE";
    }

    /**
     * Has no members; only the byte constructor is called, to build the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
