package com.solrotro.bonusapp.activity.payments.otherbanks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import o.AddOtherBankCardsBinding;

/**
 * Adding another bank's card: the screen holds the card form (OtherBankCardsMainFragment) in a
 * navigation host; the form, its confirmation and the 3-D Secure page share this activity's
 * VMOtherBankCardsMain. The list screen, the cards tab and the push open it
 * with the request type ("G") that the view model's requests carry; the card tab's update button
 * opens it with "U" and the card's token, and then it holds the update form
 * (OtherBankCardUpdateFragment); a wallet payment opens it on the 3-D Secure page.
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
            // The steps navigate with the actions of the add-card graph: the card form (or, with
            // "U", the update form) -> confirm -> the 3-D Secure page -> the result screen.
            NavHostFragment navHost = new NavHostFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, navHost).setPrimaryNavigationFragment(navHost).commitNow();
            NavController navController = navHost.getNavController();
            NavGraph graph = navController.getNavInflater().inflate(R.xml.other_bank_cards_navigation);
            if ("U".equals(requestType)) {
                // The card tab's update button: the update form reads the card's token from the
                // shared view model once it has arguments.
                viewModel.getTokenId().setValue(getIntent().getStringExtra("tokenId"));
                graph.setStartDestination(R.id.updateOtherBankCardFragment);
            } else if (getIntent().getStringExtra("content") != null) {
                // A wallet payment's 3-D Secure step (TxnConfirmActivity, "gpay3d") hands the page
                // itself: it opens straight on the 3-D Secure page.
                graph.setStartDestination(R.id.webScreenOtherBankCardFragment);
            }
            navController.setGraph(graph, getIntent().getExtras());
        }
    }

    /**
     * The confirmation step shows the entered card: the card form's info icon goes away.
     */
    public void onConfirmCardShown() {
        getBaseBinding().toolbar.rightIcon.setVisibility(View.GONE);
    }
}
