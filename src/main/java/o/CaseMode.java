package o;

import java.util.Locale;

/**
 * CaseMode defines how keys are normalized.
 */
public final class CaseMode {

	/**
	 * Keep keys in their given case and leave options untouched.
	 */
	public static final CaseMode PRESERVE = new CaseMode(true, true);

	/**
	 * Lowercase keys and normalize options.
	 */
	public static final CaseMode LOWERCASE = new CaseMode(false, false);

	/**
	 * Whether keys keep their case
	 */
	final boolean keepCase;

	/**
	 * Whether options are left untouched by {@link #applyOptions}.
	 */
	public final boolean ignoreOptions;

	private CaseMode(boolean k, boolean o) {
		keepCase = k;
		ignoreOptions = o;
	}

	/**
	 * Convert key to agreed capitalization
	 * @param key key to convert
	 * @return converted key
	 */
	public final String normalize(String key) {
		// Trimming always applies. LOWERCASE additionally lowercases with Locale.ENGLISH, so
		// results do not depend on the device locale.
		String tag = key.trim();
		if (!keepCase) {
			tag = trimAndLowercase(key);
		}
		return tag;
	}

	/**
	 * Normalize the options unless ignoreOptions is {@code true}.
	 * @param options options to normalize, may be {@code null}
	 * @return the given options
	 */
	final org.jsoup.nodes.Attributes applyOptions(org.jsoup.nodes.Attributes options) {
		// A null options object is returned as is. PRESERVE leaves options unchanged.
		if (options != null && !ignoreOptions) {
			options.normalize();
		}
		return options;
	}

	/**
	 * Trim and lowercase the given parameter
	 * @param stringToConvert string to convert
	 * @return The trimmed lowercased string
	 */
	static String trimAndLowercase(String stringToConvert) {
		// A null argument throws NullPointerException here.
		String outTool = stringToConvert.trim();
		if (outTool != null)
			outTool = outTool.toLowerCase(Locale.ENGLISH);
		else
			outTool = "";
		return outTool;
	}
}
