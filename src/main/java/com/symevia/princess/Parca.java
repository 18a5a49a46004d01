/*
 * A draggable puzzle piece: a sprite with a position, a scale and a number, plus two rectangles
 * that follow the position while the piece is loose. The full-size touch rectangle is used to pick
 * the piece up, and the smaller control rectangle, offset by padding, is tested against slots.
 * Placing the piece moves it to its final spot at full scale.
 */
package com.symevia.princess;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Parca {

	Vector2 position;
	Sprite sprite;
	float scale;
	int parcaNo ;
	float sinusSayac=0;
	Vector2 padding;
	
	boolean yerlestiMi=false; 
	Vector2 finalPosition; // bütün resim için
	Rectangle touchRectangle;
	Rectangle controlRectangle;
	
	public Parca(Vector2 position, Sprite sprite, float scale,int parcaNo,Vector2 finalPosition){
		padding=new Vector2(0,0);

		this.position=position;
		this.sprite=sprite;
		this.scale=scale;
		this.parcaNo=parcaNo;
		this.finalPosition=finalPosition;
		// Example: a 200x150 sprite at scale 0.65 gives a 130x97.5 touch rectangle and a 78x58.5
		// control rectangle, 60% of that.
		this.touchRectangle=new Rectangle(position.x, position.y, sprite.getWidth()*scale, sprite.getHeight()*scale);
		this.controlRectangle=new Rectangle(position.x, position.y, sprite.getWidth()*scale*0.6f, sprite.getHeight()*scale*0.6f);
	
	}
	
	public Parca(Vector2 position, Vector2 padding, Sprite sprite, float scale,int parcaNo,Vector2 finalPosition){
		this.padding=padding;

		this.position=position;
		this.sprite=sprite;
		this.scale=scale;
		this.parcaNo=parcaNo;
		this.finalPosition=finalPosition;
		this.touchRectangle=new Rectangle(position.x, position.y, sprite.getWidth()*scale, sprite.getHeight()*scale);
		this.controlRectangle=new Rectangle(position.x, position.y, sprite.getWidth()*scale*0.6f, sprite.getHeight()*scale*0.6f);
	
	}
	
	public void draw(SpriteBatch batch) {
		// With the origin at (0,0), scaling grows from the bottom-left corner, so position stays
		// the corner that the rectangles also start from.
		sprite.setOrigin(0,0);
		sprite.setPosition(position.x, position.y);
		sprite.setScale(scale);
		sprite.draw(batch);
	}
	
	/**
	 * Eğer parça doğru yerine oturtulmamışsa parçanın rect'in konumu her döngüsde
	 * parçanın konumu ile eşitlenir!
	 */
	public void update(){
		if(!yerlestiMi){
			touchRectangle.x=position.x;
			touchRectangle.y=position.y;
			
			controlRectangle.x=position.x+padding.x;
			controlRectangle.y=position.y+padding.y;
		}
	}
	
	/**
	 * Only the touch rectangle is resized; controlRectangle keeps the size it was given at
	 * construction.
	 */
	public void setScale(float scale){
		this.scale=scale;
		touchRectangle.width=sprite.getWidth()*scale;;
		touchRectangle.height=sprite.getHeight()*scale;;
	}
	
	public int getParcaNo(){
		return this.parcaNo;
	}
	
	public void parcayiYerlestir(){
		setScale(1.0f);
		position.x=finalPosition.x;
		position.y=finalPosition.y;
		// Zeroing must come after setScale, which would otherwise restore the width. A zero touch
		// width is what the screen's isFinished counts as placed, and because update stops once
		// yerlestiMi is set, the rectangles stay zero.
		touchRectangle.set(0,0 ,0 , 0);
		controlRectangle.set(0,0 ,0 , 0);
		yerlestiMi=true;
	}
	
	
	
}
