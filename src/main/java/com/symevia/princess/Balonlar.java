package com.symevia.princess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

/**
 * A balloon that rises by a fixed step on each update. Setting state to false hides it, but update
 * still moves it and its hit box.
 */
public class Balonlar {

    boolean state=true;
    int balonTuru;
    Vector2 position;
    Vector2 hedef;
    Random random;

    Rectangle rectangle;

    /**
     * Assets.yukle() must have run first, because the hit box size is read here from the loaded
     * balloon sprites. The size is taken once and is the same for every balonTuru.
     */
    public Balonlar(float x, float y, int balonTuru) {
        this.balonTuru = balonTuru;
        position=new Vector2(x,y);
        hedef=new Vector2(x,y);
        random=new Random();

        this.rectangle=new Rectangle(position.x,position.y, Assets.pembe1BalonSprite.getWidth(),Assets.pembe2BalonSprite.getHeight());

    }

    /**
     * Balloon sprites are shared static objects, so each balloon moves the sprite to its own
     * position right before drawing it. balonTuru 0 to 9 selects the sprite; any other value draws
     * nothing.
     */
    public void draw(SpriteBatch batch){

        if(state){
            if(balonTuru==0){
                Assets.pembe4BalonSprite.setPosition(position.x,position.y);
                Assets.pembe4BalonSprite.draw(batch);
            }
            else if(balonTuru==1){
                Assets.mavi1BalonSprite.setPosition(position.x,position.y);
                Assets.mavi1BalonSprite.draw(batch);
            }
            else if(balonTuru==2){
                Assets.pembe1BalonSprite.setPosition(position.x,position.y);
                Assets.pembe1BalonSprite.draw(batch);
            }
            else if(balonTuru==3){
                Assets.pembe2BalonSprite.setPosition(position.x,position.y);
                Assets.pembe2BalonSprite.draw(batch);
            }
            else if(balonTuru==4){
                Assets.pembe3BalonSprite.setPosition(position.x,position.y);
                Assets.pembe3BalonSprite.draw(batch);
            }
            else if(balonTuru==5){
                Assets.sari1BalonSprite.setPosition(position.x,position.y);
                Assets.sari1BalonSprite.draw(batch);
            }
            else if(balonTuru==6){
                Assets.kalpliBalonSprite.setPosition(position.x,position.y);
                Assets.kalpliBalonSprite.draw(batch);
            }
            else if(balonTuru==7){
                Assets.karisikBalonSprite.setPosition(position.x,position.y);
                Assets.karisikBalonSprite.draw(batch);
            }
            else if(balonTuru==8){
                Assets.karisikBalon2Sprite.setPosition(position.x,position.y);
                Assets.karisikBalon2Sprite.draw(batch);
            }
            else if(balonTuru==9){
                Assets.yesil1BalonSprite.setPosition(position.x,position.y);
                Assets.yesil1BalonSprite.draw(batch);
            }
        }
    }

    public void update(){
        // The step is fixed per call, so speed follows the frame rate. At 60 updates a second a
        // balloon rises 96 units.
        position.y+=1.6f;
        // Keeps the hit box on the balloon, even while it is hidden.
        rectangle.x=position.x;
        rectangle.y=position.y;
    }

}
