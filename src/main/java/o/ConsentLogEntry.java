package o;

/**
 * Entry with a position, a tag and a message.
 */
public final class ConsentLogEntry {
	private int position;
	@Override
	public final String toString() {
		// Renders as "<tag>: message", for example "<net>: timeout".
		return new StringBuilder().append("<").append(tag ).append(">: ").append(message).toString();
	}

	/**
	 * Message to show.
	 */
	private String message;

	/**
	 * Type specifier
	 */
	private String tag;

	/**
	 * Create new entry from a raw string.
	 * @param consentStatusList source of position and tag
	 * @param m message
	 */
	ConsentLogEntry(setTotalRewardList consentStatusList, String m) {
		// Position is the sum of the two offsets of the source.
		this.position = consentStatusList.initViewTreeOwners + consentStatusList.RemoteActionCompatParcelizer;
		this.tag = consentStatusList.addOnContextAvailableListener();
		this.message = m;
	}

	/**
	 * Create new entry from a message looking like {@code String.format}. The
	 * message is formatted right away.
	 * @param consentStatusList source of position and tag
	 * @param format format string
	 * @param args format arguments
	 */
	ConsentLogEntry(setTotalRewardList consentStatusList, String format, Object... args) {
		this.position = consentStatusList.initViewTreeOwners + consentStatusList.RemoteActionCompatParcelizer;
		this.tag = consentStatusList.addOnContextAvailableListener();
		// Formatting happens now with the default locale. A bad format or argument mix throws
		// IllegalFormatException from the constructor.
		this.message = String.format(format, args);
	}
}
