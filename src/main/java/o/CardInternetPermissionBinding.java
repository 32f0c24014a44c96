/*
 * Binds one VMCardInternetPermissionItem to a card row. The product name and masked number go to
 * two text views, and commerceInd drives a toggle in both directions. Each observed LiveData and
 * the item variable own a bit in mDirtyFlags. Change callbacks set bits and request a rebind;
 * executeBindings reads and clears the bits, then refreshes only the views whose mask matches. Bit
 * 16 marks a full rebind, set by the constructor and invalidateAll, and is the only case that
 * installs the toggle's typeface and listeners.
 */
package o;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.activity.cardapplytrace.internetpermission.item.VMCardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class CardInternetPermissionBinding extends CardInternetPermissionItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps the layoutCardInfo id to slot 4 of the views array that mapBindings fills for the
    * constructor.
    */
   private static final SparseIntArray sViewsWithIds;
   private InverseBindingListener checkedListener;
   /**
    * Bits: 1 product name, 2 masked number, 4 commerceInd, 8 item variable, 16 full rebind.
    */
   private long mDirtyFlags;
   private final ConstraintLayout rootLayout;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(com.solrotro.bonusapp.R.id.layoutCardInfo, 4);
   }

   private CardInternetPermissionBinding(DataBindingComponent component, View root, Object[] views) {
      // Slots come from mapBindings: 0 is the root layout, 1 product name, 2 masked number, 3
      // toggle, 4 the card info layout.
      super(component, root, (LinearLayout)views[4], (ToggleButton)views[3], (GBTextView)views[2], (GBTextView)views[1]);
      // Inverse binding: when the user flips the toggle, the new checked state is written into the
      // item's commerceInd; with no item or no LiveData the change is dropped.
      this.checkedListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            boolean checked = CardInternetPermissionBinding.this.commerceToggle.isChecked();
            VMCardInternetPermissionItem item = CardInternetPermissionBinding.this.mItem;
            MutableLiveData<Boolean> commerceInd = null;
            boolean hasItem;
            if (item != null) {
               hasItem = true;
            } else {
               hasItem = false;
            }

            if (hasItem) {
               commerceInd = item.getCommerceInd();
            }

            if (commerceInd != null) {
               commerceInd.setValue(checked);
            }

         }
      };
      this.mDirtyFlags = -1L;
      ConstraintLayout layout = (ConstraintLayout)views[0];
      this.rootLayout = layout;
      // The tags only served mapBindings as markers for locating views, so they are cleared once
      // the views are found.
      layout.setTag((Object)null);
      this.commerceToggle.setTag((Object)null);
      this.maskedNumberView.setTag((Object)null);
      this.productNameView.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   public CardInternetPermissionBinding(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
   }

   /**
    * Field id 0 is the whole-value change of the observed LiveData, and only that marks the
    * product name bit dirty; returning true tells the framework to schedule a rebind.
    */
   private boolean onChangeBit0(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeBit1(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeBit2(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else {
               MutableLiveData changed = (MutableLiveData)object;
               return this.onChangeBit2(fieldId);
            }
         } else {
            MutableLiveData changed = (MutableLiveData)object;
            return this.onChangeBit1(fieldId);
         }
      } else {
         MutableLiveData changed = (MutableLiveData)object;
         return this.onChangeBit0(fieldId);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and clearing the bits under the lock means changes arriving during this pass set
      // fresh bits for another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      VMCardInternetPermissionItem item = this.mItem;
      String productName;
      String maskedNumber;
      boolean commerceChecked;
      // 31 covers all five bits. Masks 25, 26 and 28 each combine 16 and 8 with one LiveData bit,
      // so a new item or a full rebind refreshes every view, while one LiveData change refreshes
      // one view. For example, a commerceInd change sets 4, so only 28 matches and only the toggle
      // is updated.
      if ((dirtyFlags & 31L) != 0L) {
         if ((dirtyFlags & 25L) != 0L) {
            LiveData productNameData;
            if (item != null) {
               productNameData = item.getProductName();
            } else {
               productNameData = null;
            }

            // Moves observation to the current item's LiveData, or drops it when null, so later
            // changes arrive through onFieldChange under index 0.
            this.updateLiveDataRegistration(0, productNameData);
            if (productNameData != null) {
               Object data = productNameData.getValue();
               productName = (String)(data);
            } else {
               productName = null;
            }
         } else {
            productName = null;
         }

         if ((dirtyFlags & 26L) != 0L) {
            LiveData maskedNumberData;
            if (item != null) {
               maskedNumberData = item.getCardMaskedNumber();
            } else {
               maskedNumberData = null;
            }

            this.updateLiveDataRegistration(1, maskedNumberData);
            if (maskedNumberData != null) {
               Object data = maskedNumberData.getValue();
               maskedNumber = (String)(data);
            } else {
               maskedNumber = null;
            }
         } else {
            maskedNumber = null;
         }

         if ((dirtyFlags & 28L) != 0L) {
            LiveData commerceIndData;
            if (item != null) {
               commerceIndData = item.getCommerceInd();
            } else {
               commerceIndData = null;
            }

            this.updateLiveDataRegistration(2, commerceIndData);
            Boolean commerceInd;
            if (commerceIndData != null) {
               Object data = commerceIndData.getValue();
               commerceInd = (Boolean)(data);
            } else {
               commerceInd = null;
            }

            if (commerceInd != null) {
               commerceChecked = commerceInd;
            } else {
               commerceChecked = false;
            }
         } else {
            commerceChecked = false;
         }
      } else {
         productName = null;
         maskedNumber = null;
         commerceChecked = false;
      }

      if ((dirtyFlags & 28L) != 0L) {
         CompoundButton toggle = this.commerceToggle;
         // Comparing first skips setChecked when the toggle already shows the value, as after a
         // tap whose state was just written into commerceInd.
         if (toggle.isChecked() != commerceChecked) {
            toggle.setChecked(commerceChecked);
         }
      }

      // The typeface and listeners are set once per constructor or invalidateAll, not on each data
      // change.
      if ((dirtyFlags & 16L) != 0L) {
         ToggleButton toggle = this.commerceToggle;
         toggle.setTypeface(FontUtils.loadTypeface(toggle.getContext(), "Roboto-Light.ttf"));
         CompoundButton button = this.commerceToggle;
         CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener)null;
         InverseBindingListener changeListener = this.checkedListener;
         // checkedListener is assigned in the constructor, so the adapter branch runs and installs
         // the inverse listener with no separate checked-change listener.
         if (changeListener == null) {
            button.setOnCheckedChangeListener(listener);
         } else {
            CompoundButtonBindingAdapter.setListeners(button, listener, changeListener);
         }
      }

      if ((dirtyFlags & 26L) != 0L) {
         TextViewBindingAdapter.setText(this.maskedNumberView, maskedNumber);
      }

      if ((dirtyFlags & 25L) != 0L) {
         TextViewBindingAdapter.setText(this.productNameView, productName);
      }
   }

   @Override
   public final void setItem(VMCardInternetPermissionItem item) {
      // Bit 8 makes the next pass re-read all three LiveData values from the new item and
      // re-register observation on them.
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      notifyPropertyChanged(48);

      super.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 48 is the id that setItem notifies; any other id returns false, telling the caller the
        // variable was not taken.
        if (48 == variableId) {
            setItem((VMCardInternetPermissionItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
