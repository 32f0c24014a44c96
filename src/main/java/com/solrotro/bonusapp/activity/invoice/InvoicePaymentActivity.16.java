package com.solrotro.bonusapp.activity.invoice;
import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceListOutput;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import agent.Callback;

public class InvoicePaymentActivity extends BaseBonusActivity {

  // Counters that decide which of the guarded paths below are taken.
  private static int branchSeed = 1;
  private static int branchState = 0;

  private FirmListItem firmListItem;
  private ControlListItem controlListItem;
  private InvoiceListItem invoiceItem;
  private List<ControlListItem> controlItems;
  private List<TypeListItem> typeItems;

  /**
   * The three texts start non-null, so their getters never return null unless a setter stores
   * null.
   */
  private String firstText = "";
  private String secondText = "";
  private String thirdText = "";

  private String readText;
  private InvoiceControlPartsListOutput controlPartsListOutput;
  /**
   * Starts at ZERO, so getAmount returns a non-null value until setAmount is given null.
   */
  private BigDecimal amount = BigDecimal.ZERO;
  private InvoiceListOutput invoiceListOutput;
  private boolean firstFlag;
  private boolean secondFlag;

  /**
   * These static accessors take the activity explicitly and read or write its private fields
   * directly. Each one also updates the shared counters as a side effect, so call order changes
   * the counter values.
   */
  static void setInvoiceListOutput(InvoicePaymentActivity activity, InvoiceListOutput output) {
    int i = branchState + 43;
    branchSeed = i % 128;
    activity.invoiceListOutput = output;
    if (i % 2 == 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
    int i1 = branchState + 97;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  static void setReadText(InvoicePaymentActivity activity, String text) {
    int i = branchState + 5;
    branchSeed = i % 128;
    int i1 = i % 2;
    activity.readText = text;
    int i2 = branchSeed + 71;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      int i3 = 95 / 0;
    }
  }

  static void setControlItems(InvoicePaymentActivity activity, List items) {
    int i = branchSeed + 5;
    branchState = i % 128;
    int i1 = i % 2;
    activity.controlItems = items;
    int i2 = branchState + 69;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 63 / 0;
    }
  }

