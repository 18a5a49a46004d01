/*
 * A jigsaw screen on which six pieces are dragged from the left edge onto a frame at (305, 125). A
 * touch picks a piece, dragging shifts it by the pointer delta, and releasing snaps any piece
 * whose control rectangle sits inside the frame slot with the same number. Every render draws the
 * background, frame and pieces. Once isFinished sees all pieces placed, it adds the complete
 * picture and a single spawn of fourteen balloons that pop when released on. Forward and back
 * buttons on a stage switch the game to neighbouring puzzle screens.
 */
package com.symevia.princess;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Random;

public class HazirlikPuzzle implements Screen, InputProcessor{

	int aralik=50;
	boolean calistirildiMi;
	Balonlar balonResmi1;
	Balonlar balonResmi2;
	Balonlar balonResmi3;
	Balonlar balonResmi4;
	Balonlar balonResmi5;
	Balonlar balonResmi6;
	Balonlar balonResmi7;
	Balonlar balonResmi8;
	Balonlar balonResmi9;
	Balonlar balonResmi10;
	Balonlar balonResmi11;
	Balonlar balonResmi12;
	Balonlar balonResmi13;
	Balonlar balonResmi14;
	Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();
	ParticleEffectPool bombEffectPool;
	DebugRenderer debugRenderer;
	/**
	 * Holds the balloons once spawned; render draws and updates them, and touchUp hit-tests them.
	 */
	Array<Balonlar> balonlarListe = new Array<Balonlar>();
	int sayac=0;
	/**
	 * Prevents a second balloon spawn, since isFinished stays true on every frame after
	 * completion.
	 */
	boolean balonlarSalindiMi=false;
	Random random;
	/**
	 * Reused by each touch handler to turn screen coordinates into world coordinates without
	 * allocating.
	 */
	Vector3 simdikiNokta = new Vector3();
	/**
	 * Last world touch position, which touchDragged subtracts from the current one to get the
	 * move.
	 */
	Vector2 sonNokta = new Vector2();
	
	Stage stage;

	Butun butunResim;
	ArrayList<Parca> liste;
	Image ileriButon;
	Image geriButon;
	
	/**
	 * Piece under drag or null: touchDown sets it and touchUp clears it before snapping.
	 */
	Parca tiklandi;
	OrthographicCamera camera;
	SpriteBatch batch;

	public HazirlikPuzzle(final PrenseslerPuzzle puzzle) {

		stage = new Stage(800, 480, false);
		batch = new SpriteBatch();
		camera = new OrthographicCamera(800, 480);
		// With the camera at (400, 240), the 800x480 view spans world x 0 to 800 and y 0 to 480,
		// with y up, matching the piece and frame coordinates.
		camera.position.set(800 / 2, 480 / 2, 0);
		camera.update();
		
		random = new Random();
		

		butunResim = new Butun(new Vector2(305, 125),
				Assets.hazirlikPBSprite, 1.0f, 3, 2);

		// Each piece has a start position, a second vector, its sprite, a 0.6 scale, a slot number
		// and a snap target; snapping needs the slot's siraNo to equal the piece number. The lower
		// targets are 305, 305 + 163 = 468 and 305 + 163*2 = 631 at y 125.
		liste = new ArrayList<Parca>();
		liste.add(new Parca(new Vector2(5, 365), new Vector2(15, 15),
				Assets.hazirlikP1Sprite, 0.6f, 0, new Vector2(305,
						125)));
		liste.add(new Parca(new Vector2(2, 230), new Vector2(15, 35),
				Assets.hazirlikP2Sprite, 0.6f, 2, new Vector2(305
						+ 163, 125)));
		liste.add(new Parca(new Vector2(160, 330), new Vector2(40, 10),
				Assets.hazirlikP3Sprite, 0.6f, 4, new Vector2(305
						+ 163 * 2, 125)));
		liste.add(new Parca(new Vector2(10, 110), new Vector2(10, 10),
				Assets.hazirlikP4Sprite, 0.6f, 5, new Vector2(570, 288)));
		liste.add(new Parca(new Vector2(137, 230), new Vector2(40, 10),
				Assets.hazirlikP5Sprite, 0.6f, 3, new Vector2(408,
						288)));
		liste.add(new Parca(new Vector2(160, 95), new Vector2(10, 10),
				Assets.hazirlikP6Sprite, 0.6f, 1, new Vector2(305, 227)));

		// The stage is placed before this screen in the multiplexer, so button actors get touches
		// first; this screen's handlers all return false.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage,this));

		ileriButon = new Image(
		new TextureRegionDrawable(Assets.ileriButonSprite));
		ileriButon.setOrigin(Assets.ileriButonSprite.getWidth() / 2,
		Assets.ileriButonSprite.getHeight() / 2);
		ileriButon.setPosition(800-100, 10);
		// Each press of the forward button builds a fresh ArkadaslarPuzzle screen.
		ileriButon.addListener(new InputListener() {

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
		int button) {
			puzzle.setScreen(new ArkadaslarPuzzle(puzzle));
			return super.touchDown(event, x, y, pointer, button);
		}
		});

