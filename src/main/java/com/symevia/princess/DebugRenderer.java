/*
 * Collects rectangles and outlines them with a ShapeRenderer, using the given batch's projection
 * so the outlines line up with sprites in the same world coordinates.
 */
package com.symevia.princess;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

public class DebugRenderer {
    ShapeRenderer shapeRenderer = new ShapeRenderer();
    Array<Rectangle> rectangles = new Array<Rectangle>();

    public void draw(SpriteBatch batch) {
        // draw runs its own shape pass, so call it while the sprite batch is not between begin and
        // end.
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        for(Rectangle rect: rectangles) {
            shapeRenderer.rect(rect.x, rect.y, rect.width, rect.height);
        }
        shapeRenderer.end();
    }

    public void addRectangle(Rectangle rectangle){
        rectangles.add(rectangle);
    }

    /**
     * Rectangles are stored by reference and only ever accumulate, so each call adds outlines to
     * every later draw.
     */
    public void addRectangles(Array<SiraliRectangle> rectangles){
        this.rectangles.addAll(rectangles);
    }
}
