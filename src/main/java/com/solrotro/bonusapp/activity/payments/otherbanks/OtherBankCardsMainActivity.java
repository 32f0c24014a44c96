package com.solrotro.bonusapp.activity.payments.otherbanks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import o.AddOtherBankCardsBinding;
import o.OtherBankCardsMainFragment;

/**
 * Adding another bank's card: the screen holds the card form (OtherBankCardsMainFragment), which
 * shares this activity's VMOtherBankCardsMain. The list screen, the cards tab and the push open it
 * with the request type ("G") that the view model's requests carry.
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
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new OtherBankCardsMainFragment()).commit();
        }
    }

    /**
     * The confirmation step shows the entered card: the card form's info icon goes away.
     */
    public void onConfirmCardShown() {
        getBaseBinding().toolbar.rightIcon.setVisibility(View.GONE);
    }
}
