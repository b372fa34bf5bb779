package com.obnerio.peacestarter;

/**
 * Meditation Music's Wind: a Forest sound screen with its own track.
 */
public class Wind extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/music/wind.mp3";
	}
}
