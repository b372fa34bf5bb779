package com.pelvilia.util;

/**
 * Stand-in for the billing client's purchase: the product bought.
 */
public class Purchase {
	private final String sku;

	Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
