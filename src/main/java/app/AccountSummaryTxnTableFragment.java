/*
 * Shows a card statement's transactions as a table of rows, fed by two shared view models.
 * onCreateView inflates the binding, takes VMCardDetailsMain from the host activity and
 * VMAccountSummary from the parent fragment, and registers five property callbacks plus one
 * LiveData observer, which onDestroyView removes again. Each callback first marks the data as
 * arrived, then either shows the empty state, refills the rows from gold or statement
 * transactions, or rebuilds the debit table. Rows are appended by addRow, which also counts them
 * in rowCount. showStatementViews reads that count to choose between the table and the empty
 * state.
 */
package app;

import com.solrotro.bonusapp.base.fragment.BaseFragment;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.DataBindingUtil;
import misc.DisplayUtils;
import common.CardService;
import com.solrotro.bonusapp.data.output.card.debit.DebitTransaction;
import com.solrotro.bonusapp.data.output.card.gold.GoldTransaction;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import android.widget.TextView;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

public class AccountSummaryTxnTableFragment extends BaseFragment {


	//@View
	Resources resources;
	/**
	 * Assigned in onCreateView; every view method and delayed runnable dereferences it, so none of
	 * them may run before the view is created.
	 */
	private AccountSummaryTxnTableBinding binding;//Layout Binding Class Reference


	CardService cardNameService;



	private ProductListItem productItem;
	private CardItem cardItem;
	private VMCardDetailsMain cardDetailsViewModel;
	private VMAccountSummary accountSummaryViewModel;
	private BaseBonusActivity activity;
	private List<ParameterOutput> extraParameters = new ArrayList<>();


	//@Data Containers
	private List<ParameterOutput> parameters = new ArrayList<>();
	private List<String> labelList;
	private List<BigDecimal> amountList;
	private List<String> textList;



	//@Data Adaptee
	private String[] labelArray;


	//@Handler
	private final Handler handler=new Handler();


	//@DataClassListeners
	Observable.OnPropertyChangedCallback statementListener;
	Observable.OnPropertyChangedCallback errorListener;
	Observable.OnPropertyChangedCallback goldListener;
	Observable.OnPropertyChangedCallback txnListener;
	Observable.OnPropertyChangedCallback debitListener;


	private boolean hasError=false,
						 pendingRefresh= false,
						 isDebitVisible= false,
						 isLoaded=false;


	//@Numbers
	private int       pageIndex= 0;
	/**
	 * Rows appended by addRow since the last reset. bindStatementViews and createFlatArrayBuilder
	 * reset it, and showStatementViews reads it; a value of 0 means the empty state is shown.
	 */
	private int       rowCount= 0;


	//@Texts
	private String    messageText = "", lastValue = "", displayText = "", emptyText = "";
	private String    currentText = "";


	private GBTextView titleView, subtitleView, dateView, feeView,
		countView, rewardView, balanceView, noteView, statusView, valueView, amountView;
	private LinearLayout headerLayout, contentLayout, footerView;
	private RelativeLayout rootLayout;
	private ImageView iconView;


	private LinearLayout secondLayout;
	private View ensureView;
	private View placeholderLayout;
	private ImageView termImage;
	private AlertDialog dialog,secondaryDialog;



	/**
	 * isFirstLoad stays true until the first updateViews call; isLoading is cleared by
	 * handleDataArrived once any callback fires.
	 */
	private boolean isFirstLoad=true,isVisible= true,isLoading=false;

	// Rolling counters updated across lifecycle calls; some branches depend on their parity.
	static int stepCounter = 1;

	static int stepIndex;

	private static int lastIndex;

	 public  static int[] lookupTable={1483362306, -1495306679, 739787885, 2070685306, 1263066826, -147227174, 69017828, -1434064490, -1476583089, 1081183325, -1667155891, -619511180, -1129980623, 262580557, -1507968724, 2008847564, 1430300198, -872941903 };

