/*
 * Runs a drag-and-drop picture puzzle screen: six Parca pieces are dragged onto a Butun board, and
 * once all are placed a finished image appears and fourteen Balonlar balloons are released that
 * the player can pop. The input handlers and render share state through fields: touchDown picks
 * the piece under the finger into tiklandi, touchDragged shifts it by the finger's travel, and
 * touchUp drops it and calls parcayiYerlestir on any piece whose controlRectangle sits in the
 * board cell with the matching number. render draws each frame and uses isFinished to decide when
 * to show the completed picture and spawn balloons. Two Stage buttons switch to SelfiePuzzle or
 * DansPuzzle.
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

public class SarilmaPuzzle implements Screen, InputProcessor {

	Butun butunResim;
	ArrayList<Parca> liste;
	/**
	 * Scratch vector reused for every unprojected touch, so the input handlers allocate nothing
	 * per event; its z is always set to 0.
	 */
	Vector3 simdikiNokta = new Vector3();
	/**
	 * World position of the previous touch or drag event; touchDragged moves the held piece by the
	 * difference from this point.
	 */
	Vector2 sonNokta = new Vector2();
	/**
	 * Piece currently held by the finger, or null; set in touchDown and cleared in touchUp.
	 */
	Parca tiklandi;
	Stage stage;
	Image ileriButon;
	Image geriButon;
	
	SpriteBatch batch;
	OrthographicCamera camera;
	Random random;
	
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
	int aralik = 50;
	int sayac = 0;
	Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();
	ParticleEffectPool bombEffectPool;
	/**
	 * Guards the balloon spawn in render so the fourteen balloons are added only once after
	 * completion.
	 */
	boolean balonlarSalindiMi=false;
	/**
	 * Balloons drawn, updated and hit-tested every frame; stays empty until the puzzle is
	 * finished.
	 */
	Array<Balonlar> balonlarListe = new Array<Balonlar>();
	DebugRenderer debugRenderer;
	boolean calistirildiMi; 


	public SarilmaPuzzle(final PrenseslerPuzzle puzzle){
		// Fixed 800x480 virtual size without keeping aspect ratio, matching the camera below, so
		// button positions use the same units as the batch drawing.
		stage = new Stage(800,480,false);
		
		batch = new SpriteBatch();
		
		camera = new OrthographicCamera(800,480);
		// Centering the camera at (400, 240) makes world coordinates run 0 to 800 across and 0 to
		// 480 up, so the hard-coded sprite positions and unprojected touches share one space.
		camera.position.set(800/2, 480/2, 0);
		camera.update();
		
		random = new Random();
		

		butunResim = new Butun(new Vector2(305,125) , Assets.sarilmaPBSprite, 1f, 3,2);
		liste = new ArrayList<Parca>();
		liste.add(new Parca(new Vector2(140,350), new Vector2(15,15), Assets.sarilmaP1Sprite, 0.6f, 0, new Vector2(305,125)));
		liste.add(new Parca(new Vector2(2,100), new Vector2(15,35), Assets.sarilmaP2Sprite, 0.6f, 2, new Vector2(468,125)));
		liste.add(new Parca(new Vector2(10,350), new Vector2(40,10), Assets.sarilmaP3Sprite, 0.6f, 4, new Vector2(631,125)));
		liste.add(new Parca(new Vector2(125,240), new Vector2(10,10), Assets.sarilmaP4Sprite, 0.6f, 5, new Vector2(570,288)));
		liste.add(new Parca(new Vector2(120,140), new Vector2(40,10), Assets.sarilmaP5Sprite, 0.6f, 3, new Vector2(408,288)));
		liste.add(new Parca(new Vector2(30,210), new Vector2(10,10), Assets.sarilmaP6Sprite, 0.6f, 1, new Vector2(305,227)));
		
		
		// Constructing the screen makes it the input target at once; the Stage is listed first so
		// its buttons get each event before this screen's handlers.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
		
		ileriButon = new Image(new TextureRegionDrawable(Assets.ileriButonSprite));				
		ileriButon.setOrigin(Assets.ileriButonSprite.getWidth()/2, Assets.ileriButonSprite.getHeight()/2);
		ileriButon.setPosition(700,10);
		ileriButon.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Moves on to SelfiePuzzle as soon as the button is pressed, without waiting for
				// release.
				puzzle.setScreen(new SelfiePuzzle(puzzle));
				return super.touchDown(event, x, y, pointer, button);
			}
		}
		);
		
		geriButon = new Image(new TextureRegionDrawable(Assets.geriButonSprite));				
		geriButon.setOrigin(Assets.geriButonSprite.getWidth()/2, Assets.geriButonSprite.getHeight()/2);
		geriButon.setPosition(20,10);
		geriButon.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				puzzle.setScreen(new DansPuzzle(puzzle));
				return super.touchDown(event, x, y, pointer, button);
			}
		}
		);

		stage.addActor(ileriButon);
		stage.addActor(geriButon);
			
		
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		Assets.arkaplanSprite.draw(batch);
		Assets.arkaplanSprite.setPosition(-30,0);
		butunResim.draw(batch);
		// Pieces are drawn after the board so they appear above it; a later entry in liste is
		// drawn over an earlier one.
		for (Parca parca : liste) {
			parca.update();
			parca.draw(batch);
		}
		// Completed picture is drawn at the board origin (305, 125), over the pieces, once every
		// piece counts as placed.
		if (isFinished()) {
			Assets.sarilmaBSprite.setPosition(305,125);
			Assets.sarilmaBSprite.draw(batch);
		}

		// Balloons are drawn last in the batch so they float over the finished picture.
		for (Balonlar balonlar : balonlarListe) {
			balonlar.draw(batch);
			balonlar.update();
		}

		// Once the puzzle is complete, spawn the balloons a single time
		if (!balonlarSalindiMi && isFinished()) {
			for (int i = 0; i < 1; i++) {
				// Balloons start below the visible area, at negative y down to -550, in staggered
				// rows; each gets a random third argument from 0 to 9.
				balonResmi1 = new Balonlar(50, -180, random.nextInt(10));
				balonResmi2 = new Balonlar(190, -190, random.nextInt(10));
				balonResmi3 = new Balonlar(335, -193, random.nextInt(10));
				balonResmi4 = new Balonlar(475, -186, random.nextInt(10));
				balonResmi5 = new Balonlar(600, -187, random.nextInt(10));
				balonResmi6 = new Balonlar(100, -345, random.nextInt(10));
				balonResmi7 = new Balonlar(240, -350, random.nextInt(10));
				balonResmi8 = new Balonlar(385, -355, random.nextInt(10));
				balonResmi9 = new Balonlar(530, -350, random.nextInt(10));
				balonResmi10 = new Balonlar(660, -330, random.nextInt(10));
				balonResmi11 = new Balonlar(190, -500, random.nextInt(10));
				balonResmi12 = new Balonlar(330, -500, random.nextInt(10));
				balonResmi13 = new Balonlar(500, -500, random.nextInt(10));
				balonResmi14 = new Balonlar(70, -550, random.nextInt(10));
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
			// Set after spawning so later frames where isFinished still holds do not add a second
			// set of balloons.
			balonlarSalindiMi = true;
		}
		
		batch.end();
		// The Stage draws with its own batch, so this comes after batch.end(); drawing it last
		// keeps the arrow buttons above the puzzle and balloons.
		stage.act();
		stage.draw();
	}
	
	// A piece counts as placed when its touch rectangle has been collapsed to zero width
	public boolean isFinished() {
		// Counts pieces whose touchRectangle width is 0; with six pieces this returns true only
		// when the count reaches 6, and an empty liste would also give true because 0 == 0.
		int sayac = 0;
		for (Parca parca : liste) {
			if (parca.touchRectangle.width == 0) {
				sayac++;
			}
		}
		return sayac == liste.size();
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
		// Releases only the stage and batch created in the constructor; the shared Assets sprites
		// and sounds are left alone.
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

		// Screen coordinates have y pointing down; unproject maps them into world units, so a
		// touch at the top-left of an 800x480 window becomes about (0, 480).
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);

		// All pieces are tested without breaking, so where rectangles overlap the last matching
		// piece in liste is held; a touch on empty space leaves tiklandi as it was.
		for (Parca parca : liste) {
			if (parca.touchRectangle.contains(simdikiNokta.x, simdikiNokta.y)) {
				this.tiklandi = parca;
			}
		}
		
		// Storing the start point lets the first drag event move the piece only by the finger's
		// travel since touch-down, with no jump.
		sonNokta.x = simdikiNokta.x;
		sonNokta.y = simdikiNokta.y;
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);

		// Dropping the held piece first means the next drag moves nothing until a new touchDown
		// picks a piece.
		tiklandi = null;
		
		// Each piece is checked against each numbered board cell on every release;
		// parcayiYerlestir runs only when the cell contains the piece's controlRectangle and its
		// siraNo equals the piece's parcaNo, so a piece dropped in the wrong cell stays loose.
		for (Parca parca : liste) {
			for (SiraliRectangle siraliRectangle : butunResim.getRectangleListe()) {
				if (siraliRectangle.contains(parca.controlRectangle) && siraliRectangle.siraNo==parca.parcaNo) {
					parca.parcayiYerlestir();
					Assets.parcaYerlestirmeSesi.play();
				}
			}
		}
		
		
		// Popping happens at the release point: every balloon whose rectangle holds it gets state
		// false and plays the pop sound, so overlapping balloons pop together.
		for (Balonlar balonlar : balonlarListe) {
			if (balonlar.rectangle.contains(simdikiNokta.x, simdikiNokta.y)) {
				balonlar.state=false;
				Assets.balonPatlamaSesi.play();
			}
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);
		
		// Drag delta is added to the piece position: last point (100, 200) and current (110, 195)
		// move the held piece by (10, -5).
		if (tiklandi != null) {
			tiklandi.position.add(simdikiNokta.x - sonNokta.x, simdikiNokta.y - sonNokta.y);
		}
		
		// Updating the last point on every event keeps each delta incremental instead of measured
		// from touch-down.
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

}
