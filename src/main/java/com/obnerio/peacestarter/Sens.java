package com.obnerio.peacestarter;

/**
 * Guided Meditation's The Senses: a Forest sound screen with its own track.
 */
public class Sens extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/guided/senses.mp3";
	}
}
