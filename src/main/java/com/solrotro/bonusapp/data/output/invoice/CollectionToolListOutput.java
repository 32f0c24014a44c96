/*
 * Wraps the list of CollectionToolListItem rows. The same list reference is stored and returned,
 * so a change made through the getter is seen by the holder, and the list is null until it is set.
 */
package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.util.List;

public class CollectionToolListOutput implements Serializable {

	private List<CollectionToolListItem> collectionToolList;

	public List<CollectionToolListItem> getCollectionToolList() {
		return collectionToolList;
	}

	public void setCollectionToolList(List<CollectionToolListItem> collectionToolList) {
		this.collectionToolList = collectionToolList;
	}

}
