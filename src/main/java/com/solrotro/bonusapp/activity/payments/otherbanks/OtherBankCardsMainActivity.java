package com.solrotro.bonusapp.activity.payments.otherbanks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import o.AddOtherBankCardsBinding;
import o.OtherBankCardUpdateFragment;
import o.OtherBankCardsMainFragment;

/**
 * Adding another bank's card: the screen holds the card form (OtherBankCardsMainFragment), which
 * shares this activity's VMOtherBankCardsMain. The list screen, the cards tab and the push open it
 * with the request type ("G") that the view model's requests carry; the card tab's update button
 * opens it with "U" and the card's token, and then it holds the update form
 * (OtherBankCardUpdateFragment).
 */
public final class OtherBankCardsMainActivity extends BaseBonusActivity {
    private AddOtherBankCardsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddOtherBankCardsBinding.inflate(getLayoutInflater());
        setContentLayout(binding.getRoot());
        VMOtherBankCardsMain viewModel = new ViewModelProvider(this).get(VMOtherBankCardsMain.class);
        String requestType = getIntent().getStringExtra("requestType");
        if (requestType != null) {
            viewModel.setRequestType(requestType);
        }
        if (savedInstanceState == null) {
            Fragment fragment = new OtherBankCardsMainFragment();
            if ("U".equals(requestType)) {
                // The card tab's update button: the update form reads the card's token from the
                // shared view model once it has arguments.
                viewModel.getTokenId().setValue(getIntent().getStringExtra("tokenId"));
                fragment = new OtherBankCardUpdateFragment();
                fragment.setArguments(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment).commit();
        }
    }

    /**
     * The confirmation step shows the entered card: the card form's info icon goes away.
     */
    public void onConfirmCardShown() {
        getBaseBinding().toolbar.rightIcon.setVisibility(View.GONE);
    }
}
