package com.obnerio.peacestarter;

/**
 * Meditation Music's Rain: a Forest sound screen with its own track.
 */
public class Rainmeditation extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/music/rain.mp3";
	}
}
