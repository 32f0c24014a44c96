package o;

import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class DialogButtonListener implements GTDialog.OnDialogResultListener {
   public final DialogOwner owner;

   public DialogButtonListener(DialogOwner owner) {
      this.owner = owner;
   }

   /**
    * Index and status are ignored, so every button triggers the same owner handler.
    */
   @Override
   public final void onResult(int index, boolean status) {
      DialogOwner.handleDialogButton(this.owner);
   }
}
