package com.obnerio.peacestarter;

/**
 * Meditation Music's Piano: a Forest sound screen with its own track.
 */
public class Piano extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/music/piano.mp3";
	}
}
