/*
 * Gson-mapped holder for three strings, each keyed in JSON by its own field name.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class PaymentItem {

	@SerializedName("groupName")
	String groupName;

	@SerializedName("itemName")
	String itemName;

	@SerializedName("itemValue")
	String itemValue;

}
