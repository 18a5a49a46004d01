/*
 * Draws one sprite scaled from its bottom-left corner at a given position. At construction it also
 * cuts that scaled area into a bolmeSayisiX by bolmeSayisiY grid of numbered SiraliRectangle
 * cells, which callers read through getRectangleListe. The cells are computed once, so they do not
 * follow later changes to position or scale.
 */
package com.symevia.princess;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Butun {

    Vector2 position;
    Sprite sprite;
    float scale;

    int bolmeSayisiX;
    int bolmeSayisiY;

    private Array<SiraliRectangle>rectangleListe=new Array<SiraliRectangle>();

    public Butun(Vector2 position, Sprite sprite, float scale, int bolmeSayisiX, int bolmeSayisiY) {
        this.position = position;
        this.sprite = sprite;
        this.scale = scale;
        this.bolmeSayisiX = bolmeSayisiX;
        this.bolmeSayisiY = bolmeSayisiY;


        // Tints the passed Sprite itself to 70% brightness, so every other user of that Sprite
        // sees the tint too.
        sprite.setColor(0.7f,0.7f,0.7f,1f);

        int sira=0;

        // split the scaled sprite area into a grid of numbered cells
        for(int i=0;i<bolmeSayisiX;i++){
            for(int j=0;j<bolmeSayisiY;j++){

                // Numbering runs up each column first. With a 3 by 2 grid, sira 0 and 1 form the
                // left column and sira 2 and 3 the next column.
                SiraliRectangle siraliRectangle=new SiraliRectangle(sira);
                siraliRectangle.setWidth(sprite.getWidth()*scale/bolmeSayisiX);
                siraliRectangle.setHeight(sprite.getHeight()*scale/bolmeSayisiY);
                siraliRectangle.x=i*(sprite.getWidth()*scale/bolmeSayisiX)+position.x;
                siraliRectangle.y=j*(sprite.getHeight()*scale/bolmeSayisiY)+position.y;
                rectangleListe.add(siraliRectangle);

                sira++;
            }
        }

    }

    public void draw(SpriteBatch batch){
        // A Sprite's default origin is its center. Setting it to (0,0) keeps the scaled image
        // aligned with the grid built from position.
        sprite.setOrigin(0,0);
        sprite.setPosition(position.x,position.y);
        sprite.setScale(scale);
        sprite.draw(batch);
    }

    public Array<SiraliRectangle> getRectangleListe() {
        return rectangleListe;
    }


}
