/*
 * Binds reward-claim results to list rows and chooses a success or a failure layout for each item.
 * getItemViewType treats an item as a success when its result and reason codes, joined by a
 * semicolon, equal the code of any supplied parameter. getView inflates the matching layout and
 * caches its views in a ViewHolder stored as the row's tag. It then fills the detail text by
 * replacing placeholders in the result message with the item's flight data. Failure rows get a
 * try-again button that finishes the hosting activity.
 */
package o;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.mile.ClaimRewardResponseItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import agent.Callback;

public final class ClaimResultAdapter extends ArrayAdapter<ClaimRewardResponseItem> {
   /**
    * The constructor casts its Activity argument to this type, so passing any other Activity
    * subclass throws ClassCastException during construction.
    */
   final BaseBonusActivity activity;
   private List<ClaimRewardResponseItem> items;
   /**
    * The codes that select the success layout. getItemViewType iterates this list for every row,
    * so it must not be null.
    */
   private List<ParameterOutput> parameters;

   public ClaimResultAdapter(Activity activity, List<ClaimRewardResponseItem> items, List<ParameterOutput> parameters) {
      super(activity, 0, items);
      this.activity = (BaseBonusActivity)activity;
      this.items = items;
      this.parameters = parameters;
   }

   /**
    * Parses a timestamp with a millisecond fraction and a numeric zone such as +0300, then prints
    * it as day.month.year in the device's default time zone, so the day shown can differ from the
    * day in the input. A null or unparseable input is caught and gives an empty string.
    */
   private static String formatDate(String date) {
      try {
         date = new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(date));
         return date;
      } catch (Exception e) {
         return "";
      }
   }

   /**
    * A null items list counts as empty instead of throwing.
    */
   public final int getCount() {
      List list = this.items;
      return list == null ? 0 : list.size();
   }

   // 1 when the item's "resultCode;reasonCode" is among the parameters, otherwise -1 (failed claim)
   public final int getItemViewType(int position) {
      ClaimRewardResponseItem item = this.items.get(position);
      Iterator iterator = this.parameters.iterator();
      boolean matched = false;

      while(iterator.hasNext()) {
         ParameterOutput parameter = (ParameterOutput)iterator.next();
         // The key is rebuilt on each pass. For resultCode 0 and reasonCode 12 it is "0;12". An
         // empty parameter list leaves matched false, which gives -1.
         StringBuilder code = new StringBuilder();
         code.append(item.getResultCode().toString());
         code.append(";");
         code.append(item.getReasonCode().toString());
         if (parameter.getParameterCode().equals(code.toString())) {
            matched = true;
            break;
         }
      }

      byte viewType;
      if (!matched) {
         viewType = -1;
      } else {
         viewType = 1;
      }

      return viewType;
   }

   public final int getViewTypeCount() {
      // There are two layouts, so the list hands back a recycled row only for a position of the
      // same type.
      return 2;
   }

   public final View getView(int position, View convertView, ViewGroup parent) {
      ClaimRewardResponseItem item = this.items.get(position);
      LayoutInflater inflater = LayoutInflater.from(this.activity);
      // Computed before inflation because the layout choice and the try-again wiring both depend
      // on it.
      int viewType = this.getItemViewType(position);
      ClaimResultAdapter.ViewHolder holder;
      if (convertView == null) {
         holder = new ClaimResultAdapter.ViewHolder();
         if (viewType != -1) {
            if (viewType == 1) {
               convertView = inflater.inflate(R.layout.item_claim_mile_success_result, (ViewGroup)null);
            }
         } else {
            convertView = inflater.inflate(R.layout.item_claim_mile_fail_result, (ViewGroup)null);
            // Only the failure layout has this button. Success holders leave it null, and the
            // viewType check below keeps it from being touched.
            holder.tryAgainButton = (GBButton)convertView.findViewById(R.id.claim_mile_result_try_again_button);
         }

         if (convertView != null) {
            holder.header = (GBTextView)convertView.findViewById(R.id.claim_mile_result_item_header);
            holder.detail = (GBTextView)convertView.findViewById(R.id.claim_mile_result_item_detail);
            convertView.setTag(holder);
         }
      } else {
         // A recycled row reuses the holder from its tag, so each row view looks up its child
         // views only once.
         holder = (ClaimResultAdapter.ViewHolder)convertView.getTag();
      }

      if (viewType == -1) {
         // The listener is set on every bind because a recycled failure row is rebound to a new
         // position.
         holder.tryAgainButton.setOnClickListener(new ClaimResultAdapter.ClaimClickListener());
      }

      // Each placeholder is replaced only when present, so a message without it never calls the
      // matching getter. For example, "#CODE#FLIGHTNO" with code "AB" and number 123 becomes
      // "AB123".
      String resultMessage = item.getResultMessage();
      if (resultMessage.contains("#PNR")) {
         resultMessage = resultMessage.replace("#PNR", item.getPnr());
      }

      if (resultMessage.contains("#DATE")) {
         resultMessage = resultMessage.replace("#DATE", formatDate(item.getFlightDate()));
      }

      if (resultMessage.contains("#CODE")) {
         resultMessage = resultMessage.replace("#CODE", item.getFlightCode());
      }

      if (resultMessage.contains("#FLIGHTNO")) {
         resultMessage = resultMessage.replace("#FLIGHTNO", item.getFlightNo().toString());
      }

      if (resultMessage.contains("#FROM")) {
         resultMessage = resultMessage.replace("#FROM", item.getFromDestination());
      }

      if (resultMessage.contains("#TO")) {
         resultMessage = resultMessage.replace("#TO", item.getToDestination());
      }

      String message = resultMessage;
      if (resultMessage.contains("#MILEAMOUNT")) {
         message = resultMessage.replace("#MILEAMOUNT", item.getMileAmount().toString());
      }

      holder.detail.setText(message);
      return convertView;
   }

   /**
    * Caches the row's child views. tryAgainButton is set only for failure rows.
    */
   static final class ViewHolder {
      GBTextView detail;
      GBButton tryAgainButton;
      GBTextView header;

      private ViewHolder() {
      }
   }

   /**
    * Finishes the activity on try again. Callback.onClick(view) runs before finish, and
    * Callback.onClick() runs after it in a finally block, so it still runs if finish throws.
    */
   final class ClaimClickListener implements View.OnClickListener {
      private ClaimClickListener() {
      }

      public final void onClick(View view) {
         Callback.onClick(view);

         try {
            ClaimResultAdapter.this.activity.finish();
         } finally {
            Callback.onClick();
         }

      }
   }
}
