/*
 * Main menu screen that hosts the level selection layer on an 800x480 stage and draws a background
 * behind it. The constructor wires up input and places the layer out of view, and show() animates
 * it in.
 */
package com.symevia.princess;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class MenuEkrani implements Screen {
			
	private Stage stage;
	private PrenseslerPuzzle puzzle;
	PuzzleSecimiKatmani puzzleSecimiKatmani;

	
	public MenuEkrani(final PrenseslerPuzzle puzzle) {
		this.puzzle=puzzle;
		// keyDown returns true for every key, so the stage reports all key presses as handled;
		// only BACK does anything, and it ends the app.
		stage=new Stage(800, 480, false){
			@Override
			public boolean keyDown(int keyCode) {
				if(keyCode==Keys.BACK){
					System.out.println("selam dostum");
					Gdx.app.exit();				
				}
				return true;
				
			}
		};
		Gdx.input.setInputProcessor(stage);
		// Catching the back key stops Android from also acting on it, which leaves the decision to
		// keyDown above.
		Gdx.input.setCatchBackKey(true);	
		
		puzzleSecimiKatmani=new PuzzleSecimiKatmani(puzzle);
		// y 600 lies above the 480-high view, so the layer starts out of sight; show() slides it
		// down to y 30 over one second.
		puzzleSecimiKatmani.setPosition(130, 600);
		stage.addActor(puzzleSecimiKatmani);


	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	    stage.act(Gdx.graphics.getDeltaTime());
	    
	    // Drawn with the stage's batch before stage.draw(), so the background sits behind every
	    // actor.
	    stage.getSpriteBatch().begin();
	    Assets.menuArkaplanSprite.draw(stage.getSpriteBatch());
	    stage.getSpriteBatch().end();
		
		stage.draw();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
	puzzleSecimiKatmani.addAction(Actions.moveTo(130, 30 , 1, Interpolation.exp10));		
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
	}

}
