package com.symevia.princess;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A layer of actors that moves as one, such as the menu's level layer.
 */
public class Katman extends Group {

}
