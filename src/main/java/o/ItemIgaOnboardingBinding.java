/*
 * Abstract binding for the item_iga_onboarding layout, exposing its content text, image and title
 * views. The protected viewModel field holds the VMIgaOnboarding, and subclasses must implement
 * setViewModel.
 */
package o;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.solrotro.bonusapp.activity.iga.VMIgaOnboarding;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the item_iga_onboarding layout: the views and variables that IgaOnboardingBinding binds.
 */
public abstract class ItemIgaOnboardingBinding extends ViewDataBinding {
    public final GBTextView contentText;
    public final AppCompatImageView imageView;
    public final GBTextView titleText;
    protected VMIgaOnboarding viewModel;

    protected ItemIgaOnboardingBinding(Object bindingComponent, View root, GBTextView contentText, AppCompatImageView imageView, GBTextView titleText) {
        // The 0 is the local field count, so this base registers no observed fields.
        super(bindingComponent, root, 0);
        this.contentText = contentText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(VMIgaOnboarding viewModel);
}
