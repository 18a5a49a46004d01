/*
 * Level selection layer: a fixed-size table holds a scroll pane around a single row of ten level
 * boxes, each built with its index and the game object.
 */
package com.symevia.princess;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PuzzleSecimiKatmani extends Katman {

	Image puzzleKutu;
	Image geriButon;
	public Table levelKutuTable;
	
	public Table container;
	LevelKutu levelKutu;
	public ScrollPane puzzleSecimiScroll;
	PrenseslerPuzzle puzzle;
	
	public PuzzleSecimiKatmani(final PrenseslerPuzzle puzzle) {
		
		
		this.puzzle=puzzle;
		
		container=new Table();
		container.setSize(700, 300);
		container.setPosition(-70, 60);
		
		Table table=new Table();
		for(int i=0;i<10;i++){
			// levelKutu is reassigned on each pass, so the field ends up pointing at the last box,
			// index 9.
			levelKutu=new LevelKutu(i,puzzle);
			levelKutu.setSize(100,100);
			table.add(levelKutu).padRight(50);
		}
		
		
		ScrollPane scroll=new ScrollPane(table);
		scroll.setPosition(200,100);
		scroll.setScrollingDisabled(false, true); // sadece yatay kaydırma
		
		// expand().fill() lets the table size the scroll pane to the container's 700x300 area.
		container.add(scroll).expand().fill();
		container.debug();
		addActor(container);
	}
	
	
	
	
	
}
