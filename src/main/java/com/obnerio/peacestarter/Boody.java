package com.obnerio.peacestarter;

/**
 * Guided Meditation's Body Scan: a Forest sound screen with its own track.
 */
public class Boody extends Forest {

	@Override
	protected String track() {
		return "https://peaceblog.example/guided/body-scan.mp3";
	}
}
