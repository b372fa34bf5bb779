package com.obnerio;

import com.obnerio.peacestarter.Forest;

/**
 * Brainwaves' Alpha Waves: a Forest sound screen with its own track.
 */
public class Alpha extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/brainwaves/alpha-waves.mp3";
	}
}