		geriButon = new Image(
				new TextureRegionDrawable(Assets.geriButonSprite));
		geriButon.setOrigin(Assets.geriButonSprite.getWidth() / 2,
				Assets.geriButonSprite.getHeight() / 2);
				geriButon.setPosition(20, 10);
				// The back button builds a fresh YemekPuzzle screen.
				geriButon.addListener(new InputListener() {

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer,
		int button) {
		puzzle.setScreen(new YemekPuzzle(puzzle));
		return super.touchDown(event, x, y, pointer, button);
		}
		});

		stage.addActor(ileriButon);
		stage.addActor(geriButon);
		
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);

		batch.begin();

		Assets.arkaplanSprite.draw(batch);
		Assets.arkaplanSprite.setPosition(-30, 0);
		

		butunResim.draw(batch);

		// Pieces are updated and drawn in list order, so a later piece covers an earlier one where
		// they overlap.
		for (Parca parca : liste) {
			parca.update();
			parca.draw(batch);
		}

		// After every piece is placed, the full picture is drawn on top at the frame's origin.
		if (isFinished()) {
			Assets.hazirlikBSprite.setPosition(305, 125);
			Assets.hazirlikBSprite.draw(batch);
		}
		
		
			// Balloons draw after everything else in the batch; draw precedes update, so each
			// appears where the previous frame's update left it.
			for (Balonlar balonlar : balonlarListe) {
				balonlar.draw(batch);
				balonlar.update();
			}
		
		

		// Spawn the balloons once, when the puzzle is completed
		if (balonlarSalindiMi==false && isFinished()) {

			// Runs once, creating fourteen balloons in three rows that start below the screen, y
			// from -180 down to -550. For example, balonResmi7 is at 50*4+40 = 240, -50*7 = -350.
			// Each balloon gets a random value in 0 to 9.
			for (int i = 0; i < 1; i++) {

				balonResmi1 = new Balonlar(50, -180,
						random.nextInt(10));
				balonResmi2 = new Balonlar(50 * 3 + 40, -50 * 3 - 40,
						random.nextInt(10));
				balonResmi3 = new Balonlar(50 * 6 + 35, -50 * 3 - 43,
						random.nextInt(10));
				balonResmi4 = new Balonlar(50 * 9 + 25, -50 * 3 - 36,
						random.nextInt(10));
				balonResmi5 = new Balonlar(50 * 12 + 00, -50 * 3 - 37,
						random.nextInt(10));

				balonResmi6 = new Balonlar(50 * 2, -50 * 7 + 5,
						random.nextInt(10));
				balonResmi7 = new Balonlar(50 * 4 + 40, -50 * 7,
						random.nextInt(10));
				balonResmi8 = new Balonlar(50 * 7 + 35, -50 * 7 - 5,
						random.nextInt(10));
				balonResmi9 = new Balonlar(50 * 10 + 30, -50 * 7,
						random.nextInt(10));
				balonResmi10 = new Balonlar(50 * 13 + 10, -50 * 7 + 20,
						random.nextInt(10));
				
				balonResmi11 = new Balonlar(50 * 3 + 40, -50 * 10,
						random.nextInt(10));
				balonResmi12 = new Balonlar(50 * 6 + 30, -50 * 10,
						random.nextInt(10));
				balonResmi13 = new Balonlar(50 * 10, -50 * 10,
						random.nextInt(10));
				balonResmi14 = new Balonlar(50 + 20, -50 * 11,
						random.nextInt(10));

				balonlarListe.add(balonResmi1);
				balonlarListe.add(balonResmi2);
				balonlarListe.add(balonResmi3);
				balonlarListe.add(balonResmi4);
				balonlarListe.add(balonResmi5);
				balonlarListe.add(balonResmi6);
				balonlarListe.add(balonResmi7);
				balonlarListe.add(balonResmi8);
				balonlarListe.add(balonResmi9);
				balonlarListe.add(balonResmi10);
				balonlarListe.add(balonResmi11);
				balonlarListe.add(balonResmi12);
				balonlarListe.add(balonResmi13);
				balonlarListe.add(balonResmi14);
			}
			// Flipped only after the balloons are in the list, so the spawn never repeats.
			balonlarSalindiMi=true;
		}

					
		// The batch is closed before the stage draws, because the stage uses its own batch.
		batch.end();

		stage.act();
		stage.draw();
		
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// On an 800x480 window, screen (800, 480), the bottom-right corner, unprojects to world
		// (800, 0).
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);

		// Without a break, overlapping touch rectangles resolve to the last matching piece in the
		// list.
		for (Parca parca : liste) {
			if (parca.touchRectangle.contains(simdikiNokta.x, simdikiNokta.y)) {
				tiklandi = parca;
			}
		}

		sonNokta.x = simdikiNokta.x;
		sonNokta.y = simdikiNokta.y;

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);

		// The drag ends before snapping, and every piece is checked against every slot, each match
		// playing the placement sound.
		tiklandi = null;
		for (Parca parca : liste) {

			for (SiraliRectangle siraliRectangle : butunResim.getRectangleListe()) {
				if (siraliRectangle.contains(parca.controlRectangle)
						&& siraliRectangle.siraNo == parca.parcaNo) {
					parca.parcayiYerlestir();
					Assets.parcaYerlestirmeSesi.play();
				}
			}
		}

		// Any balloon containing the release point gets its state set to false and plays the pop
		// sound; overlapping balloons all pop at once.
		for (Balonlar balonlar : balonlarListe) {
			if (balonlar.rectangle.contains(simdikiNokta.x, simdikiNokta.y)) {
				balonlar.state = false;
				Assets.balonPatlamaSesi.play();
			}

		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);

		// Shifts the held piece by the pointer delta: a move from (50, 300) to (58, 310) adds (8,
		// 10).
		if (tiklandi != null) {
			tiklandi.position.add((simdikiNokta.x - sonNokta.x),
					(simdikiNokta.y - sonNokta.y));
		}

		// Always updated, even with nothing held, so the next delta is measured from here.
		sonNokta.x = simdikiNokta.x;
		sonNokta.y = simdikiNokta.y;

		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	/**
	 * A piece counts as placed when its touchRectangle width is exactly 0.0f, and the result is
	 * true only if all pieces count; with no pieces, 0 equals 0 and it returns true. The whole
	 * list is rescanned on each call, twice per render.
	 */
	public boolean isFinished() {
		int sayac = 0;
		for (Parca parca : liste) {
			if (parca.touchRectangle.width == 0.0f) {
				sayac++;
			}
		}
		return (sayac == liste.size()) ? true : false;
	}

}
