/*
 * Holds typed references to the views of the digital slip layout, which are a constraint
 * container, three image views and a web view. It inflates that layout through the data-binding
 * framework, so callers read views from fields instead of looking them up by id.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityDigitalSlipBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    public final androidx.appcompat.widget.AppCompatImageView thirdImage;
    public final WebView webView;

    /**
     * The arguments come in a different order from the field declarations, and each one is stored
     * in the field of the same name. The 0 passed to the superclass means no observable local
     * fields are tracked.
     */
    protected ActivityDigitalSlipBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatImageView firstImage, androidx.constraintlayout.widget.ConstraintLayout container, WebView webView, androidx.appcompat.widget.AppCompatImageView secondImage, androidx.appcompat.widget.AppCompatImageView thirdImage) {
        super(bindingComponent, view, 0);
        this.firstImage = firstImage;
        this.container = container;
        this.webView = webView;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    public static ActivityDigitalSlipBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false for attach return a root view that is not attached to anything,
        // so the caller must place it, for example with setContentView(getRoot()).
        return (ActivityDigitalSlipBinding) ViewDataBinding.inflateInternal(layoutInflater, com.solrotro.bonusapp.R.layout.activity_digital_slip, null, false, DataBindingUtil.getDefaultComponent());
    }
}
