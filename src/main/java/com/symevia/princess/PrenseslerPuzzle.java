package com.symevia.princess;

import com.badlogic.gdx.Game;

/**
 * The game: loads the assets, then opens the menu.
 */
public class PrenseslerPuzzle extends Game {

	@Override
	public void create() {
		// Every screen reads Assets in its constructor, so loading comes first.
		Assets.yukle();
		setScreen(new MenuEkrani(this));
	}

}
