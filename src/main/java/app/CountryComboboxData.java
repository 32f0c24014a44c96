/*
 * Serializable holder for a combo box's title, label, selected key and value, plus its option
 * lists. Every setter stores the reference it receives, so later changes to a passed list show
 * through here.
 */
package app;

import java.io.Serializable;
import java.util.ArrayList;

public final class CountryComboboxData implements Serializable {
	public ArrayList<ComboboxOption> items;
	public ArrayList<ComboboxOption> defaultItems;
	public String title;
	public String label;
	public String key;
	public String value;
	public final void setKey(String str) {
		this.key = str;
	}
	public final void setTitle(String str) {
		this.title = str;
	}
	public final void setDefaultItems(ArrayList<ComboboxOption> arrayList) {
		this.defaultItems = arrayList;
	}
	public final void setLabel(String str) {
		this.label = str;
	}
	public final void setValue(String str) {
		this.value = str;
	}
	public final void setItems(ArrayList<ComboboxOption> arrayList) {
		this.items = arrayList;
	}
}