  /**
   * Only moves branchState to (branchSeed + 91) % 128. No activity field is touched.
   */
  public static void advanceBranchState() {
    try {
      int i = branchSeed + 91;
      branchState = i % 128;
      int i2 = i % 2;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Recomputes branchState from branchSeed, for example 1 + 61 = 62.
   */
  public static void refreshBranchState() {
    branchState = (branchSeed + 61) % 128;
    int i = branchSeed + 61;
    int i2 = i % 2;
  }

  public static void checkBranchState() {
    branchState = (branchSeed + 7) % 128;
    int i = branchSeed + 7;
    if (i % 2 == 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
  }

  static String getFirstText(InvoicePaymentActivity activity) {
    int i = branchState + 111;
    branchSeed = i % 128;
    String text = activity.firstText;
    if (i % 2 == 0) {
      int i2 = 75 / 0;
    }
    return text;
  }

  static void setControlPartsListOutput(InvoicePaymentActivity activity, InvoiceControlPartsListOutput output) {
    int i = branchSeed + 79;
    branchState = i % 128;
    activity.controlPartsListOutput = output;
    if (i % 2 != 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
  }

  static void setSecondText(InvoicePaymentActivity activity, String text) {
    int i = branchSeed + 19;
    branchState = i % 128;
    int i1 = i % 2;
    activity.secondText = text;
    int i2 = branchState + 35;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * The counter update runs before the field is written. The try block rethrows anything it
   * catches unchanged.
   */
  public static void setAmount(InvoicePaymentActivity activity, BigDecimal amount) {
    try {
      branchSeed = (branchState + 77) % 128;
      int i = branchState + 77;
      int i2 = i % 2;
    } catch (Exception e) {
      throw e;
    }
    activity.amount = amount;
    branchSeed = (branchState + 117) % 128;
    int ib = branchState + 117;
    if (ib % 2 == 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  static String getSecondText(InvoicePaymentActivity activity) {
    int i = branchState + 39;
    branchSeed = i % 128;
    int i1 = i % 2;
    String text = activity.secondText;
    int i2 = branchState + 125;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
    return text;
  }

  static void setFirstText(InvoicePaymentActivity activity, String text) {
    int i = branchSeed + 87;
    branchState = i % 128;
    boolean odd = i % 2 != 0;
    activity.firstText = text;
    if (odd) {
      int i3 = 45 / 0;
    }
    int i3 = branchState + 79;
    branchSeed = i3 % 128;
    int i4 = i3 % 2;
  }

  static void setTypeItems(InvoicePaymentActivity activity, List items) {
    int i = branchSeed + 3;
    branchState = i % 128;
    int i1 = i % 2;
    activity.typeItems = items;
    int i2 = branchState + 91;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 71 / 0;
    }
  }

  static void setFirstFlag(InvoicePaymentActivity activity, boolean flag) {
    int i = branchState + 69;
    branchSeed = i % 128;
    int i1 = i % 2;
    activity.firstFlag = flag;
    int i2 = branchSeed + 25;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
  }

  static ControlListItem getControlListItem(InvoicePaymentActivity activity) {
    int i = branchSeed + 23;
    branchState = i % 128;
    ControlListItem item = activity.controlListItem;
    if (i % 2 != 0) {
      int i2 = 99 / 0;
    }
    return item;
  }

  private static void handlePrimaryClick(InvoicePaymentActivity activity, View view) {
    int i = branchState + 81;
    branchSeed = i % 128;
    boolean even = i % 2 == 0;
    // onClickEnter is paired with onClickExit on both the normal and the exceptional path. The
    // Throwable is rethrown unchanged after the exit call, so the callback brackets are closed
    // before the error propagates.
    Callback.onClick(view);
    try {
      activity.setPrimaryBackground();
      Callback.onClick();
      if (even) {
        int length = ((Object[]) null).length;
      }
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
    int i2 = branchState + 57;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
  }

  static String getThirdText(InvoicePaymentActivity activity) {
    int i = branchState + 123;
    branchSeed = i % 128;
    String text = activity.thirdText;
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i2 = branchState + 59;
    branchSeed = i2 % 128;
    int i3 = i2 % 2;
    return text;
  }

  private static void handleTransitionClick(InvoicePaymentActivity activity, View view) {
    int i = branchSeed + 75;
    branchState = i % 128;
    int i1 = i % 2;
    // Same enter/exit bracketing as the other click handlers. If setTransitioning throws,
    // onClickExit still runs before the exception leaves this method.
    Callback.onClick(view);
    try {
      activity.setTransitioning();
      Callback.onClick();
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
    int i2 = branchState + 95;
    branchSeed = i2 % 128;
    int i4 = i2 % 2;
  }

  static boolean isSecondFlag(InvoicePaymentActivity activity) {
    int i = branchState + 51;
    branchSeed = i % 128;
    int i1 = i % 2;
    boolean flag = activity.secondFlag;
    int i2 = branchState + 105;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 61 / 0;
    }
    return flag;
  }

  static InvoiceListItem getInvoiceItem(InvoicePaymentActivity activity) {
    int i = branchState + 113;
    branchSeed = i % 128;
    int i1 = i % 2;
    InvoiceListItem item = activity.invoiceItem;
    int i2 = branchState + 9;
    branchSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 90 / 0;
    }
    return item;
  }

  static InvoiceListOutput getInvoiceListOutput(InvoicePaymentActivity activity) {
    int i = branchSeed + 5;
    branchState = i % 128;
    InvoiceListOutput output = activity.invoiceListOutput;
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    return output;
  }

  private static void handleSplitClick(InvoicePaymentActivity activity, View view) {
    int i = branchState + 47;
    branchSeed = i % 128;
    int i1 = i % 2;
    // onClickExit runs whether setSplitBackground returns normally or throws.
    Callback.onClick(view);
    try {
      activity.setSplitBackground();
      Callback.onClick();
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
    int i2 = branchSeed + 91;
    branchState = i2 % 128;
    if (i2 % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  static FirmListItem getFirmListItem(InvoicePaymentActivity activity) {
    int i = branchSeed + 13;
    branchState = i % 128;
    FirmListItem item = activity.firmListItem;
    if (i % 2 != 0) {
      ((InvoicePaymentActivity) null).superHashCode();
    }
    int i1 = branchState + 119;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 71 / 0;
    }
    return item;
  }

  private static void handleStackedClick(InvoicePaymentActivity activity, View view) {
    int i = branchState + 63;
    branchSeed = i % 128;
    boolean even = i % 2 == 0;
    // onClickExit runs whether setStackedBackground returns normally or throws.
    Callback.onClick(view);
    try {
      activity.setStackedBackground();
      Callback.onClick();
      if (even) {
        int length = ((Object[]) null).length;
      }
    } catch (Throwable e) {
      Callback.onClick();
      throw e;
    }
  }

  static boolean isFirstFlag(InvoicePaymentActivity activity) {
    int i = branchSeed + 51;
    branchState = i % 128;
    boolean flag = activity.firstFlag;
    if (i % 2 != 0) {
      int i2 = 85 / 0;
    }
    int i2 = branchSeed + 75;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    return flag;
  }

  static BigDecimal getAmount(InvoicePaymentActivity activity) {
    int i = branchState + 121;
    branchSeed = i % 128;
    BigDecimal value = activity.amount;
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int i1 = branchState + 7;
    branchSeed = i1 % 128;
    int i3 = i1 % 2;
    return value;
  }

  /**
   * Inner, non-static comparator, so each instance needs an enclosing activity. It is raw-typed,
   * so the element type is checked only by the casts in compare.
   */
  final class DueDateComparator implements Comparator {

    private DueDateComparator() {}

    /**
     * The byte argument is ignored. This constructor only delegates to the private one so that
     * code outside the inner class can create an instance.
     */
    DueDateComparator(byte b) {
      this();
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
      InvoiceListItem prev = (InvoiceListItem) lhs;
      InvoiceListItem tempprevious = (InvoiceListItem) rhs;
      // Orders invoices by ascending getOrgDueDate(). A null item or a null due date throws
      // NullPointerException, and any other element type throws ClassCastException, so the list
      // must hold only InvoiceListItem objects whose due dates are set.
      return prev.getOrgDueDate().compareTo(tempprevious.getOrgDueDate());
    }
  }
}
