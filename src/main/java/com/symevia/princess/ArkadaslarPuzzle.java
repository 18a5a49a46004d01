/*
 * Runs a six-piece jigsaw screen in libGDX: pieces are dragged by touch and dropped onto numbered
 * slots of a whole-picture outline, and once every piece is placed the finished image appears and
 * fourteen balloons rise that can be popped by tapping. Input reaches the forward/back button
 * stage first and then this screen's touch handlers. touchDown picks the piece under the finger,
 * touchDragged moves it by the pointer delta, and touchUp releases it and tests pieces against
 * slots. Each frame render draws everything and uses isFinished to decide when to show the result
 * and spawn balloons.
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

public class ArkadaslarPuzzle implements Screen, InputProcessor {

	/**
	 * Piece being dragged: set in touchDown, cleared in touchUp, and null while nothing is held.
	 */
	Parca	tiklandi;
	int		aralik						= 50;
	int		sayac						= 0;

	boolean balonlarSalindiMi				= false;
	boolean	calistirildiMi;

	ParticleEffectPool	bombEffectPool;

	Array<ParticleEffectPool.PooledEffect>		effects			= new Array<ParticleEffectPool.PooledEffect>();
	Array<Balonlar>				balonlarListe	= new Array<Balonlar>();

	/**
	 * Reused for every touch event so unprojecting allocates nothing; it holds the current point
	 * in world units.
	 */
	Vector3 simdikiNokta = new Vector3();
	/**
	 * Last world point seen, so touchDragged can move a piece by the difference between events.
	 */
	Vector2	sonNokta	 = new Vector2();

	/**
	 * Uses the same 800x480 virtual size as the camera, so the buttons share the puzzle's
	 * coordinates.
	 */
	Stage stage = new Stage(800, 480, false);

	Random		random;

	DebugRenderer 	debugRenderer;
	Butun 		butunResim;
	ArrayList<Parca>	liste;

	Image ileriButon;
	Image geriButon;

	Balonlar	balonResmi1;
	Balonlar	balonResmi2;
	Balonlar	balonResmi3;
	Balonlar	balonResmi4;
	Balonlar	balonResmi5;
	Balonlar	balonResmi6;
	Balonlar	balonResmi7;
	Balonlar	balonResmi8;
	Balonlar	balonResmi9;
	Balonlar	balonResmi10;
	Balonlar	balonResmi11;
	Balonlar	balonResmi12;
	Balonlar	balonResmi13;
	Balonlar	balonResmi14;

	SpriteBatch				batch = new SpriteBatch();
	OrthographicCamera	camera = new OrthographicCamera(800, 480);

	public ArkadaslarPuzzle (final PrenseslerPuzzle puzzle) {

		// Centring the camera at half its size puts world (0,0) at the bottom-left corner of the
		// screen.
		camera.position.set(400, 240, 0);
		camera.update();

		random			= new Random();

		butunResim	= new Butun(new Vector2(305,125), Assets.arkadasPBSprite, 1,3,2);
		liste			= new ArrayList<Parca>();

		// isFinished needs every piece in this list to be placed, so adding or removing one here
		// changes what counts as complete.
		liste.add(new Parca(new Vector2(145,110),new Vector2(15,15),Assets.arkadasP1Sprite, 0.59f,0, new Vector2(305,125)));
		liste.add(new Parca(new Vector2(10,240),new Vector2(15,20),Assets.arkadasP2Sprite, 0.6f,2, new Vector2(468,125)));
		liste.add(new Parca(new Vector2(147,220),new Vector2(25,10),Assets.arkadasP3Sprite, 0.6f,4, new Vector2(631,125)));
		liste.add(new Parca(new Vector2(145,360),new Vector2(35,20),Assets.arkadasP4Sprite, 0.6f,5, new Vector2(570,288)));
		liste.add(new Parca(new Vector2(2,375),new Vector2(40,20),Assets.arkadasP5Sprite, 0.6f,3, new Vector2(408,288)));
		liste.add(new Parca(new Vector2(35,100),new Vector2(20,35),Assets.arkadasP6Sprite, 0.6f,1, new Vector2(305,227)));

		// The stage sees each event first, and events it does not handle pass on to this screen's
		// touch methods.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));

		ileriButon = new Image(new TextureRegionDrawable(Assets.ileriButonSprite));
		ileriButon.setOrigin(Assets.ileriButonSprite.getWidth()/2, Assets.ileriButonSprite.getHeight()/2);
		ileriButon.setPosition(700, 10);

		ileriButon.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				puzzle.setScreen(new SaskinlikPuzzle(puzzle));
				
				// InputListener's default touchDown returns false, so this listener does not claim
				// the touch.
				return super.touchDown(event, x, y, pointer, button);
				
			}
		});

		geriButon = new Image(new TextureRegionDrawable(Assets.geriButonSprite));
		geriButon.setOrigin(Assets.geriButonSprite.getWidth()/2, Assets.geriButonSprite.getHeight()/2);
		geriButon.setPosition(20, 10);

		geriButon.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				puzzle.setScreen(new HazirlikPuzzle(puzzle));
				
				return super.touchDown(event, x, y, pointer, button);
				
			}
		});

		stage.addActor(ileriButon);
		stage.addActor(geriButon);
	}

	@Override
	public void render (float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Drawing through the camera lets all sprite positions below be given in 800x480 world
		// units.
		batch.setProjectionMatrix(camera.combined);

		batch.begin();

		Assets.arkaplanSprite.draw(batch);
		// The position is set after drawing, so it takes effect from the next frame.
		Assets.arkaplanSprite.setPosition(-30, 0);

		butunResim.draw(batch);

		for(Parca parca : liste){
			parca.update();
			parca.draw(batch);
		}

		// Once all pieces are placed, the complete picture is drawn over them at the outline's
		// origin (305,125).
		if(isFinished()){
			Assets.arkadasBSprite.setPosition(305, 125);
			Assets.arkadasBSprite.draw(batch);
		}

		// Each balloon is drawn before update, so a frame shows the position from the previous
		// update.
		for (Balonlar balonlar : balonlarListe) {

			balonlar.draw(batch);
			balonlar.update();

		}

		// Balloons are spawned once, the first time the puzzle is completed
		if(balonlarSalindiMi == false){
			if (isFinished()) {

				// This loop body runs exactly once.
				for(int i = 0; i < 1; i++){

					// Balloons start below the screen (negative y) in three staggered rows near
					// -180, -350 and -500; the random argument is 0 to 9.
					balonResmi1 = new Balonlar(50,-180,random.nextInt(10));
					balonResmi2 = new Balonlar(190,-190,random.nextInt(10));
					balonResmi3 = new Balonlar(335,-193,random.nextInt(10));
					balonResmi4 = new Balonlar(475,-186,random.nextInt(10));
					balonResmi5 = new Balonlar(600,-187,random.nextInt(10));

					balonResmi6 = new Balonlar(100,-345,random.nextInt(10));
					balonResmi7 = new Balonlar(240,-350,random.nextInt(10));
					balonResmi8 = new Balonlar(385,-355,random.nextInt(10));
					balonResmi9 = new Balonlar(530,-350,random.nextInt(10));
					balonResmi10 = new Balonlar(660,-330,random.nextInt(10));

					balonResmi11 = new Balonlar(190,-500,random.nextInt(10));
					balonResmi12 = new Balonlar(330,-500,random.nextInt(10));
					balonResmi13 = new Balonlar(500,-500,random.nextInt(10));
					balonResmi14 = new Balonlar(70,-550,random.nextInt(10));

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

				// Setting the flag here keeps later frames from adding another fourteen balloons
				// while the puzzle stays finished.
				balonlarSalindiMi = true;
				}
		}

		// The stage is drawn after the batch ends, so the buttons appear on top of the puzzle.
		batch.end();
		stage.act();
		stage.draw();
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

		simdikiNokta.set(screenX,screenY,0);
		// Converts screen pixels, with y pointing down, into world coordinates with y pointing up.
		camera.unproject(simdikiNokta);

		// There is no break, so if touch rectangles overlap, the last matching piece in the list
		// is picked.
		for(Parca parca : liste){
			if(parca.touchRectangle.contains(simdikiNokta.x, simdikiNokta.y))
				tiklandi = parca;
		}

		// Stores the start point so the first drag step moves the piece only by the finger's
		// travel.
		sonNokta.x = simdikiNokta.x;
		sonNokta.y = simdikiNokta.y;

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		simdikiNokta.set(screenX, screenY,0);
		camera.unproject(simdikiNokta);
		// The piece is let go before the slot test, so a drop that fits no slot just leaves it
		// where it was released.
		tiklandi = null;

		for (Parca parca : liste) {
			for (SiraliRectangle siraliRectangle : butunResim.getRectangleListe()) {
				// A piece is placed only if its whole control rectangle lies inside a slot whose
				// number equals the piece's number; a correct fit over the wrong slot does
				// nothing.
				if(siraliRectangle.contains(parca.controlRectangle) && siraliRectangle.siraNo == parca.parcaNo){
					parca.parcayiYerlestir();
					Assets.parcaYerlestirmeSesi.play();
				}
			}
		}

		for(Balonlar balonlar : balonlarListe){

			// Balloons are hit-tested where the finger is lifted, not where it first touched.
			if(balonlar.rectangle.contains(simdikiNokta.x,simdikiNokta.y)){
				balonlar.state = false;
				Assets.balonPatlamaSesi.play();
			}
		}

		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {

		simdikiNokta.set(screenX,screenY,0);
		camera.unproject(simdikiNokta);

		if(tiklandi != null)
		{
			// Example: with the last point at (100,100) and the current point at (110,95), the
			// piece moves by (10,-5).
			tiklandi.position.add(simdikiNokta.x - sonNokta.x, simdikiNokta.y - sonNokta.y);
		}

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

	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void show () {
	}

	@Override
	public void hide () {
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void dispose () {
		stage.dispose();
		batch.dispose();
	}

	// A placed piece has a zero-width touch rectangle
	public boolean isFinished(){

		// Counts placed pieces, i.e. those whose touch rectangle has zero width; with 5 of 6
		// placed it returns false. An empty list would count as finished.
		int sayac = 0;

		for(Parca parca : liste){

			if(parca.touchRectangle.width == 0)
				sayac++;
		}

		if(sayac == liste.size()){
			return true;
		}
		else
			return false;
	}
}
