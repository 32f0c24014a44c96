package com.solrotro.bonusapp.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The base of the app's tab and panel fragments (the card details tabs, the account summary
 * table, the shopping loan pages): an androidx Fragment shown inside a BaseBonusActivity.
 */
public class BaseFragment extends Fragment {
}
