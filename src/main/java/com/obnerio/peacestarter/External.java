package com.obnerio.peacestarter;

/**
 * Guided Meditation's External Sounds: a Forest sound screen with its own track.
 */
public class External extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/guided/external-sounds.mp3";
	}
}
