package com.pelvilia.util;

import java.util.Set;

/**
 * Stand-in for the billing client's inventory: the products owned.
 */
public class Inventory {
	private final Set<String> owned;

	Inventory(Set<String> owned) {
		this.owned = owned;
	}

	public boolean hasPurchase(String sku) {
		return owned.contains(sku);
	}
}
