package com.obnerio.peacestarter;

/**
 * Meditation Music's Green: a Forest sound screen with its own track.
 */
public class Green extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/music/green.mp3";
	}
}
