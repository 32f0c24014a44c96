/*
 * Holds one lazily created, process-wide map from string keys to label and value pairs, and
 * returns the value for a key.
 */
package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import java.util.HashMap;

public class DisclaimerRegistry {

	private static DisclaimerRegistry instance;
	final class Disclaimer {
		String value;
		String label;
	}

	public static DisclaimerRegistry getInstance() {
		// The class-wide lock ensures two threads racing on first use share one instance.
		synchronized (DisclaimerRegistry.class) {
			if (instance == null) {
				instance = new DisclaimerRegistry();
			}
			return instance;
		}
	}

	private HashMap<String, Disclaimer> entries = new HashMap<String, Disclaimer>();

	public static String getValue(String key) {
		DisclaimerRegistry instance = DisclaimerRegistry.getInstance();
		Disclaimer userKey = instance.entries.get(key);
		if (userKey != null) {

			if (GBApplication.isLogEnabled()) {
				String value = userKey.value;
				String label = userKey.label;
			}

			return userKey.value;
		}
		// Unknown keys yield null, so callers must handle a missing entry.
		return null;
	}

	private DisclaimerRegistry() {
	}
}