	public AccountSummaryTxnTableFragment() {
		// Fires when the statement list size changes. Any size of 0 or below, including -1, means
		// there is nothing to tabulate, so the empty state is shown. For example, 0 shows the
		// empty state with its message, -1 shows it without the message, and 3 does nothing here.
		statementListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public final void onPropertyChanged(Observable sender, int propertyId) {
				if (((ObservableInt) sender).get() <= 0) {
					handleDataArrived(AccountSummaryTxnTableFragment.this);
					refreshCardViews(AccountSummaryTxnTableFragment.this);
				}
			}
		};
		// Reacts only when the no-data flag turns true; a change back to false leaves the views as
		// they are.
		errorListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public final void onPropertyChanged(Observable sender, int propertyId) {
				if (((ObservableBoolean) sender).get()) {
					handleDataArrived(AccountSummaryTxnTableFragment.this);
					refreshCardViews(AccountSummaryTxnTableFragment.this);
				}
			}
		};
		// Runs only when the summary value is non-null and the card detail's gold product
		// indicator is exactly "N"; the card detail output must already be set, since its value is
		// dereferenced here. The rows are rebuilt at once, but the views are switched on in a
		// runnable posted 100 ms later on the handler.
		goldListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public final void onPropertyChanged(Observable sender, int propertyId) {
				if (((ObservableField) sender).get() != null
						&& TextUtils.equals((getAccountSummary(AccountSummaryTxnTableFragment.this)
						.getCardDetailOutput().get()).getGoldProductIndicator(), "N")) {
					handleDataArrived(AccountSummaryTxnTableFragment.this);
					resetStatementViews(AccountSummaryTxnTableFragment.this);
					bindStatementViews(AccountSummaryTxnTableFragment.this);
					getHandler(AccountSummaryTxnTableFragment.this).postDelayed(new Runnable() {
						@Override
						public final void run() {
							showStatementViews(AccountSummaryTxnTableFragment.this);
						}
					}, 100L);
				}
			}
		};
		// Same rebuild as goldListener but without the indicator check, so any non-null gold
		// transaction output refills the table.
		txnListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public final void onPropertyChanged(Observable sender, int propertyId) {
				if (((ObservableField) sender).get() != null) {
					handleDataArrived(AccountSummaryTxnTableFragment.this);
					resetStatementViews(AccountSummaryTxnTableFragment.this);
					bindStatementViews(AccountSummaryTxnTableFragment.this);
					getHandler(AccountSummaryTxnTableFragment.this).postDelayed(new Runnable() {
						@Override
						public final void run() {
							showStatementViews(AccountSummaryTxnTableFragment.this);
						}
					}, 100L);
				}
			}
		};
		// The whole debit rebuild, clearing as well as filling, is deferred 100 ms; onDestroyView
		// drops it if the view goes away first.
		debitListener = new Observable.OnPropertyChangedCallback() {
			@Override
			public final void onPropertyChanged(Observable sender, int propertyId) {
				if (((ObservableField) sender).get() != null) {
					handleDataArrived(AccountSummaryTxnTableFragment.this);
					getHandler(AccountSummaryTxnTableFragment.this).postDelayed(new Runnable() {
						@Override
						public final void run() {
							showDebitViews(AccountSummaryTxnTableFragment.this);
						}
					}, 100L);
				}
			}
		};
	}

	 @Override
	public void onAttach(Activity hostActivity){
		stepIndex = (stepCounter + 113) % 128;
	    super.onAttach(hostActivity);
		 activity=(com.solrotro.bonusapp.activity.base.BaseBonusActivity) hostActivity;
		stepIndex = (stepCounter + 13) % 128;
	}

	/**
	 * No arguments bundle is set, so the fragment depends entirely on the shared view models for
	 * its data.
	 */
	public static AccountSummaryTxnTableFragment newInstance() {
		AccountSummaryTxnTableFragment fragment = new AccountSummaryTxnTableFragment();
		stepIndex = (stepCounter + 89) % 128;
		return fragment;
	}

	@Override
	public void  onCreate(android.os.Bundle b)
		{
		stepCounter = (stepIndex + 87) % 128;
		super.onCreate(b);
		cardNameService = CardService.getInstance();
		int next = stepCounter + 9;
		stepIndex = next % 128;
		// An odd counter value fails deliberately here.
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}


		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// attachToParent is false because the fragment manager adds the returned root to the
			// container itself.
			binding = (AccountSummaryTxnTableBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_account_summary_txn_table, container, false);


			FragmentActivity fActivity = getActivity();
			// Activity scope, so the card details view model is the same instance other fragments
			// of this activity see.
			ViewModelProvider viewModelLocator = new ViewModelProvider(fActivity);
			cardDetailsViewModel = viewModelLocator.get(VMCardDetailsMain.class);

			Fragment fragment = getParentFragment();
			// Scoped to the parent fragment, so this fragment must be hosted as a child fragment
			// for the lookup to succeed.
			viewModelLocator = new ViewModelProvider(fragment);
			accountSummaryViewModel = viewModelLocator.get(VMAccountSummary.class);

			binding.setViewModel(cardDetailsViewModel);
			resources = com.solrotro.bonusapp.application.BonusApplication.getInstance().getResources();


			// A return code of "96" shows the empty state, then the LiveData is set to null.
			// LiveData replays its last value to new observers, so without the reset a recreated
			// view would handle the same error again.
			accountSummaryViewModel.getErrorOutputLiveData().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer() {
				@Override
				public void onChanged(Object o) {
					ErrorOutput errorOutput = (ErrorOutput) o;
					// The ternary yields 56 only for a non-null errorOutput, so comparing against
					// 60 works as a null check that guards getReturnCode.
					if ((errorOutput != null ? 56 : 60) != 60 && errorOutput.getReturnCode().equals("96")) {
						refreshCardViews(AccountSummaryTxnTableFragment.this);
						VMAccountSummary accountSummary=
								getAccountSummary(AccountSummaryTxnTableFragment.this);
						accountSummary.getErrorOutputLiveData().setValue(null);
					}


				 }
			});
			
			// Registered on every onCreateView and removed in onDestroyView, so each view lifetime
			// holds exactly one registration of each callback.
			accountSummaryViewModel.getStatementAssetOutputListSize().addOnPropertyChangedCallback(statementListener);
			accountSummaryViewModel.getErrorNoData().addOnPropertyChangedCallback(errorListener);
			accountSummaryViewModel.getStatementofAccountSummaryOutput().addOnPropertyChangedCallback(goldListener);
			accountSummaryViewModel.getGoldTxnOutput().addOnPropertyChangedCallback(txnListener);
			accountSummaryViewModel.getDebitStatementOutput().addOnPropertyChangedCallback(debitListener);

			
			// Forces the layout binding and any other callbacks on the card item to re-read the
			// current value, even though it did not change.
			ObservableField cardData= cardDetailsViewModel.getCardItem();
			cardData.notifyChange();
			return binding.getRoot();//Fragment layout
		}

	/**
	 * Clears every row and container, hides header, footer and summary, and shows the empty layout
	 * with the "no term found" text.
	 */
	private void showEmptyState() {
		stepCounter = ((stepIndex + 0x4f)) %128;
		(binding.tableContainer).removeAllViews();
		binding.rowsContainer.removeAllViews();
		binding.rowsContainer.setVisibility(View.GONE);
		binding.emptyMessageText.setText(resources.getString(R.string.no_term_found));
		int statementSize = accountSummaryViewModel.getStatementAssetOutputListSize().get();
		boolean conditon = !(statementSize == -1);

		// The expression is 0 only when the size is -1, so the message is hidden only for -1. For
		// example, size 0 makes conditon true, the ternary gives 1, and the message stays visible.
		if ((!conditon ? 0 : 1) != 1) {
			(binding.emptyMessageText).setVisibility(View.GONE);
			stepIndex = (stepCounter + 103) % 128;
		} else
			binding.emptyMessageText.setVisibility(View.VISIBLE);
		binding.emptyStateLayout.setVisibility(View.VISIBLE);
		(binding.summaryLayout).setVisibility(View.GONE);


		binding.secondaryContainer.removeAllViews();
		binding.secondaryContainer.setVisibility(View.GONE);

	    binding.additionalContainer.removeAllViews();
		binding.additionalContainer.setVisibility(View.GONE);
		binding.footerBinding.footerLayout.setVisibility(View.GONE);
		binding.headerBinding.headerLayout.setVisibility(View.GONE);
}

	/**
	 * The view models outlive this view, so each callback is removed from the same observable it
	 * was added to in onCreateView. Otherwise a later change would touch a binding whose views are
	 * gone.
	 */
	@Override
	public void  onDestroyView()
	{
		Observable statementFileDir = accountSummaryViewModel.getStatementAssetOutputListSize();
		Observable.OnPropertyChangedCallback statListn = statementListener;
		statementFileDir.removeOnPropertyChangedCallback(statListn);


		Observable errorDir = accountSummaryViewModel.getErrorNoData();
		Observable.OnPropertyChangedCallback errListn = errorListener;
		errorDir.removeOnPropertyChangedCallback(errListn);

		Observable summaryDir = accountSummaryViewModel.getStatementofAccountSummaryOutput();
		Observable.OnPropertyChangedCallback goldListn = goldListener;
		summaryDir.removeOnPropertyChangedCallback(goldListn);

		Observable goldfileDir = accountSummaryViewModel.getGoldTxnOutput();
		Observable.OnPropertyChangedCallback goldTxnListener = txnListener;
		goldfileDir.removeOnPropertyChangedCallback(goldTxnListener);

		Observable debitDir = accountSummaryViewModel.getDebitStatementOutput();
		Observable.OnPropertyChangedCallback debitListn = debitListener;
		debitDir.removeOnPropertyChangedCallback(debitListn);
		// Drops the delayed show runnables posted by the callbacks, so none runs against a
		// destroyed view.
		handler.removeCallbacksAndMessages(null);

		super.onDestroyView();
	}

	/**
	 * Rebuilds the debit table from the view model's current debit statement and selected card.
	 * Every container is cleared first, then either rows are built or the 350 dp empty layout is
	 * shown. In both cases updateViews runs at the end.
	 */
	private void bindDebitStatement() {
		// Get debit statement data and card data from ViewModel
		DebitStatementAndCurrentTermInfoOutput debitStatement =
				accountSummaryViewModel
						.getDebitStatementOutput().get();
		CardItem selectedCard = accountSummaryViewModel
				.getCardItem()
				.get();

		// Detach a previously added content layout
		View previousContent = this.contentLayout;
		if (previousContent != null && previousContent.getParent() != null) {
			((ViewGroup) this.contentLayout.getParent()).removeView(this.contentLayout);
		}

		// Show content, hide pending/empty layouts
		binding.summaryLayout.setVisibility(View.GONE);
		(binding.tableContainer).removeAllViews();
		(binding.secondaryContainer).removeAllViews();
		(binding.secondaryContainer).setVisibility(View.GONE);
		(binding.additionalContainer).removeAllViews();
		binding.additionalContainer.setVisibility(View.GONE);
		binding.rowsContainer.removeAllViews();
		binding.emptyMessageText.setVisibility(View.GONE);
		binding.emptyStateLayout.setVisibility(View.GONE);
		(binding.footerBinding).footerLayout.setVisibility(View.GONE);
		binding.headerBinding.headerLayout.setVisibility(View.VISIBLE);
		(binding.rowsContainer).setVisibility(View.VISIBLE);

		// Check if there are any debit transactions
		messageText = "";
		// False for a null statement or an empty transaction list; the list itself is assumed
		// non-null when the statement exists.
		boolean hasDebitTransactions = debitStatement != null && !debitStatement.getDebitTransactions().isEmpty();

		if (hasDebitTransactions) {
			stepIndex = (stepCounter + 35) % 128;
			createFlatArrayBuilder(selectedCard, debitStatement);
		}
		else {
			boolean condition =loadingView != null;
			if (condition) {
				stepIndex = (stepCounter + 57) % 128;
				View currentLoading = loadingView;
			}

			// Set default message for debit cards
			String setDefMsg = selectedCard.getCardType();
			// Only card type "D" sets the message text, and selectedCard must be non-null here.
			// Other types keep whatever text emptyMessageText last had, such as the "no term
			// found" string from showEmptyState.
			boolean isCardType = setDefMsg.equals("D");

			if (isCardType) {

					int leftveroject = 33;
					stepCounter = (stepIndex + leftveroject) % 128;
					boolean conditin =  (stepCounter % 2 != 0 ? 1 : 0) == 1;

					{

						// An even counter value fails deliberately after setting the text.
						if (conditin) {
							binding.emptyMessageText.setText(resources.getString(R.string.no_transaction_found));
						} else {
							binding.emptyMessageText.setText(resources.getString(R.string.no_transaction_found));
							int iofLeftOver = 9;
							iofLeftOver = iofLeftOver / 0;
						}
					}
				}

			// Show message view
			binding.emptyMessageText.setVisibility(View.VISIBLE);

			// Adjust layout params
			binding.emptyStateLayout.setVisibility(View.VISIBLE);
			(binding.summaryLayout).setVisibility(View.GONE);

			// The cast assumes emptyStateLayout sits in a LinearLayout; the height is fixed at 350
			// dp, converted to pixels for the current screen.
			LinearLayout.LayoutParams layoutViewGroup =
					(LinearLayout.LayoutParams) binding.emptyStateLayout.getLayoutParams();
			layoutViewGroup.height = DisplayUtils.dpToPx(350);
			binding.emptyStateLayout.setLayoutParams(layoutViewGroup);
			binding.emptyStateLayout.setBackgroundColor(android.graphics.Color.parseColor("#FFFFFF"));

			// Hide secondary containers
			binding.headerBinding.headerLayout.setVisibility(View.GONE);
			(binding.rowsContainer).setVisibility(View.GONE);
		}

		// Refresh UI elements
		updateViews();
	}

	/** A row view shown while a table is loading; none is created yet. */
	private View loadingView;

	/**
	 * Static accessors let the anonymous callbacks and runnables reach the fragment's private
	 * state through an explicit instance.
	 */
	static VMAccountSummary getAccountSummary(AccountSummaryTxnTableFragment fragment) {
		return fragment.accountSummaryViewModel;
	}

	static Handler getHandler(AccountSummaryTxnTableFragment fragment) {
		return fragment.handler;
	}

	/** Marks that the view model answered, so the table stops waiting for data. */
	static void handleDataArrived(AccountSummaryTxnTableFragment fragment) {
		fragment.isLoaded = true;
		fragment.isLoading = false;
	}

	/** No statement or an error: the table shows its empty state. */
	static void refreshCardViews(AccountSummaryTxnTableFragment fragment) {
		fragment.showEmptyState();
	}

	/**
	 * Only clears the containers and hides the empty-state views; showing the header and rows is
	 * left to showStatementViews after the delay.
	 */
	static void resetStatementViews(AccountSummaryTxnTableFragment fragment) {
		AccountSummaryTxnTableBinding b = fragment.binding;
		b.tableContainer.removeAllViews();
		b.rowsContainer.removeAllViews();
		b.secondaryContainer.removeAllViews();
		b.additionalContainer.removeAllViews();
		b.emptyStateLayout.setVisibility(View.GONE);
		b.emptyMessageText.setVisibility(View.GONE);
	}

	/**
	 * Fills the rows with the statement's transactions: the gold transactions when they were
	 * loaded, else the transactions of the account summary.
	 */
	static void bindStatementViews(AccountSummaryTxnTableFragment fragment) {
		// Gold transactions win whenever they are present, even if a statement list also exists.
		// For example, 2 gold and 5 statement transactions give 2 rows; with neither, rowCount
		// stays 0.
		VMAccountSummary summary = fragment.accountSummaryViewModel;
		GoldTxnOutput gold = summary.getGoldTxnOutput().get();
		StatementofAccountSummaryOutput statement = summary.getStatementofAccountSummaryOutput().get();
		fragment.rowCount = 0;
		if (gold != null && gold.getGoldTransactions() != null) {
			for (GoldTransaction trx : gold.getGoldTransactions()) {
				fragment.addRow(trx.getTransactionDate(), trx.getTransactionExplanationText(), trx.getTransactionAmount());
			}
		} else if (statement != null && statement.getTransList() != null) {
			for (StatementAccountSummaryOutput trx : statement.getTransList()) {
				fragment.addRow(trx.getTransactionDate(), trx.getExplanationText(), trx.getTransactionAmount());
			}
		}
	}

	/**
	 * Runs 100 ms after the rows were bound. A count of 0 falls back to the empty state, and the
	 * early return keeps the header from showing over it.
	 */
	static void showStatementViews(AccountSummaryTxnTableFragment fragment) {
		AccountSummaryTxnTableBinding b = fragment.binding;
		if (fragment.rowCount == 0) {
			fragment.showEmptyState();
			return;
		}
		b.headerBinding.headerLayout.setVisibility(View.VISIBLE);
		b.rowsContainer.setVisibility(View.VISIBLE);
		b.summaryLayout.setVisibility(View.GONE);
		fragment.updateViews();
	}

	/**
	 * Static entry point used by debitListener's delayed runnable.
	 */
	static void showDebitViews(AccountSummaryTxnTableFragment fragment) {
		fragment.bindDebitStatement();
	}

	/** One row a debit transaction of the selected card. */
	private void createFlatArrayBuilder(CardItem card, DebitStatementAndCurrentTermInfoOutput statement) {
		// The rows container was already cleared by bindDebitStatement, so resetting the count
		// keeps it in step with the visible rows.
		rowCount = 0;
		for (DebitTransaction trx : statement.getDebitTransactions()) {
			addRow(trx.getTransactionDate(), trx.getMerchantName(), trx.getTransactionAmount());
		}
	}

	/**
	 * Builds one horizontal row: the left text gets width 0 with weight 1, so it takes the
	 * remaining space and the amount wraps at the right end.
	 */
	private void addRow(String date, String explanation, BigDecimal amount) {
		LinearLayout row = new LinearLayout(getContext());
		row.setOrientation(LinearLayout.HORIZONTAL);
		TextView text = new TextView(getContext());
		// The date and explanation are joined by two spaces, and null parts are dropped. For
		// example, "01.02" and "Market" give "01.02  Market", and a null date gives just "Market".
		text.setText((date == null ? "" : date + "  ") + (explanation == null ? "" : explanation));
		row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		TextView value = new TextView(getContext());
		// toPlainString avoids exponent notation, so an amount of 1E+3 shows as "1000"; a null
		// amount leaves the cell empty.
		value.setText(amount == null ? "" : amount.toPlainString());
		row.addView(value);
		binding.rowsContainer.addView(row);
		rowCount++;
	}

	/** Lays the table out again once its rows changed. */
	private void updateViews() {
		binding.rowsContainer.requestLayout();
		isFirstLoad = false;
	}
}
