/*
 * ListView adapter over a public, caller-filled list of VMCardInternetPermissionItem, each shown
 * with a CardInternetPermissionItemBinding. getView inflates a new binding only when no view is
 * offered for reuse, storing it as the root view's tag. Otherwise it recovers the binding from the
 * reused view's tag. In both cases it then sets the item at the position on the binding and
 * returns its root.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item.VMCardInternetPermissionItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InternetPermissionListAdapter extends BaseAdapter {
    private final Context context;
    public ArrayList<VMCardInternetPermissionItem> items;

    public InternetPermissionListAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        CardInternetPermissionItemBinding cardInternetPermissionItemBinding;
        if (view == null) {
            cardInternetPermissionItemBinding = CardInternetPermissionItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(cardInternetPermissionItemBinding, "");
            // The tag is how a reused view gives back its binding later; a reused view without
            // this tag fails the null check below.
            cardInternetPermissionItemBinding.getRoot().setTag(cardInternetPermissionItemBinding);
        } else {
            Object tag = view.getTag();
            Intrinsics.checkNotNull(tag);
            cardInternetPermissionItemBinding = (CardInternetPermissionItemBinding) tag;
        }
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        cardInternetPermissionItemBinding.setItem((VMCardInternetPermissionItem) item);
        View view2 = cardInternetPermissionItemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view2, "");
        return view2;
    }
}
