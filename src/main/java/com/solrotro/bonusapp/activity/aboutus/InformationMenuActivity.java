/*
 * Builds the Information menu screen from a data-binding layout with three rows: security info,
 * contact us and credit card contract. onCreate binds the inflated view into menuBinding and gives
 * each row the same background, a shared 60 dp-high layout, zero text padding, gravity, text size
 * and colour. It then wires each row's click to report a button action and open its screen.
 * trackButtonAction is the shared helper that sends those events under pageName, and a page-load
 * event is sent at the end of onCreate.
 */
package com.solrotro.bonusapp.activity.aboutus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;

import common.VisilabsBridge;
import androidx.databinding.DataBindingUtil;
import common.InformationMenuBinding;
import androidx.core.content.ContextCompat;
import o.VMMoreMenu;
import kotlin.jvm.internal.Intrinsics;

public final class InformationMenuActivity extends BaseBonusActivity {
    /**
     * Set in onCreate from the bound view. Every later step reads the rows through this field, so
     * it must be assigned before any of those steps run.
     */
    public InformationMenuBinding menuBinding;
    /**
     * Page name used for the load event and for every button event.
     */
    private final String pageName;
    /**
     * Key under which trackButtonAction stores the action name.
     */
    private final String buttonActionKey = "OM.ButtonAction";

    @Override
    public final String getScreenCode() {
        return "IMEN";
    }

    @Override
    public final void onContentReady() {
    }

    public InformationMenuActivity() {
        this.pageName = "mobile_dahafazlasi_bilgilendirmeler";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = (Context) this;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and handed to the base activity's setContentLayout; the same
        // view is then bound.
        View view = inflater.inflate(R.layout.activity_information_menu, null);
        setContentLayout(view);
        setHeaderTitle(getString(R.string.information_menu_title));
        // Binding the inflated view gives typed access to the three row includes; checkNotNull
        // throws if bind returns null.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
        Intrinsics.checkNotNull(viewDataBinding);
        InformationMenuBinding binding = (InformationMenuBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "");
        // From here on menuBinding holds a checked non-null binding, so every guard below takes
        // its else branch.
        this.menuBinding = binding;
        // Header mode 7 is applied after the content and the title are set, matching
        // CreditCardContractInfoActivity.
        configureHeader(receiver -> receiver.setMode(7));
        // One LayoutParams object, full width (-1) and 60 dp high after VMMoreMenu.dpToPx, is
        // shared by all three row wrappers, so changing it changes every row.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, VMMoreMenu.dpToPx(getApplicationContext(), 60));
        // Used only by the credit card row's text-colour step.
        InformationMenuBinding lastBinding = null;
        // Each guard reads menuBinding afresh. If it were null,
        // throwUninitializedPropertyAccessException throws and leaves the method, so no step ever
        // runs on a null binding.
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // The security info row's wrapper takes the right-arrow selector background; the other
            // two rows get the same drawable further down.
            binding.securityInfoItem.wrapper.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_settings_button_with_right_arrow));
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // Clears the row text's padding on all four sides; the contact and contract rows
            // repeat this.
            binding.securityInfoItem.btnText.setPadding(0, 0, 0, 0);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // Applies the shared 60 dp layout to this row's wrapper.
            binding.securityInfoItem.wrapper.setLayoutParams(layoutParams);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // The same gravity value is set on the text of all three rows.
            binding.securityInfoItem.btnText.setGravity(8388627);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // Unit 1 is TypedValue's dip unit, so the size is 15 density-independent pixels.
            binding.securityInfoItem.btnText.setTextSize(1, 15.0f);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // The colour comes from R.color.text_title, resolved against the activity context.
            binding.securityInfoItem.btnText.setTextColor(ContextCompat.getColor(context, R.color.text_title));
        }
        // The contact us row repeats the security row's six styling steps, in the order
        // background, layout, padding, gravity, size, colour.
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.contactUsItem.wrapper.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_settings_button_with_right_arrow));
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.contactUsItem.wrapper.setLayoutParams(layoutParams);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.contactUsItem.btnText.setPadding(0, 0, 0, 0);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.contactUsItem.btnText.setGravity(8388627);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.contactUsItem.btnText.setTextSize(1, 15.0f);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.contactUsItem.btnText.setTextColor(ContextCompat.getColor(context, R.color.text_title));
        }
        // The credit card contract row gets the same six styling steps, in the same order as the
        // contact us row.
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.creditCardContractItem.wrapper.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_settings_button_with_right_arrow));
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.creditCardContractItem.wrapper.setLayoutParams(layoutParams);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.creditCardContractItem.btnText.setPadding(0, 0, 0, 0);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.creditCardContractItem.btnText.setGravity(8388627);
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            binding.creditCardContractItem.btnText.setTextSize(1, 15.0f);
        }
        // Here the guard only loads lastBinding, and the colour call follows outside it. The throw
        // path leaves the method, so that call runs only with a loaded binding.
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            lastBinding = this.menuBinding;
            if (lastBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                lastBinding = null;
            }
        }
        lastBinding.creditCardContractItem.btnText.setTextColor(ContextCompat.getColor(context, R.color.text_title));
        // Click handlers are wired only after all styling is done. Each one reports its action
        // through trackButtonAction and then starts the row's screen.
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // Security info row: reports BilgilendirmelerGuvenlikBildirimi, then opens
            // SecurityInfoActivity.
            binding.securityInfoItem.setmOnClickListener(() -> {
                Intrinsics.checkNotNullParameter(this, "");
                trackButtonAction("BilgilendirmelerGuvenlikBildirimi");
                startActivity(new Intent((Context) this, SecurityInfoActivity.class));
            });
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
            // Contact us row: reports BilgilendirmelerBizeUlasin, then opens ContactUsActivity.
            binding.contactUsItem.setmOnClickListener(() -> {
                Intrinsics.checkNotNullParameter(this, "");
                trackButtonAction("BilgilendirmelerBizeUlasin");
                startActivity(new Intent((Context) this, ContactUsActivity.class));
            });
        }
        if (this.menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        } else {
            binding = this.menuBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }
        }
        // The credit card row opens CreditCardContractInfoActivity, which sends its own page-load
        // event when it is created.
        binding.creditCardContractItem.setmOnClickListener(() -> {
            Intrinsics.checkNotNullParameter(this, "");
            trackButtonAction("BilgilendirmelerKrediKartiSozlesmesi");
            startActivity(new Intent((Context) this, CreditCardContractInfoActivity.class));
        });
        // The page-load event is sent after every row has been styled and wired, carrying pageName
        // under OM.page.
        HashMap hashMap = new HashMap();
        hashMap.put("OM.page", this.pageName);
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendOnLoad(this.pageName, hashMap);
    }

    /**
     * Sends one event per tap under pageName. Its map holds a single entry: the given action name,
     * keyed by buttonActionKey.
     */
    private final void trackButtonAction(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put(this.buttonActionKey, str);
        VisilabsBridge.getInstance((BaseBonusActivity) this).sendEvent(this.pageName, hashMap);
    }
}
