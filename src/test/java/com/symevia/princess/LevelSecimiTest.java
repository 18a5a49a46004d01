/*
 * Checks level choice on the live menu: a tap on box 0 opens SarikizPuzzle, then drags begun on
 * box 4 scroll the row until box 9's centre is at x 700 or less, and a tap there opens
 * SaskinlikPuzzle.
 */
package com.symevia.princess;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

public class LevelSecimiTest {

	@Test
	public void kutuyaDokunmakOnunPuzzleiniAcarSurukleyisSatiriKaydirir() {
		Oyun.baslat();
		MenuEkrani menu = Oyun.menu();
		Oyun.dokun(Oyun.orta(Oyun.kutu(menu, 0)));
		assertSame(SarikizPuzzle.class, Oyun.ekran().getClass());

		MenuEkrani yeniMenu = Oyun.menu();
		LevelKutu sonKutu = Oyun.kutu(yeniMenu, 9);
		// kutu() reads boxes from their parent row, and the row's parent is cast to the ScrollPane
		// whose scroll is checked.
		ScrollPane scroll = (ScrollPane) sonKutu.getParent().getParent();
		// A drag that starts on a box scrolls the row and opens nothing.
		for (int surukleyis = 0; surukleyis < 5 && Oyun.orta(sonKutu).x > 700; surukleyis++) {
			Vector2 baslangic = Oyun.orta(Oyun.kutu(yeniMenu, 4));
			Oyun.bas(baslangic.x, baslangic.y);
			for (int adim = 1; adim <= 10; adim++) {
				// Ten 60-pixel steps carry the touch 600 to the left, far enough to be a drag.
				Oyun.surukle(baslangic.x - 60 * adim, baslangic.y);
			}
			Oyun.birak(baslangic.x - 600, baslangic.y);
			assertSame(yeniMenu, Oyun.ekran());
			assertTrue(Oyun.al(scroll::getScrollX) > 0);
			// Ninety frames let the row settle before the loop reads box 9's centre again, for at
			// most five passes.
			Oyun.kare(90);
		}
		Oyun.dokun(Oyun.orta(sonKutu));
		assertSame(SaskinlikPuzzle.class, Oyun.ekran().getClass());
	}
}
