package com.symevia.princess;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop launcher: the game in an 800x480 window, the size every screen's stage and camera use.
 */
public class Main {

	public static void main(String[] args) {
		new LwjglApplication(new PrenseslerPuzzle(), ayarlar());
	}

	static LwjglApplicationConfiguration ayarlar() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Prensesler Puzzle";
		config.width = 800;
		config.height = 480;
		// The puzzle screens clear the screen through GL20.
		config.useGL20 = true;
		return config;
	}

}
