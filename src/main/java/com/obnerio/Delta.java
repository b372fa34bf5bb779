package com.obnerio;

import com.obnerio.peacestarter.Forest;

/**
 * Brainwaves' Delta Waves: a Forest sound screen with its own track.
 */
public class Delta extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/brainwaves/delta-waves.mp3";
	}
}
