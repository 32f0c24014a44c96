/*
 * Shows an array of phone number strings in a list, one text row per entry, and reuses recycled
 * rows.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public final class PhoneNumberAdapter extends ArrayAdapter<String> {
   private Context context;
   private String[] phoneNumbers;

   public PhoneNumberAdapter(Context context, String[] phoneNumbers) {
      super(context, R.layout.item_listview_choose_phone_number_dialog, phoneNumbers);
      this.context = context;
      this.phoneNumbers = phoneNumbers;
   }

   /**
    * position indexes phoneNumbers directly, which is the same array passed to the superclass.
    */
   public final View getView(int position, View convertView, ViewGroup parent) {
      View view = convertView;
      if (convertView == null) {
         // The row is inflated against the parent without attaching, so it gets the parent's
         // layout params while the list adds it itself.
         view = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(R.layout.item_listview_choose_phone_number_dialog, parent, false);
      }

      ((GBTextView)view.findViewById(R.id.tv_phone_picker_item)).setText(this.phoneNumbers[position]);
      return view;
   }
}
