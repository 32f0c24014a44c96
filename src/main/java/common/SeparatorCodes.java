package common;

import java.util.Arrays;

public final class SeparatorCodes {

	/**
	 * Holds the same bytes as CODE_001. separatorFor compares by content, so either array matches.
	 */
	static final byte [] CODE_001_ALT = {0x30, 0x30, 0x31, 0x00};


	static final byte [] CODE_005 = {0x30, 0x30, 0x35, 0x00};


	static final byte [] CODE_001 = {0x30, 0x30, 0x31, 0x00};


	static final byte [] CODE_002 = {0x30, 0x30, 0x32, 0x00};


	static final byte [] CODE_009 = {0x30, 0x30, 0x39, 0x00};


	static final byte [] CODE_010 = {0x30, 0x31, 0x30, 0x00};


	static final byte [] CODE_015 = {0x30, 0x31, 0x35, 0x00};


	/**
	 * @param msgNo Code to look up.
	 *
	 * @return      ":" for the codes 001 and 005, "!" for any other code.
	 */
	static String separatorFor(byte [] msgNo)
	{
		// The comparison checks length and every byte. A null code matches neither array and gets
		// "!".
		return Arrays.equals(msgNo, CODE_001) || Arrays.equals(msgNo, CODE_005) ? ":" : "!";
	}
}
