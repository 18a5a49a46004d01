package com.symevia.princess;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * One box of the menu's level row: the level's thumbnail in the pink frame. Levels are numbered
 * in the order the forward buttons follow, 0 Sarikiz to 9 Saskinlik.
 */
public class LevelKutu extends Actor {

	Sprite thumbSprite;

	public LevelKutu(final int levelNo, final PrenseslerPuzzle puzzle) {
		thumbSprite = new Sprite[] { Assets.sarikizThumbSprite, Assets.dansThumbSprite,
				Assets.sarilmaThumbSprite, Assets.selfieThumbSprite, Assets.susluThumbSprite,
				Assets.tuzakThumbSprite, Assets.yemekThumbSprite, Assets.hazirlikThumbSprite,
				Assets.arkadasThumbSprite, Assets.saskinlikThumbSprite }[levelNo];
		// A click, not a touchDown: the ScrollPane cancels it when the touch turns into a drag,
		// so dragging scrolls the row without opening a level.
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				puzzle.setScreen(puzzleEkrani(levelNo, puzzle));
			}
		});
	}

	static Screen puzzleEkrani(int levelNo, PrenseslerPuzzle puzzle) {
		switch (levelNo) {
		case 0: return new SarikizPuzzle(puzzle);
		case 1: return new DansPuzzle(puzzle);
		case 2: return new SarilmaPuzzle(puzzle);
		case 3: return new SelfiePuzzle(puzzle);
		case 4: return new SusluPuzzle(puzzle);
		case 5: return new TuzakPuzzle(puzzle);
		case 6: return new YemekPuzzle(puzzle);
		case 7: return new HazirlikPuzzle(puzzle);
		case 8: return new ArkadaslarPuzzle(puzzle);
		default: return new SaskinlikPuzzle(puzzle);
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// The shared sprites are drawn as regions, so their own position and scale stay as they are.
		batch.draw(thumbSprite, getX(), getY(), getWidth(), getHeight());
		batch.draw(Assets.levelKutuSprite, getX(), getY(), getWidth(), getHeight());
	}

}
