package com.obnerio.peacestarter;

/**
 * Meditation Music's Ocean: a Forest sound screen with its own track.
 */
public class Ocean extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/music/ocean.mp3";
	}
}
