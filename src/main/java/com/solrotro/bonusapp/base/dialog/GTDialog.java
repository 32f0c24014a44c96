/*
 * Builds a configurable modal dialog fragment whose title, message, button labels, layout and icon
 * all come from its arguments. Static factories pack values into an arguments Bundle, onCreate
 * unpacks them into fields and fills in default button labels, and onCreateView inflates one
 * layout chosen first by button type and then by DialogType. Every button reports a code to
 * resultListener, along with the finish flag, and most of them also dismiss: -1 for OK, -2 for
 * cancel, close or back, and -3 for the third button or a flagged back press. The public
 * dialogType int is set by the caller apart from the factories; it picks the message icon and, for
 * 2 and 4, how title and message are placed. The fragment is retained across recreation, and
 * onDestroyView keeps the dialog but clears the listener, which must then be set again.
 */
package com.solrotro.bonusapp.base.dialog;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solrotro.bonusapp.base.R;

import java.math.BigDecimal;

import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import o.ParamStore;

public class GTDialog
  extends GTBaseDialogFragment
{
  /**
   * When true, the next back press reports -3 instead of -2. The key listener clears it after that
   * one use, so it has to be set again before each such press.
   */
  public boolean backKeyAsThirdButton;
  /**
   * Layout family: 1 or 5 gives horizontal OK/cancel, 3 vertical OK/cancel, 4 vertical three
   * buttons, and any other value an OK-only layout. Value 5 also left-aligns the message text.
   */
  private int buttonType;
  /**
   * Written only by the setCancelable override below and starts false; onActivityCreated passes it
   * back through that override.
   */
  private boolean cancelable;
  /**
   * Drawable id for the cancel button; 0 keeps the background defined in the layout.
   */
  private int cancelButtonBackground;
  private String message;
  /**
   * Receives every button and back-key result. Each callback checks it for null, and onDestroyView
   * clears it on a retained teardown.
   */
  public OnDialogResultListener resultListener;
  /**
   * Read only when dialogType is 4, to choose the icon; newOkInstance is the only factory that
   * supplies it.
   */
  private String actionScreenCode;
  private String bulletText;
  private String cancelButtonText;
  /**
   * Independent of type: the caller sets this code to choose the message icon (1 to 6) and, for 2
   * and 4, a different title and message placement. At its default of 0 no icon is set.
   */
  public int dialogType;
  /**
   * Not acted on in this class; it is handed to the listener with every result, so the caller
   * decides what to do with it.
   */
  private boolean finishActivity;
  private String okButtonText;
  /**
   * Message text size in dp; it is applied only when positive.
   */
  private int textSize;
  private String thirdButtonText;
  private String title;
  /**
   * Decoded from the EXTRA_TYPE code in onCreate; picks the layout within the button family.
   */
  private DialogType type;
  
  public GTDialog()
  {
    this.backKeyAsThirdButton = false;
  }
  
  /**
   * Full factory, packing every value under the EXTRA_ keys that onCreate reads. Null or empty
   * button labels are replaced later by the ok and cancel string resources. A null DialogType
   * throws NullPointerException in the switch inside typeToCode.
   */
  public static final GTDialog create(String paramString1, String paramString2, int paramInt, DialogType paramDialogType, String paramString3, String paramString4, boolean paramBoolean)
  {
    GTDialog localGTDialog = new GTDialog();
    Bundle localBundle = new Bundle(6);
    localBundle.putString("EXTRA_TITLE", paramString1);
    localBundle.putString("EXTRA_MESSAGE", paramString2);
    localBundle.putInt("EXTRA_BUTTON_TYPE", paramInt);
    localBundle.putInt("EXTRA_TYPE", typeToCode(paramDialogType));
    localBundle.putString("EXTRA_OK_BUTTON_TEXT", paramString3);
    localBundle.putString("EXTRA_CANCEL_BUTTON_TEXT", paramString4);
    localBundle.putBoolean("EXTRA_IS_FINISH_ACTIVITY", paramBoolean);
    localGTDialog.setArguments(localBundle);
    return localGTDialog;
  }
  
  /**
   * Fixes the button type at 1 and the finish flag at false. The bullet HTML is shown only when
   * the type is BULLET, because only that layout branch reads it.
   */
  public static final GTDialog newBulletInstance(String paramString1, String paramString2, String paramString3, DialogType paramDialogType, String paramString4, String paramString5)
  {
    GTDialog localGTDialog = new GTDialog();
    Bundle localBundle = new Bundle(7);
    localBundle.putString("EXTRA_TITLE", paramString1);
    localBundle.putString("EXTRA_MESSAGE", paramString2);
    localBundle.putString("EXTRA_BULLET_TEXT", paramString3);
    localBundle.putInt("EXTRA_BUTTON_TYPE", 1);
    localBundle.putInt("EXTRA_TYPE", typeToCode(paramDialogType));
    localBundle.putString("EXTRA_OK_BUTTON_TEXT", paramString4);
    localBundle.putString("EXTRA_CANCEL_BUTTON_TEXT", paramString5);
    localBundle.putBoolean("EXTRA_IS_FINISH_ACTIVITY", false);
    localGTDialog.setArguments(localBundle);
    return localGTDialog;
  }
  
  public static final GTDialog newInstance(String paramString1, String paramString2, int paramInt, DialogType paramDialogType, String paramString3, String paramString4)
  {
    // Same as create, with the finish flag set to false.
    return create(paramString1, paramString2, paramInt, paramDialogType, paramString3, paramString4, false);
  }
  
  /**
   * No cancel label is stored, so if the chosen button type shows a cancel button it uses the
   * cancel string resource.
   */
  public static final GTDialog newInstance(String paramString1, String paramString2, int paramInt, DialogType paramDialogType, String paramString3, boolean paramBoolean)
  {
    GTDialog localGTDialog = new GTDialog();
    Bundle localBundle = new Bundle(5);
    localBundle.putString("EXTRA_TITLE", paramString1);
    localBundle.putString("EXTRA_MESSAGE", paramString2);
    localBundle.putInt("EXTRA_BUTTON_TYPE", paramInt);
    localBundle.putInt("EXTRA_TYPE", typeToCode(paramDialogType));
    localBundle.putString("EXTRA_OK_BUTTON_TEXT", paramString3);
    localBundle.putBoolean("EXTRA_IS_FINISH_ACTIVITY", paramBoolean);
    localGTDialog.setArguments(localBundle);
    return localGTDialog;
  }
  
  /**
   * OK-only dialog (button type 0) with no label stored, so its OK button shows the ok string
   * resource.
   */
  public static final GTDialog newInstance(String paramString1, String paramString2, DialogType paramDialogType, boolean paramBoolean)
  {
    GTDialog localGTDialog = new GTDialog();
    Bundle localBundle = new Bundle(5);
    localBundle.putString("EXTRA_TITLE", paramString1);
    localBundle.putString("EXTRA_MESSAGE", paramString2);
    localBundle.putInt("EXTRA_BUTTON_TYPE", 0);
    localBundle.putInt("EXTRA_TYPE", typeToCode(paramDialogType));
    localBundle.putBoolean("EXTRA_IS_FINISH_ACTIVITY", paramBoolean);
    localGTDialog.setArguments(localBundle);
    return localGTDialog;
  }
  
  /**
   * OK-only dialog that always passes finishActivity true. It is the only factory that stores the
   * action screen code, which the dialogType 4 branch reads to choose its icon.
   */
  public static final GTDialog newOkInstance(String paramString1, String paramString2, DialogType paramDialogType, String paramString3, String paramString4)
  {
    GTDialog localGTDialog = new GTDialog();
    Bundle localBundle = new Bundle(5);
    localBundle.putString("EXTRA_TITLE", paramString1);
    localBundle.putString("EXTRA_MESSAGE", paramString2);
    localBundle.putInt("EXTRA_BUTTON_TYPE", 0);
    localBundle.putInt("EXTRA_TYPE", typeToCode(paramDialogType));
    localBundle.putString("EXTRA_OK_BUTTON_TEXT", paramString3);
    localBundle.putBoolean("EXTRA_IS_FINISH_ACTIVITY", true);
    localBundle.putString("EXTRA_ACTION_SCREEN_CODE", paramString4);
    localGTDialog.setArguments(localBundle);
    return localGTDialog;
  }
  
  /**
   * Maps each type to the int kept in the arguments, and onCreate reverses the mapping. The codes
   * don't follow declaration order: ERROR_DIALOG is 1 and CONFIRM_DIALOG is 2, while their
   * ordinals are 2 and 1. So ordinal() can't replace this table, and both switches must change
   * together.
   */
  private static int typeToCode(DialogType paramDialogType)
  {
    switch (paramDialogType)
    {
    case ERROR_DIALOG: 
      return 1;
    case CONFIRM_DIALOG: 
      return 2;
    case INFO: 
      return 3;
    case BULLET: 
      return 4;
    case TWICEBUTTON: 
      return 5;
    case SCROLLABLE: 
      return 6;
    // A constant with no case here is stored as 0 and read back as DEFAULT.
    default: 
      return 0;
    }
  }
  
  @Override
  public void dismiss()
  {
    // showsDialog is cleared before the base dismissal runs; both show overloads set it back to
    // true when the dialog is displayed again.
    setShowsDialog(false);
    super.dismiss();
  }
  
  @Override
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
    // Goes through the setCancelable override below, which only records the value.
    setCancelable(this.cancelable);
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Keeps this instance across configuration changes, so the fields read here survive;
    // onDestroyView depends on this to keep the dialog alive.
    setRetainInstance(true);
    this.title = getArguments().getString("EXTRA_TITLE");
    this.message = getArguments().getString("EXTRA_MESSAGE");
    this.bulletText = getArguments().getString("EXTRA_BULLET_TEXT");
    this.buttonType = getArguments().getInt("EXTRA_BUTTON_TYPE");
    int i = getArguments().getInt("EXTRA_TYPE");
    DialogType localDialogType = DialogType.DEFAULT;
    // Reverses typeToCode. A code outside 0 to 6 keeps the DEFAULT assigned just above.
    switch (i)
    {
    case 0: 
      localDialogType = DialogType.DEFAULT;
      break;
    case 1: 
      localDialogType = DialogType.ERROR_DIALOG;
      break;
    case 2: 
      localDialogType = DialogType.CONFIRM_DIALOG;
      break;
    case 3: 
      localDialogType = DialogType.INFO;
      break;
    case 4: 
      localDialogType = DialogType.BULLET;
      break;
    case 5: 
      localDialogType = DialogType.TWICEBUTTON;
      break;
    case 6: 
      localDialogType = DialogType.SCROLLABLE;
      break;
    default: 
      break;
    }
    this.type = localDialogType;
    // Defaults to false when the key is absent, as in the bullet factory's own explicit false.
    this.finishActivity = getArguments().getBoolean("EXTRA_IS_FINISH_ACTIVITY", false);
    this.actionScreenCode = getArguments().getString("EXTRA_ACTION_SCREEN_CODE");
    // None of the factories here puts this key; when it is absent, getInt gives 0 and onCreateView
    // keeps the size set by the layout.
    this.textSize = getArguments().getInt("EXTRA_DP_TEXT_SIZE");
    this.okButtonText = getArguments().getString("EXTRA_OK_BUTTON_TEXT");
    // Null and empty both fall back to the resource, so passing "" gives the resource label rather
    // than a blank button.
    if (TextUtils.isEmpty(this.okButtonText)) {
      this.okButtonText = getResources().getString(R.string.ok);
    }
    this.cancelButtonText = getArguments().getString("EXTRA_CANCEL_BUTTON_TEXT");
    if (TextUtils.isEmpty(this.cancelButtonText)) {
      this.cancelButtonText = getResources().getString(R.string.cancel);
    }
    // Third-button label, shown only for button type 4; it falls back to the cancel string when
    // missing.
    this.thirdButtonText = getArguments().getString("THIRD_BUTTON_TEXT");
    if (TextUtils.isEmpty(this.thirdButtonText)) {
      this.thirdButtonText = getResources().getString(R.string.cancel);
    }
    // 0 when absent, which onCreateView treats as no background override.
    this.cancelButtonBackground = getArguments().getInt("EXTRA_CANCEL_BUTTON_BG");
    // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog window gets no title bar.
    setStyle(1, R.style.PopupDialogStyle);
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // The container argument is replaced by a new LinearLayout that fills its parent (-1 is
    // MATCH_PARENT). Each inflate below attaches its layout to it, and this view is what the
    // method returns.
    paramViewGroup = new LinearLayout(getActivity());
    paramViewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    int i = this.buttonType;
    ImageButton localImageButton;
    Button localButton;
    int j;
    // Example: buttonType 1 with type CONFIRM_DIALOG inflates the confirm OK/cancel layout, while
    // buttonType 0 with ERROR_DIALOG falls through to the OK-only error branch further down.
    if ((1 == i) || (5 == i))
    {
      if (this.type == DialogType.DEFAULT)
      {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_cancel_dialog_layout, paramViewGroup);
      }
      else if (this.type == DialogType.CONFIRM_DIALOG)
      {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_cancel_dialog_layout_confirm, paramViewGroup);
      }
      else if (this.type == DialogType.BULLET)
      {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_cancel_dialog_layout_with_bullet, paramViewGroup);
        // The bullet text gets its own scrollable, left-aligned view and is rendered from HTML.
        TextView localTextView = (TextView)paramViewGroup.findViewById(R.id.dialog_text_with_bullet);
        localTextView.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Light.ttf"));
        localTextView.setText(Html.fromHtml(this.bulletText));
        localTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        localTextView.setGravity(Gravity.LEFT);
      }
      else if (this.type == DialogType.TWICEBUTTON)
      {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_twice_button_dialog_layout, paramViewGroup);
      }
      else if (this.type == DialogType.INFO)
      {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_cancel_dialog_layout_info, paramViewGroup);
      }
      // Both the cancel button and the close image button are used below without null checks, so
      // every layout in this family has to contain both ids.
      localButton = (Button)paramViewGroup.findViewById(R.id.dialog_button_cancel);
      localButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      localButton.setText(this.cancelButtonText);
      localImageButton = (ImageButton)paramViewGroup.findViewById(R.id.closeWrapperButton);
      // The close image button acts like cancel: it reports -2 and then dismisses.
      localImageButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          // Callback.onClick receives the view on entry and is called again with no argument in
          // finally, so the second call runs even if the listener or dismiss throws.
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
      // Overrides the layout background only when a nonzero drawable id was passed.
      j = this.cancelButtonBackground;
      if (j != 0) {
        localButton.setBackgroundResource(j);
      }
      // The codes -2, -1 and -3 have the same values as DialogInterface.BUTTON_NEGATIVE,
      // BUTTON_POSITIVE and BUTTON_NEUTRAL.
      localButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
    }
    else if (3 == i)
    {
      // Vertical OK/cancel has layouts only for DEFAULT and CONFIRM_DIALOG, and the cancel and
      // close lookups below expect one of them to have been inflated.
      if (this.type == DialogType.DEFAULT) {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_vertical_ok_cancel_dialog_layout, paramViewGroup);
      } else if (this.type == DialogType.CONFIRM_DIALOG) {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_vertical_ok_cancel_dialog_layout_confirm, paramViewGroup);
      }
      localButton = (Button)paramViewGroup.findViewById(R.id.dialog_button_cancel);
      localButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      localButton.setText(this.cancelButtonText);
      localImageButton = (ImageButton)paramViewGroup.findViewById(R.id.closeWrapperButton);
      localImageButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
      // Same background rule as in the horizontal family.
      j = this.cancelButtonBackground;
      if (j != 0) {
        localButton.setBackgroundResource(j);
      }
      localButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
    }
    else if (4 == i)
    {
      // Both DEFAULT and CONFIRM_DIALOG use the same three-button vertical layout.
      if (this.type == DialogType.DEFAULT) {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_vertical_three_button_dialog_layout, paramViewGroup);
      } else if (this.type == DialogType.CONFIRM_DIALOG) {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_vertical_three_button_dialog_layout, paramViewGroup);
      }
      // The first button carries the third-button label and code.
      localButton = (Button)paramViewGroup.findViewById(R.id.dialog_button_first);
      localButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      localButton.setText(this.thirdButtonText);
      // the third button reports its result but leaves the dialog open
      localButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-3, GTDialog.this.finishActivity);
            }
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
      // Cancel reports -2 and dismisses; this family has no close image button.
      localButton = (Button)paramViewGroup.findViewById(R.id.dialog_button_cancel);
      localButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      localButton.setText(this.cancelButtonText);
      j = this.cancelButtonBackground;
      if (j != 0) {
        localButton.setBackgroundResource(j);
      }
      localButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
      localImageButton = null;
    }
    else if (this.type == DialogType.DEFAULT)
    {
      // Button types other than 1, 3, 4 and 5 arrive here and choose an OK-only layout by type.
      // The OK button itself is wired after the icon steps.
      LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout, paramViewGroup);
      localImageButton = null;
    }
    else if (this.type == DialogType.CONFIRM_DIALOG)
    {
      LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout_confirm, paramViewGroup);
      localImageButton = null;
    }
    else if (this.type == DialogType.ERROR_DIALOG)
    {
      // This is the only OK-only layout with a close image button wired here; it reports -2 and
      // dismisses.
      LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout_error, paramViewGroup);
      localImageButton = (ImageButton)paramViewGroup.findViewById(R.id.closeWrapperButton);
      localImageButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
    }
    else
    {
      // INFO and SCROLLABLE have OK-only layouts; other types inflate nothing in this branch.
      if (this.type == DialogType.INFO) {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_layout_info, paramViewGroup);
      } else if (this.type == DialogType.SCROLLABLE) {
        LayoutInflater.from(getActivity()).inflate(R.layout.gt_ok_dialog_scrollable_layout, paramViewGroup);
      }
      localImageButton = null;
    }
    // image and icon views are missing from some layouts; failures are ignored
    try
    {
      ((ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_screenshot_img)).setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
    }
    catch (Exception localException1) {}
    // Each icon lookup is null-checked and wrapped in a try, so layouts without the icon view are
    // tolerated.
    if (this.dialogType == 1) {
      try
      {
        ImageView localImageView = (ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_message_icon);
        if (localImageView != null) {
          localImageView.setBackgroundResource(R.drawable.update_icon);
        }
      }
      catch (Exception localException2) {}
    }
    int k = this.dialogType;
    try
    {
      // Codes 3, 5 and 6 each set a fixed icon and change nothing else.
      if (k == 3)
      {
        ImageView localImageView = (ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_message_icon);
        if (localImageView != null) {
          localImageView.setBackgroundResource(R.drawable.bilgilendirme_beyaz);
        }
      }
      else if (k == 5)
      {
        ImageView localImageView = (ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_message_icon);
        if (localImageView != null) {
          localImageView.setBackgroundResource(R.drawable.uyari_beyaz);
        }
      }
      else if (k == 6)
      {
        ImageView localImageView = (ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_message_icon);
        if (localImageView != null) {
          localImageView.setBackgroundResource(R.drawable.can_icon);
        }
      }
    }
    catch (Exception localException3) {}
    // dialogType 2 puts the message in the second title view. The title goes into the content view
    // further down, after the shared message step.
    if (k == 2)
    {
      try
      {
        ImageView localImageView = (ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_message_icon);
        if (localImageView != null) {
          localImageView.setBackgroundResource(R.drawable.baglanti_hatasi);
        }
      }
      catch (Exception localException4) {}
      TextView localTextView = (TextView)paramViewGroup.findViewById(R.id.dialog_text_title_2);
      // A null message is shown as empty here, because Html.fromHtml is given a string.
      localTextView.setText(Html.fromHtml(this.message != null ? this.message : ""));
      localTextView.setVisibility(View.VISIBLE);
      localTextView.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Light.ttf"));
    }
    else if (k == 4)
    {
      try
      {
        ImageView localImageView = (ImageView)paramViewGroup.findViewById(R.id.dialog_image_view_message_icon);
        if (localImageView != null) {
          // Codes "24" and "23", compared ignoring case, get one icon and every other code gets
          // the tick icon. When the code is null the call throws, and the catch leaves the icon
          // unset.
          if ((this.actionScreenCode.equalsIgnoreCase("24")) || (this.actionScreenCode.equalsIgnoreCase("23"))) {
            localImageView.setBackgroundResource(R.drawable.uyari_beyaz);
          } else {
            localImageView.setBackgroundResource(R.drawable.white_tick);
          }
        }
      }
      catch (Exception localException5) {}
      // Reads two amounts and their display strings from the shared ParamStore and casts them
      // without checks. The amounts decide which table rows are visible, and the strings are the
      // text those rows show.
      BigDecimal localBigDecimal1 = (BigDecimal)ParamStore.get("FUEL_PAY_BONUS_AMOUNT");
      BigDecimal localBigDecimal2 = (BigDecimal)ParamStore.get("FUEL_PAY_FIRM_BONUS_AMOUNT");
      String str1 = (String)ParamStore.get("FUEL_PAY_BONUS_AMOUNT_TEXT");
      String str2 = (String)ParamStore.get("FUEL_PAY_FIRM_BONUS_AMOUNT_TEXT");
      TextView localTextView = (TextView)paramViewGroup.findViewById(R.id.dialog_text_content);
      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this sets 18dp.
      localTextView.setTextSize(1, 18.0F);
      localTextView.setText(Html.fromHtml(this.title));
      if (5 == this.buttonType) {
        localTextView.setGravity(Gravity.LEFT);
      }
      TableLayout localTableLayout = (TableLayout)paramViewGroup.findViewById(R.id.bonus_table);
      TableRow localTableRow1 = (TableRow)paramViewGroup.findViewById(R.id.tableRow1);
      TableRow localTableRow2 = (TableRow)paramViewGroup.findViewById(R.id.tableRow2);
      TextView localTextView1 = (TextView)paramViewGroup.findViewById(R.id.bonus_amount_value);
      localTextView1.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      TextView localTextView2 = (TextView)paramViewGroup.findViewById(R.id.bonus_amount_label);
      localTextView2.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      TextView localTextView3 = (TextView)paramViewGroup.findViewById(R.id.firm_bonus_amount_value);
      localTextView3.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      // The label variable is reused for the firm label, which only gets its typeface.
      localTextView2 = (TextView)paramViewGroup.findViewById(R.id.firm_bonus_amount_label);
      localTextView2.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      // compareTo ignores scale, so 0.00 counts as zero, which equals would not. Example: a bonus
      // of 5.00 and a firm bonus of 0 show the table with only the first row, holding the bonus
      // text; both zero hide the whole table.
      if ((localBigDecimal1.compareTo(BigDecimal.ZERO) == 0) && (localBigDecimal2.compareTo(BigDecimal.ZERO) == 0))
      {
        localTableLayout.setVisibility(View.GONE);
      }
      else
      {
        localTableLayout.setVisibility(View.VISIBLE);
        if (localBigDecimal1.compareTo(BigDecimal.ZERO) != 0)
        {
          localTableRow1.setVisibility(View.VISIBLE);
          localTextView1.setText(str1);
        }
        else
        {
          localTableRow1.setVisibility(View.GONE);
        }
        if (localBigDecimal2.compareTo(BigDecimal.ZERO) != 0)
        {
          localTableRow2.setVisibility(View.VISIBLE);
          localTextView3.setText(str2);
        }
        else
        {
          localTableRow2.setVisibility(View.GONE);
        }
      }
    }
    // Stored as empty so that the Html.fromHtml call below always gets a string.
    if (this.message == null) {
      this.message = "";
    }
    if (localImageButton != null) {
      isCancelable();
    }
    // Runs for every layout after the branches above, so each layout must have
    // dialog_text_content. It sets the message as the text, replacing the title the dialogType 4
    // branch put there.
    TextView localTextView = (TextView)paramViewGroup.findViewById(R.id.dialog_text_content);
    localTextView.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Light.ttf"));
    localTextView.setText(Html.fromHtml(this.message));
    localTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
    // Example: a textSize of 16 gives 16dp; 0, the value when the argument is absent, keeps
    // whatever size is already set.
    int m = this.textSize;
    if (m > 0) {
      localTextView.setTextSize(1, m);
    }
    if (5 == this.buttonType) {
      localTextView.setGravity(Gravity.LEFT);
    }
    // For dialogType 2 the title goes into the content view at 18dp after the message and any
    // textSize were applied, so the title is what shows.
    if (this.dialogType == 2)
    {
      localTextView.setTextSize(1, 18.0F);
      localTextView.setText(Html.fromHtml(this.title));
    }
    // Null-checked, so a layout without this id simply has no OK handler. OK always reports -1 and
    // then dismisses.
    localButton = (Button)paramViewGroup.findViewById(R.id.dialog_button_ok);
    if (localButton != null)
    {
      localButton.setTypeface(FontUtils.loadTypeface(getActivity().getApplication().getApplicationContext(), "Roboto-Regular.ttf"));
      localButton.setText(this.okButtonText);
      localButton.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public final void onClick(View paramAnonymousView)
        {
          Callback.onClick(paramAnonymousView);
          try
          {
            if (GTDialog.this.resultListener != null) {
              GTDialog.this.resultListener.onResult(-1, GTDialog.this.finishActivity);
            }
            GTDialog.this.dismiss();
          }
          finally
          {
            Callback.onClick();
          }
        }
      });
    }
    if (getDialog() != null) {
      // Installed only when a dialog exists. Key code 4 is KEYCODE_BACK: it reports -3 once if
      // backKeyAsThirdButton is set and -2 otherwise, then dismisses even when there is no
      // listener.
      getDialog().setOnKeyListener(new DialogInterface.OnKeyListener()
      {
        @Override
        public final boolean onKey(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt, KeyEvent paramAnonymousKeyEvent)
        {
          if (paramAnonymousInt == 4)
          {
            if (GTDialog.this.resultListener != null) {
              if (GTDialog.this.backKeyAsThirdButton)
              {
                GTDialog.this.backKeyAsThirdButton = false;
                GTDialog.this.resultListener.onResult(-3, GTDialog.this.finishActivity);
              }
              else
              {
                GTDialog.this.resultListener.onResult(-2, GTDialog.this.finishActivity);
              }
            }
            GTDialog.this.dismiss();
          }
          // Returns true for every key code, so no key event reaches the dialog's default
          // handling.
          return true;
        }
      });
    }
    return paramViewGroup;
  }
  
  @Override
  public void onDestroyView()
  {
    Dialog localDialog = getDialog();
    // On a retained teardown such as a configuration change, the dialog is kept. Clearing its
    // dismiss message stops the dialog's closing from reaching this fragment while the view is
    // torn down, and showsDialog is set again.
    if ((localDialog != null) && (getRetainInstance()))
    {
      setShowsDialog(true);
      localDialog.setDismissMessage(null);
      // After recreation, results are not reported until the owner sets resultListener again.
      this.resultListener = null;
      View localView = null;
      if (getView() != null) {
        localView = getView().findViewById(R.id.dialog_button_cancel);
      }
      if (localView != null) {
        localView.setOnClickListener(null);
      }
    }
    super.onDestroyView();
  }
  
  @Override
  public void setCancelable(boolean paramBoolean)
  {
    // Only records the flag; the base method is not called from here.
    this.cancelable = paramBoolean;
  }
  
  @Override
  public void show(FragmentManager paramFragmentManager, String paramString)
  {
    // Any Throwable from showing is swallowed, for example IllegalStateException when state has
    // already been saved. A failed show then leaves no dialog and raises no error.
    try
    {
      super.show(paramFragmentManager, paramString);
      setShowsDialog(true);
    }
    catch (Throwable localThrowable) {}
  }
  
  @Override
  public int show(FragmentTransaction paramFragmentTransaction, String paramString)
  {
    // Returns the base show's value, or 0 when showing threw.
    int i = 0;
    try
    {
      i = super.show(paramFragmentTransaction, paramString);
      setShowsDialog(true);
    }
    catch (Throwable localThrowable) {}
    return i;
  }
  
  public static abstract interface OnDialogResultListener
  {
    /**
     * Receives the button code (-1, -2 or -3) and the finishActivity value from the arguments.
     */
    public abstract void onResult(int paramInt, boolean paramBoolean);
  }
  
  /**
   * Declaration order differs from the stored codes, so a new constant needs a case in both
   * typeToCode and onCreate.
   */
  public static enum DialogType
  {
    DEFAULT,  CONFIRM_DIALOG,  ERROR_DIALOG,  INFO,  BULLET,  TWICEBUTTON,  SCROLLABLE;
    
    private DialogType() {}
  }
}
