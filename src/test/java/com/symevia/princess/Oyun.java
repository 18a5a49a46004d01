package com.symevia.princess;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Test harness: the real game in a real window, started once per test JVM as Main starts it.
 * Every step runs on the game's thread between frames; input goes through the game's own input
 * processor, in window coordinates (y down), as the backend delivers it.
 */
final class Oyun {

	static PrenseslerPuzzle oyun;
	static Thread oyunThread;

	static synchronized PrenseslerPuzzle baslat() {
		Assume.assumeTrue("libGDX 0.9.9 has natives for x86 and x86_64 only",
				System.getProperty("os.arch").matches("x86|i386|amd64|x86_64"));
		if (oyun == null) {
			LwjglApplicationConfiguration config = Main.ayarlar();
			config.forceExit = false;
			oyun = new PrenseslerPuzzle();
			new LwjglApplication(oyun, config);
			// Runs once create() has run.
			oyunThread = al(Thread::currentThread);
		}
		return oyun;
	}

	static <T> T al(Callable<T> is) {
		FutureTask<T> task = new FutureTask<T>(is);
		Gdx.app.postRunnable(task);
		try {
			return task.get(30, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new AssertionError(e.getCause() != null ? e.getCause() : e);
		}
	}

	static void calistir(Runnable is) {
		al(Executors.callable(is));
	}

	/** Lets n frames render. */
	static void kare(int n) {
		for (int i = 0; i < n; i++) {
			calistir(() -> { });
		}
	}

	/** The meshes alive on the GPU, one or more for each sprite batch and stage that is not disposed. */
	static int meshSayisi() {
		return Integer.parseInt(al(Mesh::getManagedStatus).replaceAll("\\D", ""));
	}

	static Screen ekran() {
		return al(oyun::getScreen);
	}

	// x and y are world coordinates (y up).
	static void bas(float x, float y) {
		calistir(() -> Gdx.input.getInputProcessor().touchDown(Math.round(x), 480 - Math.round(y), 0, Buttons.LEFT));
	}

	static void surukle(float x, float y) {
		calistir(() -> Gdx.input.getInputProcessor().touchDragged(Math.round(x), 480 - Math.round(y), 0));
	}

	static void birak(float x, float y) {
		calistir(() -> Gdx.input.getInputProcessor().touchUp(Math.round(x), 480 - Math.round(y), 0, Buttons.LEFT));
	}

	static void dokun(Vector2 nokta) {
		bas(nokta.x, nokta.y);
		birak(nokta.x, nokta.y);
	}

	static Vector2 orta(Actor actor) {
		return al(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
	}

	@SuppressWarnings("unchecked")
	static <T> T alan(Object nesne, String ad) {
		try {
			Field field = nesne.getClass().getDeclaredField(ad);
			field.setAccessible(true);
			return (T) field.get(nesne);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static boolean bittiMi(Screen ekran) {
		return al(() -> {
			Method isFinished = ekran.getClass().getMethod("isFinished");
			return (Boolean) isFinished.invoke(ekran);
		});
	}

	/** Opens the menu, as the game does, unless it is open, and waits until its level layer has slid into place. */
	static MenuEkrani menu() {
		if (!(ekran() instanceof MenuEkrani)) {
			calistir(() -> oyun.setScreen(new MenuEkrani(oyun)));
		}
		MenuEkrani menu = (MenuEkrani) ekran();
		for (int i = 0; i < 600 && al(() -> menu.puzzleSecimiKatmani.getActions().size) > 0; i++) {
			kare(1);
		}
		return menu;
	}

	static LevelKutu kutu(MenuEkrani menu, int levelNo) {
		return al(() -> (LevelKutu) menu.puzzleSecimiKatmani.levelKutu.getParent().getChildren().get(levelNo));
	}

	/** The slot of the screen's picture whose number is the piece's. */
	static SiraliRectangle yuva(Screen ekran, Parca parca) {
		Butun butun = alan(ekran, "butunResim");
		for (SiraliRectangle yuva : butun.getRectangleListe()) {
			if (yuva.siraNo == parca.parcaNo) {
				return yuva;
			}
		}
		throw new AssertionError("no slot numbered " + parca.parcaNo);
	}

	/**
	 * Presses on the middle of the piece, drags it until its control rectangle is centred on the
	 * target, lets a frame pass and releases there.
	 */
	static void tasi(Parca parca, Rectangle hedef) {
		Vector2 tut = al(() -> parca.touchRectangle.getCenter(new Vector2()));
		Vector2 birakma = al(() -> hedef.getCenter(new Vector2()).sub(parca.controlRectangle.getCenter(new Vector2())).add(tut));
		bas(tut.x, tut.y);
		surukle((tut.x + birakma.x) / 2, (tut.y + birakma.y) / 2);
		surukle(birakma.x, birakma.y);
		kare(1);
		birak(birakma.x, birakma.y);
	}

	/** Places every piece of the screen on its own slot, the top piece first. */
	static void coz(Screen ekran) {
		List<Parca> liste = alan(ekran, "liste");
		for (int i = liste.size() - 1; i >= 0; i--) {
			Parca parca = liste.get(i);
			tasi(parca, yuva(ekran, parca));
			if (!al(() -> parca.yerlestiMi)) {
				fail(ekran.getClass().getSimpleName() + ": piece " + parca.parcaNo + " did not snap into its slot");
			}
		}
		assertTrue(bittiMi(ekran));
	}

	static void butonaBas(Screen ekran, String buton) {
		dokun(orta(alan(ekran, buton)));
	}
}
