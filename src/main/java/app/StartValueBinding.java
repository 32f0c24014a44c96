/*
 * Data-binding base that only stores one LinearLayout, three RelativeLayouts and six GBTextViews
 * handed in by a subclass. The 0 passed to super means no observable fields are tracked.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class StartValueBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;
  
  public final RelativeLayout relativeLayout2;
  
  public final RelativeLayout relativeLayout3;
  
  public final GBTextView textView1;
  
  public final GBTextView textView2;

  public final GBTextView textView3;
  
  public final GBTextView textView4;
  
  public final GBTextView textView5;
  
  public final GBTextView textView6;
  
  public final RelativeLayout layout;
  
  /**
   * The first RelativeLayout argument becomes the field layout, which is declared last;
   * relativeLayout2 and relativeLayout3 follow it, and the LinearLayout becomes rootLayout.
   */
  protected StartValueBinding(Object obj, View view, LinearLayout linearLayout, RelativeLayout layout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, GBTextView textView1, GBTextView textView2, GBTextView textView3, GBTextView textView4, GBTextView textView5, GBTextView textView6) {
    super(obj, view, 0);
    this.rootLayout = linearLayout;
    this.layout = layout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }
}
