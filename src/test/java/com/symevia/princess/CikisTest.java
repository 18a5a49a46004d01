package com.symevia.princess;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

/** Ends the game, so it stands alone: every test class runs in a JVM of its own. */
public class CikisTest {

	@Test
	public void menudeBackTusuOyunuKapatir() throws InterruptedException {
		Oyun.baslat();
		Oyun.menu();
		Oyun.calistir(() -> Gdx.input.getInputProcessor().keyDown(Keys.BACK));
		Oyun.oyunThread.join(10000);
		assertFalse(Oyun.oyunThread.isAlive());
	}
}
