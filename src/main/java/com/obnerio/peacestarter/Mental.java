package com.obnerio.peacestarter;

/**
 * Guided Meditation's Mental Noting: a Forest sound screen with its own track.
 */
public class Mental extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/guided/mental-noting.mp3";
	}
}
