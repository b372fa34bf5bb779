package com.obnerio.peacestarter;

/**
 * The home screen's Gift Shop: a Playlist page screen with its own page.
 */
public class GiftShop extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/gift-shop/";
	}
}
