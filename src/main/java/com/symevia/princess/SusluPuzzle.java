/*
 * Runs the next jigsaw screen in the chain, with the same structure as SelfiePuzzle but its own
 * board, piece and finished-picture sprites. The constructor lays six pieces beside a 3-by-2
 * board, adds forward and back buttons to a Stage, and sends input to the Stage first and then to
 * this class. Touch handlers work as a drag sequence: touchDown chooses a piece, touchDragged
 * moves it, and touchUp drops it and snaps any piece lying in its matching cell. When every piece
 * reports placed, render draws the finished picture and releases one round of poppable balloons.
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

public class SusluPuzzle implements Screen,InputProcessor {
	
	Stage stage;
	Image ileriButon,geriButon;

	SpriteBatch batch;
	OrthographicCamera camera;
	Butun butunResim;
	ArrayList<Parca> liste;
	/**
	 * Held piece during a drag. It is null outside a press, and touchDragged ignores movement
	 * while it is null.
	 */
	Parca tiklandi;
	Vector3 simdikiNokta = new Vector3();
	/**
	 * Previous touch point in world units. It is refreshed on every press and drag so that deltas
	 * do not add up twice.
	 */
	Vector2 sonNokta = new Vector2();
	DebugRenderer debugRenderer;
	boolean calistirildiMi;
	ParticleEffectPool bombEffectPool;
	Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();
	/**
	 * Stays empty until the puzzle is first finished; after that it holds 14 balloons for the rest
	 * of this screen's life.
	 */
	Array<Balonlar> balonlarListe = new Array<Balonlar>();
	int aralik = 50;
	int sayac = 0;
	boolean balonlarSalindiMi = false;
	Balonlar balonResmi1,balonResmi2,balonResmi3,balonResmi4,balonResmi5,balonResmi6,balonResmi7,balonResmi8,balonResmi9,balonResmi10,balonResmi11,balonResmi12,balonResmi13,balonResmi14;
	Random random;
	public SusluPuzzle (final PrenseslerPuzzle puzzle){
		
		// The camera is centred at half of its 800x480 size, so world coordinates match the
		// stage's and the hard-coded sprite positions.
		stage = new Stage(800,480,false);

		batch = new SpriteBatch();
		camera = new OrthographicCamera(800,480);
		camera.position.set(400, 240, 0);
		camera.update();
		
		 random = new Random();
		
		butunResim = new Butun(new Vector2(305, 125), Assets.susluPBSprite,1f,3,2);


				liste = new ArrayList<Parca>();
				// The piece targets use the same layout as SelfiePuzzle; only the sprites differ.
				// The positions start from butunResim's origin (305,125).
				liste.add(new Parca(new Vector2(145, 110),new Vector2(15,15),Assets.susluP1Sprite,0.59f,0,new Vector2(305, 125)));
				liste.add(new Parca(new Vector2(10, 240),new Vector2(15,20),Assets.susluP2Sprite,0.6f,2,new Vector2(468, 125)));
				liste.add(new Parca(new Vector2(147, 220),new Vector2(25,10),Assets.susluP3Sprite,0.6f,4,new Vector2(631, 125)));
				liste.add(new Parca(new Vector2(145, 360),new Vector2(35,20),Assets.susluP4Sprite,0.6f,5,new Vector2(570, 288)));
				liste.add(new Parca(new Vector2(2, 375),new Vector2(40,20),Assets.susluP5Sprite,0.6f,3, new Vector2(408, 288)));
				liste.add(new Parca(new Vector2(35, 100),new Vector2(20,35),Assets.susluP6Sprite,0.6f,1, new Vector2(305, 227)));
			

				Gdx.input.setInputProcessor(new InputMultiplexer(stage,this));
				// Pressing forward builds and shows a new TuzakPuzzle. The button sits at
				// (700,10), with its origin centred on the sprite.
				ileriButon = new Image(new TextureRegionDrawable(Assets.ileriButonSprite));
				ileriButon.setOrigin(Assets.ileriButonSprite.getWidth()/2,Assets.ileriButonSprite.getHeight()/2);
				ileriButon.setPosition(700,10);
			
				ileriButon.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						puzzle.setScreen(new TuzakPuzzle(puzzle));
						
						return super.touchDown(event, x, y, pointer, button);
					}
				});

				geriButon = new Image(new TextureRegionDrawable(Assets.geriButonSprite));
				geriButon.setOrigin(Assets.geriButonSprite.getWidth()/2,Assets.geriButonSprite.getHeight()/2);
				geriButon.setPosition(20,10);
			
				geriButon.addListener(new InputListener() {
					@Override
					public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
						// Going back creates a new SelfiePuzzle. That screen's constructor takes
						// over Gdx.input again.
						puzzle.setScreen(new SelfiePuzzle(puzzle));
						
						return super.touchDown(event, x, y, pointer, button);
					}
				});
				
				stage.addActor(ileriButon);
				stage.addActor(geriButon);
			}	
			@Override
			public void render(float deltaTime) {
				Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
				
				batch.setProjectionMatrix(camera.combined);
				batch.begin();

				Assets.arkaplanSprite.draw(batch);
				Assets.arkaplanSprite.setPosition(-30,0);
				// Layers are drawn bottom to top: background, board, pieces, finished overlay,
				// then balloons.
				butunResim.draw(batch);
				for (Parca parca : liste) {
					parca.update();
					parca.draw(batch);
				}
				// After completion the finished picture covers the board at (305,125) on every
				// following frame.
				if (isFinished()) {
					Assets.susluBSprite.setPosition(305, 125);
					Assets.susluBSprite.draw(batch);
				}
				
				for (Balonlar balonlar : balonlarListe) {
					balonlar.draw(batch);
					balonlar.update();
				}
				
				// The flag limits the balloon release to one wave per screen instance. Each
				// balloon starts below the visible area and gets a random value from 0 to 9.
				if (balonlarSalindiMi == false && isFinished()) {
					for (int i = 0; i < 1; i++) {
						balonResmi1 = new Balonlar(50, -180,random.nextInt(10));
						balonResmi2 = new Balonlar(190, -190,random.nextInt(10));
						balonResmi3 = new Balonlar(335, -193,random.nextInt(10));
						balonResmi4 = new Balonlar(475, -186,random.nextInt(10));
						balonResmi5 = new Balonlar(600, -187,random.nextInt(10));
						balonResmi6 = new Balonlar(100, -345,random.nextInt(10));
						balonResmi7 = new Balonlar(240, -350,random.nextInt(10));
						balonResmi8 = new Balonlar(385, -355,random.nextInt(10));
						balonResmi9 = new Balonlar(530, -350,random.nextInt(10));
						balonResmi10 = new Balonlar(660, -330,random.nextInt(10));
						balonResmi11 = new Balonlar(190, -500,random.nextInt(10));
						balonResmi12 = new Balonlar(330, -500,random.nextInt(10));
						balonResmi13 = new Balonlar(500, -500,random.nextInt(10));
						balonResmi14 = new Balonlar(70, -550,random.nextInt(10));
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

					balonlarSalindiMi = true;
				}
				// The batch must end before stage.draw, because the stage uses its own batch; the
				// buttons are drawn last and so appear on top.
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
		// Only objects this screen created are disposed; the Assets resources stay available to
		// other screens.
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
		simdikiNokta.set(screenX, screenY, 0);
		// Screen pixels have y growing downward; unproject maps them into world space, where y
		// grows upward.
		camera.unproject(simdikiNokta);
		// Without a break, the last overlapping piece in list order wins the grab.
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
		simdikiNokta.set(screenX,screenY,0);
		camera.unproject(simdikiNokta);
		tiklandi = null;
		
		for (Parca parca : liste) {
			for (SiraliRectangle  siraliRectangle: butunResim.getRectangleListe()) {
				// The snap needs both conditions: containment of the controlRectangle and equal
				// order numbers. A piece inside the wrong cell is left where it was dropped, and
				// every piece is rechecked on each release.
				if (siraliRectangle.contains(parca.controlRectangle) && siraliRectangle.siraNo == parca.parcaNo ) {
					parca.parcayiYerlestir();;
					Assets.parcaYerlestirmeSesi.play();
				}
			}
		}

		for (Balonlar balonlar : balonlarListe) {
			// Popping uses the release point, so a tap pops a balloon when the finger lifts over
			// it.
			if (balonlar.rectangle.contains(simdikiNokta.x, simdikiNokta.y)) {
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
		if (tiklandi != null) {
			// Adds the finger's movement since the previous event. For example, moving from
			// (200,150) to (190,160) shifts the piece by (-10,10).
			tiklandi.position.add(simdikiNokta.x-sonNokta.x,simdikiNokta.y-sonNokta.y);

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
	public boolean isFinished() {
		// This local count shadows the field of the same name. The puzzle is done only when every
		// piece's touchRectangle width is 0, and an empty list would also return true.
		int sayac = 0;
		for (Parca parca : liste) {
			if (parca.touchRectangle.width == 0) 
			{
				sayac++;
			}
		}
		if (sayac == liste.size()) 
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	

}
