/*
 * Runs an add-other-bank-card form bound to an activity-scoped VMOtherBankCardsMain. When the card
 * number, expiry, CVV or name field loses focus, onFocusChange sets that field's "focused out"
 * LiveData flag to true. The observers registered in onCreateView then read the field's text and
 * call the matching validator in the view model. The card number also gets masked, and its length
 * limit swaps between 16 and 19. The toolbar info icon opens the onboarding screen for a result.
 * The binding only exists between onCreateView and onDestroyView, so the listeners and observers
 * rely on that window.
 */
package o;

import app.SlashSpacingWatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsOnboardingActivity;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import agent.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwner;

public final class OtherBankCardsMainFragment extends Fragment implements View.OnFocusChangeListener {
	public static final Marker DEFAULT_MARKER = new Marker((byte) 0);
	/**
	 * The lazy delegate resolves on the first getValue. Because the store, extras and factory come
	 * from the activity, every later call returns the same activity-scoped instance.
	 */
	public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(
			VMOtherBankCardsMain.class), (Function0) (new OtherBankCardsMainFragment$viewModelStoreProvider(this)),
			(Function0) (new OtherBankCardsMainFragment$defaultCreationExtras(null, this)), (Function0) (new OtherBankCardsMainFragment$viewModelFactory(this)));
	public AddOtherBankCardBinding binding;
	private OtherBankCardsMainActivity activity;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "");
		// The binding is recreated on each onCreateView and nulled in onDestroyView, which is why
		// every access goes through a not-null check.
		this.binding = AddOtherBankCardBinding.inflate(inflater, container);
		Intrinsics.checkNotNull(this.binding);
		AddOtherBankCardBinding currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.setFragment(this);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		((ViewDataBinding) currentBinding).setLifecycleOwner((LifecycleOwner) this);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.setViewModel((VMOtherBankCardsMain) this.viewModel.getValue());
		// The cast fails with a ClassCastException if the fragment is hosted by any other activity
		// type. getActivity may still return null, hence the null checks that follow.
		this.activity = (OtherBankCardsMainActivity) this.getActivity();
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		// One listener serves all four fields; onFocusChange tells them apart by view id.
		currentBinding.etCardNumber.setOnFocusChangeListener((View.OnFocusChangeListener) this);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.etExpireDate.setOnFocusChangeListener((View.OnFocusChangeListener) this);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.etCvv.setOnFocusChangeListener((View.OnFocusChangeListener) this);
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.etCardName.setOnFocusChangeListener((View.OnFocusChangeListener) this);
		BaseBonusActivity baseActivity = this.activity;
		if (baseActivity != null) {
			baseActivity.setHeaderRightIcon(R.drawable.info_icon);
		}

		OtherBankCardsMainActivity hostActivity = this.activity;
		if (hostActivity != null) {
			View infoIcon = hostActivity.getBaseBinding().toolbar.rightIcon;
			if (infoIcon != null) {
				infoIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Callback.onClick(v) and Callback.onClick() bracket the handler in
						// try/finally, so the closing call runs even if the handler throws.
						Callback.onClick(v);
						try {
							OtherBankCardsMainFragment.onInfoIconClicked(OtherBankCardsMainFragment.this, v);
						} finally {
							Callback.onClick();
						}

					}
				});
			}
		}

		((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCardNo().observe(this.getViewLifecycleOwner(), focusedOut -> {
			Intrinsics.checkNotNullParameter(OtherBankCardsMainFragment.this, "");
			if (focusedOut != null) {
				// A true flag means the card number just lost focus. The limit is widened to 19
				// before setText because TextView.setText applies input filters. With the old
				// limit of 16, a masked value longer than 16 characters would be cut. Unvalid
				// numbers are left as typed.
				if (focusedOut) {
					String cardNo = OtherBankCardsMainFragment.this.binding.etCardNumber.getText().toString();
					if (((VMOtherBankCardsMain) OtherBankCardsMainFragment.this.viewModel.getValue()).validateCardNo(cardNo)) {
						TextView cardNumberEdit = OtherBankCardsMainFragment.this.binding.etCardNumber;
						Intrinsics.checkNotNull(cardNumberEdit);
						Intrinsics.checkNotNullParameter(cardNumberEdit, "");
						cardNumberEdit.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(19)});
						cardNumberEdit = OtherBankCardsMainFragment.this.binding.etCardNumber;
						Intrinsics.checkNotNull(cardNumberEdit);
						cardNumberEdit.setText((CharSequence) VMMoreMenu.maskCard(cardNo));
					}
				} else {
					// A false flag is set when the field regains focus, after onFocusChange has
					// already stripped the spaces. The limit then drops back to 16 for raw digit
					// entry.
					TextView cardNumberEdit = OtherBankCardsMainFragment.this.binding.etCardNumber;
					Intrinsics.checkNotNull(cardNumberEdit);
					Intrinsics.checkNotNullParameter(cardNumberEdit, "");
					cardNumberEdit.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(16)});
				}

			}
		});
		((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutExpireDate().observe(this.getViewLifecycleOwner(), focusedOut -> {
			Intrinsics.checkNotNullParameter(OtherBankCardsMainFragment.this, "");
			// Only a true flag triggers validation; the validator's outcome is kept in the view
			// model.
			if (focusedOut != null && focusedOut) {
				String expireDate = OtherBankCardsMainFragment.this.binding.etExpireDate.getText().toString();
				((VMOtherBankCardsMain) OtherBankCardsMainFragment.this.viewModel.getValue()).validateExpireDate(expireDate);
			}

		});
		((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCVV().observe(this.getViewLifecycleOwner(), focusedOut -> {
			Intrinsics.checkNotNullParameter(OtherBankCardsMainFragment.this, "");
			if (focusedOut != null && focusedOut) {
				String cvv = OtherBankCardsMainFragment.this.binding.etCvv.getText().toString();
				((VMOtherBankCardsMain) OtherBankCardsMainFragment.this.viewModel.getValue()).validateCVV(cvv);
			}

		});
		((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCardName().observe(this.getViewLifecycleOwner(), focusedOut -> {
			Intrinsics.checkNotNullParameter(OtherBankCardsMainFragment.this, "");
			if (focusedOut != null && focusedOut) {
				String cardName = OtherBankCardsMainFragment.this.binding.etCardName.getText().toString();
				((VMOtherBankCardsMain) OtherBankCardsMainFragment.this.viewModel.getValue()).validateCardName(cardName);
			}

		});
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.etExpireDate.addTextChangedListener((TextWatcher) (new SlashSpacingWatcher()));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		// The name is capped at 20 characters, and DisallowedCharacterFilter screens each edit as
		// well.
		currentBinding.etCardName.setFilters(new InputFilter[]{(InputFilter) (new InputFilter.LengthFilter(20)), (InputFilter) (new DisallowedCharacterFilter())});
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		currentBinding.etCardName.setOnEditorActionListener((textView, actionId, event) -> handleCardNameEditorAction(this, actionId, event));
		currentBinding = this.binding;
		Intrinsics.checkNotNull(currentBinding);
		return ((ViewDataBinding) currentBinding).getRoot();
	}

	// Opens the onboarding screen unless the click follows a recent 3D Secure cancel
	private static void onInfoIconClicked(OtherBankCardsMainFragment this$0, View it) {
		Intrinsics.checkNotNullParameter(this$0, "");
		// Clicks within 500 ms of the last 3D Secure cancel are ignored. For example, a cancel at
		// 10000 ms followed by a click at 10300 ms gives a gap of 300, so nothing opens. A click
		// at 10600 ms gives 600 and opens onboarding.
		if (SystemClock.elapsedRealtime() - ((VMOtherBankCardsMain) this$0.viewModel.getValue()).getCancel3DSecureClickedTime() < 500L) {
			return;
		}

		// The onboarding result comes back through onActivityResult with request code 651.
		this$0.startActivityForResult(new Intent(this$0.getContext(), OtherBankCardsOnboardingActivity.class), 651);
	}

	public final void showErrorDialog(String message) {
		// The dialog can't be dismissed by back or outside touch; it closes only through its
		// button, whose result goes to a listener that does nothing. getContext is cast to
		// Activity, so this throws if the fragment is detached.
		GTDialog errorDialog = GTDialog.newInstance("", message, 0, GTDialog.DialogType.ERROR_DIALOG, this.getString(R.string.ok), false);
		errorDialog.setCancelable(false);
		errorDialog.resultListener = NoOpDialogListener.INSTANCE;
		errorDialog.show(((Activity) this.getContext()).getFragmentManager(), "CRACK_DIALOG");
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (v != null) {
			EditText currentEditText = (EditText) v;
			if (hasFocus) {
				if (currentEditText.getId() == this.binding.etCardNumber.getId()) {
					TextView cardNumberEdit = this.binding.etCardNumber;
					Intrinsics.checkNotNull(cardNumberEdit);
					// The spaces are removed before the flag is reset to false. The false flag
					// makes the observer shrink the limit to 16, and the shorter text then fits
					// it.
					cardNumberEdit.setText((CharSequence) ((VMOtherBankCardsMain) this.viewModel.getValue()).removeSpacesFromText(this.binding.etCardNumber.getText().toString()));
					((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCardNo().setValue(false);
					// For the card number the focused background goes on its surrounding layout,
					// while the other fields get it on the EditText itself.
					this.binding.layoutCardNumber.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_text_other_bank_cards_focused));
				} else {
					currentEditText.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.edit_text_other_bank_cards_focused));
				}

				this.getResources();
				currentEditText.setTextColor(-11382954);
			} else {
				this.getResources();
				currentEditText.setTextColor(-5528141);
				int id = currentEditText.getId();
				// Only a true flag is posted here; the observers registered in onCreateView do the
				// actual reading and validation.
				if (id == this.binding.etCardNumber.getId()) {
					((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCardNo().setValue(true);
				} else if (id == this.binding.etExpireDate.getId()) {
					((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutExpireDate().setValue(true);
				} else if (id == this.binding.etCvv.getId()) {
					((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCVV().setValue(true);
				} else if (id == this.binding.etCardName.getId()) {
					((VMOtherBankCardsMain) this.viewModel.getValue()).getFocusedOutCardName().setValue(true);
				}
			}

		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Dropping the binding releases the view hierarchy once the view is gone. Observers tied
		// to getViewLifecycleOwner stop at the same point, so they never see a null binding.
		this.binding = null;
	}

	// Clears the card name focus when the keyboard's done action is pressed
	public static boolean handleCardNameEditorAction(OtherBankCardsMainFragment this$0, int actionId, KeyEvent event) {
		Intrinsics.checkNotNullParameter(this$0, "");
		// A null event means the action came from the soft keyboard's IME action rather than a
		// hardware key. Returning true consumes it; other actions fall through to the default
		// handling.
		if (event == null && actionId == 6) {
			BonusApplication.hideKeyboard();
			AddOtherBankCardBinding currentBinding = this$0.binding;
			Intrinsics.checkNotNull(currentBinding);
			currentBinding.etCardName.clearFocus();
			return true;
		} else {
			return false;
		}
	}

	public static void placeholder() {
	}

	public static final class Marker {
		private Marker() {
		}

		/**
		 * The byte argument is ignored; it only gives the otherwise private constructor a public
		 * entry point, used for DEFAULT_MARKER.
		 */
		public Marker(byte b) {
			this();
		}
	}
}
