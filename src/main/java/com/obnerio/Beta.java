package com.obnerio;

import com.obnerio.peacestarter.Forest;

/**
 * Brainwaves' Beta Waves: a Forest sound screen with its own track.
 */
public class Beta extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/brainwaves/beta-waves.mp3";
	}
}
