package com.obnerio.peacestarter;

/**
 * Guided Meditation's Loving-Kindness: a Forest sound screen with its own track.
 */
public class Loving extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/guided/loving-kindness.mp3";
	}
}
