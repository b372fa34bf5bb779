package com.obnerio;

import com.obnerio.peacestarter.Forest;

/**
 * Brainwaves' Theta Waves: a Forest sound screen with its own track.
 */
public class Theta extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/brainwaves/theta-waves.mp3";
	}
}
