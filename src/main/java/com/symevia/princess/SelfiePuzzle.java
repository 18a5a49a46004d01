/*
 * Runs one drag-and-drop jigsaw screen: six pieces are drawn over a board image, moved by touch,
 * and snapped when released inside the board cell whose order number matches the piece. The
 * constructor builds the camera, board, pieces and two navigation buttons on a Stage, and it
 * routes input through a multiplexer that puts the Stage ahead of this class. touchDown picks the
 * piece under the finger, touchDragged moves it by the finger's change since the previous event,
 * and touchUp ends the drag and tests every piece for a snap. Once isFinished sees all pieces
 * placed, render draws the finished picture and releases balloons that can be popped by tapping.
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

public class SelfiePuzzle implements Screen,InputProcessor {
	
	Stage stage;
	Image ileriButon,geriButon;

	SpriteBatch batch;
	OrthographicCamera camera;
	Butun butunResim;
	ArrayList<Parca> liste;
	/**
	 * Piece being dragged. touchDown sets it and touchUp clears it; while it is null, drags move
	 * nothing.
	 */
	Parca tiklandi;
	/**
	 * Scratch vector shared by all touch handlers for the unprojected point, so no vector is
	 * allocated per event.
	 */
	Vector3 simdikiNokta = new Vector3();
	/**
	 * World position of the previous touch event. touchDragged subtracts it from the current point
	 * to get the move delta.
	 */
	Vector2 sonNokta = new Vector2();
	DebugRenderer debugRenderer;
	boolean calistirildiMi;
	ParticleEffectPool bombEffectPool;
	Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();
	/**
	 * Starts empty and gets its 14 balloons on the first frame where the puzzle is finished.
	 */
	Array<Balonlar> balonlarListe = new Array<Balonlar>();
	int aralik = 50;
	int sayac = 0;
	boolean balonlarSalindiMi = false;
	Balonlar balonResmi1,balonResmi2,balonResmi3,balonResmi4,balonResmi5,balonResmi6,balonResmi7,balonResmi8,balonResmi9,balonResmi10,balonResmi11,balonResmi12,balonResmi13,balonResmi14;
	Random random;
	public SelfiePuzzle (final PrenseslerPuzzle puzzle){
		
		// Stage and camera share an 800x480 virtual size. Centring the camera at (400,240) makes
		// world x run from 0 to 800 and y from 0 to 480, which matches the stage and the fixed
		// positions used below.
		stage = new Stage(800,480,false);

		batch = new SpriteBatch();
		camera = new OrthographicCamera(800,480);
		camera.position.set(400, 240, 0);
		camera.update();
		
		random = new Random();
		butunResim = new Butun(new Vector2(305, 125), Assets.selfiePBSprite,1f,3,2);


		//##PUZZLE ESYASI OLUSTURULUYOR BUNLARA DOKUNULMASI AL-MA##########

		liste = new ArrayList<Parca>();
		// Every piece's last vector is a board position: x values 305, 468 and 631 step by 163,
		// and y values 125 and 288 differ by 163. The first cell starts at (305,125), the origin
		// also given to butunResim.
		liste.add(new Parca(new Vector2(145, 110),new Vector2(15,15),Assets.selfieP1Sprite,0.59f,0,new Vector2(305, 125)));
		liste.add(new Parca(new Vector2(10, 240),new Vector2(15,20),Assets.selfieP2Sprite,0.6f,2,new Vector2(468, 125)));
		liste.add(new Parca(new Vector2(147, 220),new Vector2(25,10),Assets.selfieP3Sprite,0.6f,4,new Vector2(631, 125)));
		liste.add(new Parca(new Vector2(145, 360),new Vector2(35,20),Assets.selfieP4Sprite,0.6f,5,new Vector2(570, 288)));
		liste.add(new Parca(new Vector2(2, 375),new Vector2(40,20),Assets.selfieP5Sprite,0.6f,3, new Vector2(408, 288)));
		liste.add(new Parca(new Vector2(35, 100),new Vector2(20,35),Assets.selfieP6Sprite,0.6f,1, new Vector2(305, 227)));

		//#################################################################
		
		Gdx.input.setInputProcessor(new InputMultiplexer(stage,this));
		// The forward button sits at the bottom right, at (700,10), with its origin at the
		// sprite's centre. A touch on it replaces this screen with a newly built SusluPuzzle.
		ileriButon = new Image(new TextureRegionDrawable(Assets.ileriButonSprite));
		ileriButon.setOrigin(Assets.ileriButonSprite.getWidth()/2,Assets.ileriButonSprite.getHeight()/2);
		ileriButon.setPosition(700,10);
	
		ileriButon.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				puzzle.setScreen(new SusluPuzzle(puzzle));
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		geriButon = new Image(new TextureRegionDrawable(Assets.geriButonSprite));
		geriButon.setOrigin(Assets.geriButonSprite.getWidth()/2,Assets.geriButonSprite.getHeight()/2);
		geriButon.setPosition(20,10);
	
		geriButon.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The back button builds a new SarilmaPuzzle on every press instead of reusing an
				// existing screen.
				puzzle.setScreen(new SarilmaPuzzle(puzzle));
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		stage.addActor(ileriButon);
		stage.addActor(geriButon);
	}	
	@Override
	public void render(float deltaTime) {
	Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The batch takes the camera's projection, so sprites are positioned in the 800x480 world
		// space.
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		
		//##################SPRITE CIZDIRMEK ICIN BUNLARI KULL########################
		
		Assets.arkaplanSprite.draw(batch);
		Assets.arkaplanSprite.setPosition(-30,0);
		// Draw order sets the layering: background first, then the board, then the pieces on top.
		// Each piece is updated just before it is drawn, so the frame shows its current state.
		butunResim.draw(batch);
		for (Parca parca : liste) {
			parca.update();
			parca.draw(batch);
		}
		// After completion the whole picture is drawn at the board origin, over the placed pieces,
		// on every frame.
		if (isFinished()) {
			Assets.selfieBSprite.setPosition(305, 125);
			Assets.selfieBSprite.draw(batch);
		}
		
//#################BALONLAR CIZDIRILIYOR#####################################
		
		for (Balonlar balonlar : balonlarListe) 
		{
			balonlar.draw(batch);
			balonlar.update();
		}
		
		// balonlarSalindiMi makes the 14 balloons spawn only once per screen instance. They start
		// below the visible area, at y from -180 to -550, and each gets a random 0 to 9 as its
		// third argument.
		if (balonlarSalindiMi == false && isFinished()) 
		{
			for (int i = 0; i < 1; i++) 
			{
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
		// The batch is ended before the stage draws because the stage renders with its own batch.
		// This also puts the buttons above the pieces and balloons.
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
		// Releases only this screen's own stage and batch; the shared Assets sprites and sounds
		// are not disposed here.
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
		//################CUZLERE DOKUNULDUGUNDA YAPILACAK ISLEMLER###############
		
		simdikiNokta.set(screenX, screenY, 0);
		// Converts the screen-pixel point, whose y grows downward, into world coordinates, where y
		// grows upward.
		camera.unproject(simdikiNokta);
		// There is no break, so when pieces overlap, the last matching piece in list order is
		// picked. sonNokta is recorded even on a miss, so the next drag starts from the right
		// point.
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
		
		//####################EKRANA DOKUNMAS BITINCE YAPILACAK ISLEMLER#####################
		simdikiNokta.set(screenX,screenY,0);
		camera.unproject(simdikiNokta);
		// The drag ends on any release, wherever the finger is.
		tiklandi = null;
		
		for (Parca parca : liste) {
			for (SiraliRectangle  siraliRectangle: butunResim.getRectangleListe()) {
				// A piece snaps only if its controlRectangle lies wholly inside a board rectangle
				// and that rectangle's siraNo equals the piece's parcaNo. A piece dropped in the
				// wrong cell stays where it was dropped. Every piece is checked on each release,
				// not just the one that was held.
				if (siraliRectangle.contains(parca.controlRectangle) && siraliRectangle.siraNo == parca.parcaNo ) {
					parca.parcayiYerlestir();;
					Assets.parcaYerlestirmeSesi.play();
				}
			}
		}

		for (Balonlar balonlar : balonlarListe) {
			// Balloons are tested against the release point, not the press point; a hit sets state
			// to false and plays the pop sound.
			if (balonlar.rectangle.contains(simdikiNokta.x, simdikiNokta.y)) {
				balonlar.state = false;
				Assets.balonPatlamaSesi.play();
			}
				
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		//#################### EPARCAYI ELE ALINCA HAREKET ETME ISLEMI#####################
		simdikiNokta.set(screenX,screenY,0);
		camera.unproject(simdikiNokta);
		if (tiklandi != null) {
			// Moves the piece by the delta since the last event. For example, a last point of
			// (100,100) and a current point of (110,95) shift it by (10,-5), so the piece keeps
			// its offset from the finger.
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
	
	//############OYUNUN BITIGINI SORGULAR ###################################
	//##################OYUNUN TAMAMLANIP TAMAMLANMADIGINI KONTROL ETME ISLEMLERI######################
	public boolean isFinished() {
		// A piece counts as placed when its touchRectangle width is 0, and the puzzle is finished
		// when the count equals the list size. An empty list would count as finished, because 0
		// equals its size.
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
