package com.obnerio.peacestarter;

/**
 * Calm Now's Peace, Calm and Memories: a Playlist page screen with its own page.
 */
public class Peacecalm extends Playlist {

	@Override
	protected String page() {
		return "https://peaceblog.example/relaxmusic/peace-calm-and-memories/";
	}
}
