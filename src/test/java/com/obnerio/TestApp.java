package com.obnerio;

import android.app.Application;

import com.koushikdutta.ion.Ion;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part in tests and the start: every stream and raw file plays as a minute of sound,
 * and Ion's requests go to a proxy on this machine that answers none.
 */
public class TestApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
		Ion.getDefault(this).configure().proxy("127.0.0.1", 1);
		Ion.getDefault(this).configure().proxySecure("127.0.0.1", 1);
	}
}
