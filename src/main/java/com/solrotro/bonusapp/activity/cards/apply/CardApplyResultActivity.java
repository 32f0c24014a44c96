/*
 * Shows a card application result from a response code and a message passed in the intent.
 * onCreate sets up the header, binds the three views through initViews, and then branches on the
 * trimmed code. "I" shows the success icon and label. "W", or a code equal to a string rebuilt by
 * decodeChars, shows the warning icon and error label; any other code leaves the image and header
 * as the layout defines them. The message extra appears trimmed as the sub-header. A back key
 * press on an "I" result is routed to navigateBack.
 */
package com.solrotro.bonusapp.activity.cards.apply;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import o.FontUtils;
import common.DecoderState;
import androidx.core.content.ContextCompat;

public class CardApplyResultActivity extends BaseBonusActivity {
    // Counters driving the opaque branch checks below
    private static int branchCounter = 0;
    public static char[] encodedChars = {'g'};
    private static int branchSeed = 1;
    private Views views;
    private String responseCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so any use of it inside the base onCreate already
        // sees 0.
        requiredLoginLevel = 0;
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_card_apply_result, null, false);
        setContentLayout(inflate);
        setHeaderButton(false, 0);
        setHeaderTitle(getString(R.string.lead_header));
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(3);
            }
        });
        // Must run before the branch below, which writes into the views it binds.
        initViews();
        String stringExtra = getIntent().getStringExtra("card_application_response_code");
        // A missing code becomes an empty string, so trim and the comparisons below never see
        // null.
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.responseCode = stringExtra.trim();
        // The ternary gives 'X' only when the code equals "I", so the else branch is the success
        // path and this branch handles everything else.
        if (("I".equals(this.responseCode) ? 'X' : 'B') != 'X') {
            if ("W".equals(this.responseCode)) {
                this.views.statusImage.setBackground(ContextCompat.getDrawable(this, R.drawable.uyari_turuncu));
                this.views.headerText.setText(getString(R.string.lead_finish_error));
            } else {
                // Arguments for decodeChars: info holds start 0, length 1, shift 138 and rotation
                // 0, and types flags the single character with 1.
                int[] info = new int[]{0, 1, 138, 0};
                byte[] types = new byte[]{1};
                Object[] decoded = new Object[1];
                decodeChars(info, types, true, decoded);
                // A match gets the same warning icon and text as "W"; a code that matches neither
                // leaves the layout defaults in place.
                if (((String) decoded[0]).intern().equals(this.responseCode)) {
                    this.views.statusImage.setBackground(ContextCompat.getDrawable(this, R.drawable.uyari_turuncu));
                    this.views.headerText.setText(getString(R.string.lead_finish_error));
                    branchCounter = (branchSeed + 53) % 128;
                }
            }
        } else {
            branchCounter = (branchSeed + 47) % 128;
            this.views.statusImage.setBackground(ContextCompat.getDrawable(this, R.drawable.check_yesil));
            this.views.headerText.setText(getString(R.string.big_label_success));
            if (branchCounter % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        String stringExtra2 = getIntent().getStringExtra("card_application_response_message");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        // The message is shown for every code, and is blank when the extra is missing.
        this.views.subHeaderText.setText(stringExtra2.trim());
    }

    private void initViews() {
        try {
            branchCounter = (branchSeed + 65) % 128;
            // bindViews must come first because applyTypeface reads views.headerText.
            bindViews();
            applyTypeface();
            branchCounter = (branchSeed + 57) % 128;
        } catch (Exception exception) {
            throw exception;
        }
    }

    private void bindViews() {
        this.views = new Views();
        this.views.statusImage = (ImageView) findViewById(R.id.activity_card_apply_result_image_view_status);
        this.views.headerText = (GBTextView) findViewById(R.id.activity_card_apply_result_text_view_header);
        this.views.subHeaderText = (GBTextView) findViewById(R.id.activity_card_apply_result_text_view_sub_header);
        branchCounter = (branchSeed + 3) % 128;
    }

    private void applyTypeface() {
        branchSeed = (branchCounter + 47) % 128;
        int i = (branchSeed % 2 == 0 ? '1' : 'Y') != '1' ? 1 : 0;
        // Both calls set the font on headerText, so subHeaderText keeps the font from its layout.
        this.views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        this.views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
        if (i == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            boolean z;
            branchSeed = (branchCounter + 5) % 128;
            // keyCode 4 is KeyEvent.KEYCODE_BACK; only a back press on an "I" result is handled
            // here, and every other key or code goes to the superclass.
            if (keyCode != 4 || !"I".equals(this.responseCode)) {
                z = super.onKeyDown(keyCode, event);
                branchCounter = (branchSeed + 117) % 128;
                if (branchCounter % 2 == 0) {
                    return z;
                }
                int i = 46 / 0;
                return z;
            }
            branchCounter = (branchSeed + 37) % 128;
            z = true;
            navigateBack();
            return branchCounter % 2 == 0 ? z : false;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave onKeyDown without being declared; the
     * RuntimeException return type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

	// Rebuilds a string from encodedChars using the given offsets, bit flags, rotation and shift
	private static void decodeChars(int[] info, byte[] types, boolean reverse,
			Object[] result) {
		String decodedString = null;
		// The lock guards DecoderState.index, a shared static loop counter, so concurrent
		// calls cannot interleave.
		synchronized (DecoderState.lock) {
			// Layout of info: the start index into encodedChars, the character count, the amount
			// subtracted at the end, and the left-rotation distance.
			int start = info[0];
			int length = info[1];
			int shift = info[2];
			int type = info[3];
			char[] chars = encodedChars;
			char[] workingChars = new char[length];
			// Throws if start plus length runs past encodedChars, which holds one character.
			System.arraycopy(chars, start, workingChars, 0, length);

			if (types != null) {
				char[] chars2 = new char[length];
				char lastChar = 0;
				DecoderState.index = 0;
				while (DecoderState.index < length) {
					// Each output char is twice the input, plus 1 when its flag is 1, minus the
					// previous output; for example inputs 10 (flag 1) then 12 (flag 0) give 21 and
					// then 24 - 21 = 3.
					if (types[DecoderState.index] == 1)
						chars2[DecoderState.index] = (char) ((workingChars[DecoderState.index] << 1) + 1 - lastChar);
					else
						chars2[DecoderState.index] = (char) ((workingChars[DecoderState.index] << 1) - lastChar);
					lastChar = chars2[DecoderState.index];
					DecoderState.index++;
				}
				workingChars = chars2;
			}

			if (type > 0) {
				char[] chars2 = new char[length];
				System.arraycopy(workingChars, 0, chars2, 0, length);
				// Rotates left by type places; for example "abcd" with type 1 becomes "bcda".
				System.arraycopy(chars2, 0, workingChars, length - type, type);
				System.arraycopy(chars2, type, workingChars, 0, length - type);
			}

			// Reverses the order, so "abc" becomes "cba".
			if (reverse) {
				char[] chars2 = new char[length];
				DecoderState.index = 0;
				while (DecoderState.index < length) {
					chars2[DecoderState.index] = workingChars[length
							- DecoderState.index - 1];
					DecoderState.index++;
				}
				workingChars = chars2;
			}

			if (shift > 0) {
				DecoderState.index = 0;
				while (DecoderState.index < length) {
					// Subtracts info[2] in char arithmetic, for example 200 - 138 = 62; results
					// below zero wrap modulo 65536.
					workingChars[DecoderState.index] = (char) (workingChars[DecoderState.index] - info[2]);
					DecoderState.index++;
				}
			}

			decodedString = new String(workingChars);
		}
		// Written outside the lock; the caller owns the one-slot result array.
		result[0] = decodedString;

	}

    @Override
    public final String getScreenCode() {
        branchCounter = (branchSeed + 87) % 128;
        if (branchCounter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        branchCounter = (branchSeed + 17) % 128;
        // Screen code is fixed at "CBS1".
        return "CBS1";
    }

    @Override
    public final void onContentReady() {
        try {
            branchCounter = (branchSeed + 7) % 128;
        } catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * Holds the three views that bindViews looks up; only the enclosing activity creates it.
     */
    static final class Views {
        ImageView statusImage;
        GBTextView headerText;
        GBTextView subHeaderText;

        private Views() {}
    }
}
