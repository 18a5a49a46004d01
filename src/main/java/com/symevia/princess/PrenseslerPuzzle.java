package com.symevia.princess;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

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

	@Override
	public void setScreen(Screen screen) {
		// libGDX's Game only hides the screen it replaces. Every move builds a new screen, so the
		// old one is never shown again and is disposed here.
		Screen eskiEkran = getScreen();
		super.setScreen(screen);
		if (eskiEkran != null) {
			eskiEkran.dispose();
		}
	}

}
