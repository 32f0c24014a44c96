/*
 * Empty ArrayList of ConsentLogEntry items carrying two indexes that start at zero.
 */
package o;

import java.util.ArrayList;

public final class ConsentStatusList extends ArrayList<ConsentLogEntry> {

	private final int primaryIndex;
	
	final int secondaryIndex;

	ConsentStatusList() {
		super(0);
		primaryIndex = 0;
		secondaryIndex = 0;
	}
}
