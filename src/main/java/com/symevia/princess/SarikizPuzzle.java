/*
 * Puzzle screen where four pieces are dragged onto a picture. When all four are placed, the
 * finished image is shown and fourteen balloons are released, and tapping a balloon clears its
 * state flag and plays a sound. Input goes to a stage holding forward and back buttons and then to
 * this class, whose touch handlers pick up, move and drop pieces in the coordinates of a fixed
 * 800x480 camera.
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

public class SarikizPuzzle implements Screen,InputProcessor {

	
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
	
	int aralik=50;
	boolean calistirildiMi;
	
	
	ArrayList<Parca> liste;
	
	DebugRenderer debugRenderer;
	
	Butun butunResim;
	
	/**
	 * The piece currently held: set on touch down and cleared on touch up; null means nothing is
	 * being dragged.
	 */
	Parca tiklandi;
	
	Vector3 simdikiNokta;
	/**
	 * World point of the previous touch or drag event; each drag moves the piece by the difference
	 * from it.
	 */
	Vector2 sonNokta;

	
	Image ileriButon;
	Image geriButon;
	
	Stage stage;
	SpriteBatch batch;
	OrthographicCamera camera;
	
	ParticleEffectPool bombEffectPool;
	Array<ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();	
	Array<Balonlar>balonlarListe;
	
	Random random ;
	
	public SarikizPuzzle(final PrenseslerPuzzle puzzle) {
		
		balonlarListe=new Array<Balonlar>();
		simdikiNokta=new Vector3();
		sonNokta=new Vector2();
		
		stage=new Stage(800, 480, false);
		
		batch=new SpriteBatch();
		// The viewport is fixed at 800x480 and centred on (400,240), so world coordinates run from
		// 0 to 800 and from 0 to 480 whatever the screen size, matching the stage.
		camera=new OrthographicCamera(800, 480);
		camera.position.set(400, 240, 0);
		camera.update();
		
	
		
		random=new Random();
		
		
		butunResim=new Butun(new Vector2(350,125),Assets.sarikizPBSprite, 1.0f, 2, 2);
		
		liste=new ArrayList<Parca>();
		// Each piece starts on the left at scale 0.65. The fifth argument is the slot number it
		// must match, so list order differs from slot order (0, 2, 3, 1).
		liste.add(new Parca(new Vector2(130,360),new Vector2(15,15),Assets.sarikizP1Sprite, 0.65f, 0,new Vector2(350,125)));
		liste.add(new Parca(new Vector2(20,275),new Vector2(15,35),Assets.sarikizP2Sprite, 0.65f, 2,new Vector2(510,125)));
		liste.add(new Parca(new Vector2(15,150),new Vector2(40,10),Assets.sarikizP3Sprite, 0.65f, 3,new Vector2(451,288)));
		liste.add(new Parca(new Vector2(180,190),new Vector2(10,10),Assets.sarikizP4Sprite, 0.65f, 1,new Vector2(350,227)));
		
		// The stage receives each event first, and this screen gets it afterwards when the stage
		// does not report it handled.
		Gdx.input.setInputProcessor(new InputMultiplexer(stage,this));		
		
		
		ileriButon = new Image(new TextureRegionDrawable(Assets.ileriButonSprite));
		ileriButon.setOrigin(Assets.ileriButonSprite.getWidth()/2.0f,Assets.ileriButonSprite.getHeight()/2.0f);
		ileriButon.setPosition(700,10);
		ileriButon.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				 puzzle.setScreen(new DansPuzzle(puzzle));
				 return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		
		geriButon = new Image(new TextureRegionDrawable(Assets.geriButonSprite));
		geriButon.setOrigin(Assets.geriButonSprite.getWidth()/2.0f,Assets.geriButonSprite.getHeight()/2.0f);
		geriButon.setPosition(20,10);
		geriButon.addListener(new InputListener(){
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				 puzzle.setScreen(new MenuEkrani(puzzle));
				 return super.touchDown(event, x, y, pointer, button);
			}
		});
		
		stage.addActor(ileriButon);
		stage.addActor(geriButon);		
		
		
	}
	
	boolean balonlarSalindiMi=false;
	int sayac=0;
	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.setProjectionMatrix(camera.combined);
		
		batch.begin();
		Assets.arkaplanSprite.draw(batch);
		butunResim.draw(batch);
		// update runs before draw, so the rectangles follow any move that touchDragged made since
		// the last frame.
		for(Parca parca:liste){	
			parca.update();// rect konumlarını güncelle
			parca.draw(batch);// Sprite çiz			
		}
		
		// Drawn after the pieces, so the complete image covers them at the same corner as the
		// picture.
		if(isFinished()){
			Assets.sarikizBSprite.setPosition(350, 125);
			Assets.sarikizBSprite.draw(batch);
			
		}
		
		for(Balonlar balonlar:balonlarListe){
			
			balonlar.draw(batch);
			balonlar.update();
		}
		// balonlarSalindiMi makes the balloon spawn happen once. Fourteen balloons start below the
		// screen in three rows, from y -180 to -550, each with a random value from 0 to 9.
		if(!balonlarSalindiMi){
			if(isFinished()){
				for(int i=0;i<1;i++){
					
					balonResmi1=new Balonlar(50, -180, random.nextInt(10));
					balonResmi2=new Balonlar(190, -190, random.nextInt(10));
					balonResmi3=new Balonlar(335, -193, random.nextInt(10));
					balonResmi4=new Balonlar(475, -186, random.nextInt(10));
					balonResmi5=new Balonlar(600, -187, random.nextInt(10));
					
					balonResmi6=new Balonlar(100, -345, random.nextInt(10));
					balonResmi7=new Balonlar(240, -350, random.nextInt(10));
					balonResmi8=new Balonlar(385, -355, random.nextInt(10));
					balonResmi9=new Balonlar(530, -350, random.nextInt(10));
					balonResmi10=new Balonlar(660, -330, random.nextInt(10));
					
					balonResmi11=new Balonlar(190, -500, random.nextInt(10));
					balonResmi12=new Balonlar(330, -500, random.nextInt(10));
					balonResmi13=new Balonlar(500, -500, random.nextInt(10));
					balonResmi14=new Balonlar(70, -550, random.nextInt(10));
					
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
				balonlarSalindiMi=true;
			}
		}
		

		// The stage is drawn after the batch ends because it uses its own batch, so the buttons
		// appear above everything else.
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
		
		
		// unproject flips the y-down screen axis, so a touch at the top edge of the screen maps
		// near world y 480.
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);		
		// The loop does not stop at a hit, so where touch rectangles overlap, the last matching
		// piece in the list is picked.
		for(Parca parca:liste){
			if(parca.touchRectangle.contains(simdikiNokta.x, simdikiNokta.y)){
				tiklandi=parca;				
			}
		}
		// Stored even when nothing is hit, so the first drag delta is measured from this point.
		sonNokta.x=simdikiNokta.x;
		sonNokta.y=simdikiNokta.y;
		
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		
		
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);
		// The held piece is released before the test, and every piece, not only the dragged one,
		// is checked against every slot.
		tiklandi=null;
		for (Parca parca:liste){
			for(SiraliRectangle siraliRectangle:butunResim.getRectangleListe()){
				// A piece is placed only when its control rectangle lies inside a slot and the
				// slot's siraNo equals its parcaNo.
				if(siraliRectangle.contains(parca.controlRectangle) && siraliRectangle.siraNo==parca.parcaNo ){					
					parca.parcayiYerlestir();
					Assets.parcaYerlestirmeSesi.play();
				}
			}
		}
		
		
		for(Balonlar balon:balonlarListe){
			// Every balloon whose rectangle contains the release point is hit, so one tap can pop
			// overlapping balloons together.
			if(balon.rectangle.contains(simdikiNokta.x, simdikiNokta.y)){
				balon.state=false;
				Assets.balonPatlamaSesi.play();
			}			
		}
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		
		
		simdikiNokta.set(screenX, screenY, 0);
		camera.unproject(simdikiNokta);
		if(tiklandi!=null){
			
			// Shifts the held piece by the world distance moved since the last event, so it keeps
			// its offset from the finger.
			tiklandi.position.add(simdikiNokta.x-sonNokta.x, simdikiNokta.y-sonNokta.y);
		}
		
		sonNokta.x=simdikiNokta.x;
		sonNokta.y=simdikiNokta.y;		
	
		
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
	 * Counts pieces whose touch width is zero, which parcayiYerlestir sets, and returns true once
	 * all four are counted; an empty list would also give true, since 0 equals 0.
	 */
	public boolean isFinished(){
		int sayac=0;
		for(Parca parca:liste){
			if(parca.touchRectangle.width==0){
				sayac++;
			}
		}		
		return sayac==liste.size()?true:false;
	}
	
	
	
}
