/*
 * Data-binding base holding a head text view, a description text view and a view model. The
 * constructor's first text argument becomes descText and the second becomes headText, and
 * viewModel is not set here.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.VMCardCloseInternetPermission;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class TimeStringBinding extends ViewDataBinding {
  public final GBTextView headText;
  
  public final GBTextView descText;
  
  protected VMCardCloseInternetPermission viewModel;
  
  protected TimeStringBinding(Object obj, View view, GBTextView textView1, GBTextView textView2) {
    super(obj, view, 0);
    this.descText = textView1;
    this.headText = textView2;
  }
}
