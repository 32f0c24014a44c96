/*
 * Process-wide singleton over PaymentAmountManager that adds a ProductSequence built from the
 * config, the payment settings, the version info and the config callback. init creates the
 * instance once under the class lock and sets its target class; later calls change nothing,
 * whatever arguments they pass.
 */
package app;

public class PaymentFlagManager extends PaymentAmountManager
{
	private static PaymentFlagManager instance;
	private ProductSequence productSequence;
	
	private PaymentFlagManager(final android.app.Application application, final ProvisioningMode provisioningMode, final PaymentSettings currencyCode3, final String s, final Class<?> cls, final Class<?> clazz) {
		super(application, provisioningMode, cls, clazz);
		final SdkConfig config = super.getConfig();
		final AppVersionInfo tokenizationType = this.getTokenizationType();
		final RequestCallback callback = super.getConfig().callback;
		this.productSequence = new ProductSequence(config, currencyCode3, tokenizationType, callback);
	}
	
	public static void init(final android.app.Application application, final ProvisioningMode provisioningMode, final PaymentSettings currencyCode3, final String s, final Class<?> cls, final Class<?> clazz, final Class<?> targetClass) {
		synchronized (PaymentFlagManager.class) {
			if (PaymentFlagManager.instance == null) {
				PaymentFlagManager.instance = new PaymentFlagManager(application, provisioningMode, currencyCode3, s, cls, clazz);
				PaymentFlagManager.instance.setTargetClass(targetClass);
			}
		}
	}
	
	public static PaymentFlagManager getInstance() {
		synchronized (PaymentFlagManager.class) {
			return PaymentFlagManager.instance;
		}
	}
	
	/**
	 * Reads the instance without the lock or a null check, so init must have run first.
	 */
	public static ProductSequence getProductSequence() {
		return PaymentFlagManager.instance.productSequence;
	}
}
