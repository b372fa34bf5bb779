package com.obnerio.peacestarter;

/**
 * Guided Meditation's Watching Thoughts: a Forest sound screen with its own track.
 */
public class Thought extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/guided/thoughts.mp3";
	}
}
