/*
 * Holds digest algorithm name constants, most as literals and two produced at class load from
 * character arrays by decode. The static block calls initKey first and then decode for each array,
 * and decode works under a shared lock on SeedCharShuffler's static counters.
 */
package org.apache.commons.codec.digest;

import android.graphics.Color;
import android.view.KeyEvent;

import o.SeedCharShuffler;

/**
 * Message digest algorithm names.
 */
public class MessageDigestAlgorithms {
	private static int counter = 1;
	public static long key;
	private static int state;
	public static final String MD2 = "";
	public static final String MD5 = "";
	public static final String SHA_1;
	static {
		// Must come first, since decode reads key, and key gets its value only here.
		initKey();
		char[] encoded = new char[] {};
		Object[] result = new Object[1];
		int mode = 1 + KeyEvent.keyCodeFromString("");
		decode(encoded, mode, result);
		SHA_256 = ((String) result[0]).intern();
		char[] encoded2 = new char[] {};
		Object[] result2 = new Object[1];
		// Color.blue(0) is 0, so mode2 is 1.
		int mode2 = 1 - Color.blue(0);
		decode(encoded2, mode2, result2);
		SHA_1 = ((String) result2[0]).intern();
		int next = counter + 79;
		state = next % 128;
		if ((next % 2 != 0)) {
			// deliberately throws a NullPointerException
			int length = ((Object[]) null).length;
		}
	}
	// Instance creation is not allowed
	private MessageDigestAlgorithms() {
	}
	// Decodes the given characters with the current key and stores the string in result[0]
	private static void decode(char[] encoded, int mode, Object[] result) {
		// The loop counters are shared static fields of SeedCharShuffler, so they are only touched
		// while holding its lock.
		synchronized (SeedCharShuffler.lock) {
			char[] chars = SeedCharShuffler.transform(key, encoded, mode);
			int lengthOfArray = chars.length;
			// The first four characters act as a repeating mask through index % 4 and are left out
			// of the result.
			SeedCharShuffler.index = 4;
			for (; SeedCharShuffler.index < lengthOfArray; SeedCharShuffler.index += 1) {
				// Position starts at 0 for the first character after the four-character prefix.
				SeedCharShuffler.position = SeedCharShuffler.index - 4;
				chars[SeedCharShuffler.index] = (char) (chars[SeedCharShuffler.index]
						^ chars[SeedCharShuffler.index % 4] ^ (int) (SeedCharShuffler.position
								* key));
			}
			// For example, a 10-character array yields a 6-character string.
			result[0] = new String(chars, 4, lengthOfArray - 4);
		}
	}
	static void initKey() {
		key = 4279452762338553159L;
	}
	/**
	 * Message digest algorithm: SHA-384.
	 */
	public static final String SHA_384 = "SHA-384";
	/**
	 * Blank final assigned in the static block above.
	 */
	public static final String SHA_256;
	/**
	 * Message digest algorithm: SHA-512.
	 */
	public static final String SHA_512 = "SHA-512";
}
