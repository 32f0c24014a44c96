/*
 * Assembles the payment SDK's shared setup on construction: an SdkConfig with context holder,
 * started service, invoice check, three stores and commission handler, with the context holder and
 * an operations object also published to static holders. It then wires a ServiceRequestHandler
 * from the config and registers an ActivityTracker for activity lifecycle callbacks. Load
 * frequency and load number start as default implementations and can be replaced; other getters
 * expose the config, its stores, the handler, the context and a target class set later.
 */
package app;

import android.content.pm.PackageManager;
import android.os.Build;

class PaymentAmountManager
{
	private LoadFreq loadFreq;
	private LoadNumber loadNumber;
	private SdkConfig config;
	private ServiceRequestHandler serviceRequest;
	private Class<?> targetClass;
	private android.content.Context context;
	private PaymentAmountManager.ProvisioningMode mode;
	private ActivityTracker lifecycleCallbacks;
	
	PaymentAmountManager(final android.app.Application application, final PaymentAmountManager.ProvisioningMode mode, final Class<?> cls, final Class<?> clazz) {
		this.loadFreq = new DefaultLoadFreq();
		this.loadNumber = new DefaultLoadNumber();
		this.context = (android.content.Context)application;
		final SdkConfig spModelProvider = new SdkConfig();
		ContextHolderRegistry.holder = spModelProvider.contextHolder = new AppContextHolder(application);
		OperationsHolder.operations = new InvoicePaymentAndContractOperationsWithHeaderInput();
		spModelProvider.application = application;
		(spModelProvider.service = ServiceFactory.create()).start();
		spModelProvider.invoiceCheck = new InvoiceControlPartsCheckWithHeaderInput();
		spModelProvider.sequenceStore = StoreFactory.create(application);
		spModelProvider.bankCodeStore = StoreFactory.create(application);
		spModelProvider.accountStore = StoreFactory.create(application);
		spModelProvider.commissionHandler = DefaultCommissionHandler.INSTANCE;
		this.config = spModelProvider;
		this.mode = mode;
		// Below API 19 the second activity class is dropped, so RequestTarget receives null in its
		// place.
		final Class<?> activityClass = (Build.VERSION.SDK_INT < 19) ? null : clazz;
		// The callback is never assigned in this constructor, so whatever SdkConfig holds by
		// default is passed on.
		final RequestCallback callback = this.getConfig().callback;
		final CommissionHandler commissionHandler = this.getConfig().commissionHandler;
		final ContractSequence sequenceStore = this.config.sequenceStore;
		final RequestTarget requestTarget = new RequestTarget(this.getContext(), this.config.sequenceStore, activityClass, cls);
		this.serviceRequest = new ServiceRequestHandler(callback, commissionHandler, sequenceStore, requestTarget);
		this.lifecycleCallbacks = new ActivityTracker();
		application.registerActivityLifecycleCallbacks((android.app.Application.ActivityLifecycleCallbacks)this.lifecycleCallbacks);
	}
	
	/**
	 * Label and identifier are empty and the version is the app's own versionName; if the package
	 * lookup fails, "1.0" is used.
	 */
	public AppVersionInfo getTokenizationType() {
		final AppVersionInfo tokenizationType = new AppVersionInfo();
		tokenizationType.label = "";
		tokenizationType.identifier = "";
		try {
			tokenizationType.versionName = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
		}
		catch (final PackageManager.NameNotFoundException ex) {
			tokenizationType.versionName = "1.0";
		}
		return tokenizationType;
	}
	
	public enum ProvisioningMode
	{
		McbpV1,
		Mdes;
	}
	
	public android.content.Context getContext() {
		return this.context;
	}
	
	public ServiceRequestHandler getServiceRequest() {
		return this.serviceRequest;
	}
	
	/**
	 * Package-private; the subclass's init sets it right after construction.
	 */
	final void setTargetClass(final Class<?> targetClass) {
		this.targetClass = targetClass;
	}
	
	public Class<?> getTargetClass() {
		return this.targetClass;
	}
	
	public LoadFreq getLoadFreq() {
		return this.loadFreq;
	}
	
	public void setLoadFreq(final LoadFreq loadFreq) {
		this.loadFreq = loadFreq;
	}
	
	public LoadNumber getLoadNumber() {
		return this.loadNumber;
	}
	
	public void setLoadNumber(final LoadNumber loadNumber) {
		this.loadNumber = loadNumber;
	}
	
	public SdkConfig getConfig() {
		return this.config;
	}
	
	public BankCodeStore getBankCode() {
		return this.getConfig().bankCodeStore;
	}
	
	public ContractSequence getSequenceNumber() {
		return this.getConfig().sequenceStore;
	}
}
