/*
 * Plays the puzzles through the harness: a piece dropped on another slot or half off its own stays
 * loose, and an exact drop snaps it. Solving each level and pressing its forward button walks all
 * ten in order back to the menu with no meshes left over. A solved puzzle lets fourteen balloons
 * rise, and a tapped one pops. Back buttons open the left neighbour, or the menu from level 0.
 */
package com.symevia.princess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class PuzzleCozmeTest {

	@Test
	public void parcaKendiYuvasinaOturur_baskaYuvadaKalir() {
		Oyun.baslat();
		Oyun.dokun(Oyun.orta(Oyun.kutu(Oyun.menu(), 1)));
		Screen dans = Oyun.ekran();
		assertSame(DansPuzzle.class, dans.getClass());
		List<Parca> liste = Oyun.alan(dans, "liste");
		// The last piece in the list is the top one, the same piece coz moves first.
		Parca ust = liste.get(liste.size() - 1);

		// Dropped on another piece's slot it stays where it was dropped, and can be picked up again.
		SiraliRectangle baskaYuva = Oyun.yuva(dans, liste.get(0));
		Oyun.tasi(ust, baskaYuva);
		Oyun.kare(1);
		assertFalse(ust.yerlestiMi);
		assertTrue(Oyun.al(() -> ust.controlRectangle.getCenter(new Vector2())).epsilonEquals(baskaYuva.getCenter(new Vector2()), 1));
		// A loose piece keeps scale 0.6; only a snapped piece is drawn at 1, as checked below.
		assertEquals(0.6f, ust.scale, 0f);

		// Dropped half off its own slot, its control rectangle is not inside it: no snap either.
		SiraliRectangle yuva = Oyun.yuva(dans, ust);
		// The target is the slot moved down by half its height, so tasi centres the control
		// rectangle half below the slot.
		Oyun.tasi(ust, new Rectangle(yuva).setY(yuva.y - yuva.height / 2));
		assertFalse(Oyun.al(() -> ust.yerlestiMi));

		Oyun.tasi(ust, yuva);
		assertTrue(Oyun.al(() -> ust.yerlestiMi));
		// Snapping puts position exactly on finalPosition, compared with Vector2 equals.
		assertEquals(ust.finalPosition, Oyun.al(() -> ust.position.cpy()));
		assertEquals(1f, ust.scale, 0f);
		// One placed piece does not finish the level; coz places the rest and asserts isFinished.
		assertFalse(Oyun.bittiMi(dans));

		Oyun.coz(dans);
		for (Parca parca : liste) {
			assertEquals(parca.finalPosition, parca.position);
		}
	}

	@Test
	public void tumPuzzlelerIleriButonlariylaCozulerekGezilir() {
		Oyun.baslat();
		MenuEkrani menu = Oyun.menu();
		// Counted while the menu is the only screen alive, as the baseline for the end.
		int meshler = Oyun.meshSayisi();
		Oyun.dokun(Oyun.orta(Oyun.kutu(menu, 0)));
		for (Class<?> sinif : Arrays.asList(SarikizPuzzle.class, DansPuzzle.class, SarilmaPuzzle.class,
				SelfiePuzzle.class, SusluPuzzle.class, TuzakPuzzle.class, YemekPuzzle.class,
				HazirlikPuzzle.class, ArkadaslarPuzzle.class, SaskinlikPuzzle.class)) {
			Screen ekran = Oyun.ekran();
			assertSame(sinif, ekran.getClass());
			Oyun.coz(ekran);
			// The last level's forward button leads back to the menu, as the assert after the loop
			// expects.
			Oyun.butonaBas(ekran, "ileriButon");
		}
		assertSame(MenuEkrani.class, Oyun.ekran().getClass());
		// Each screen left behind has given back its batch and stage.
		assertEquals(meshler, Oyun.meshSayisi());
	}

	@Test
	public void bitenPuzzleOnDortBalonSalar_dokunulanPatlar() {
		Oyun.baslat();
		Oyun.dokun(Oyun.orta(Oyun.kutu(Oyun.menu(), 0)));
		Screen sarikiz = Oyun.ekran();
		Oyun.coz(sarikiz);
		Array<Balonlar> balonlar = Oyun.alan(sarikiz, "balonlarListe");
		Oyun.kare(1);
		// One frame after solving, fourteen balloons exist, each still below the screen with y
		// under 0.
		assertEquals(14, (int) Oyun.al(() -> balonlar.size));
		Balonlar balon = Oyun.al(() -> {
			for (Balonlar b : balonlar) {
				assertTrue(b.position.y < 0);
				// The balloon picked has x between 150 and 600.
				if (b.position.x > 150 && b.position.x < 600) {
					return b;
				}
			}
			return null;
		});
		float ilkY = Oyun.al(() -> balon.position.y);
		Oyun.kare(5);
		// Five frames later the count is unchanged and the balloon has risen.
		assertEquals(14, (int) Oyun.al(() -> balonlar.size));
		assertTrue(Oyun.al(() -> balon.position.y) > ilkY);

		// Waits until the balloon is on screen, then taps it.
		for (int i = 0; i < 1000 && Oyun.al(() -> balon.rectangle.getCenter(new Vector2()).y) < 20; i++) {
			Oyun.kare(1);
		}
		Oyun.dokun(Oyun.al(() -> balon.rectangle.getCenter(new Vector2())));
		Oyun.calistir(() -> {
			for (Balonlar b : balonlar) {
				// state stays true for every balloon except the tapped one.
				assertEquals(b != balon, b.state);
			}
		});
	}

	@Test
	public void geriButonlariSolKomsuyuAcar() {
		Oyun.baslat();
		Oyun.dokun(Oyun.orta(Oyun.kutu(Oyun.menu(), 0)));
		// From level 0 the back button opens the menu; from level 1 it opens level 0.
		Oyun.butonaBas(Oyun.ekran(), "geriButon");
		assertSame(MenuEkrani.class, Oyun.ekran().getClass());
		Oyun.dokun(Oyun.orta(Oyun.kutu(Oyun.menu(), 1)));
		Oyun.butonaBas(Oyun.ekran(), "geriButon");
		assertSame(SarikizPuzzle.class, Oyun.ekran().getClass());
	}
}
