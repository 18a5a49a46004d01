/*
 * Starts the game through the harness and checks what create() leaves: the 800x480 window, each
 * public sprite, atlas and sound field of Assets set, and the menu open.
 */
package com.symevia.princess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class BaslatmaTest {

	@Test
	public void oyunAssetsleriYukleyipMenuyuKaydirarakAcar() throws Exception {
		Oyun.baslat();
		assertEquals(800, Gdx.graphics.getWidth());
		assertEquals(480, Gdx.graphics.getHeight());
		// The field name is the failure message, so a missing asset is named; fields of other
		// types are skipped.
		for (Field field : Assets.class.getFields()) {
			Class<?> tip = field.getType();
			if (tip == Sprite.class || tip == TextureAtlas.class || tip == Sound.class) {
				assertNotNull(field.getName(), field.get(null));
			}
		}
		assertTrue(Oyun.ekran() instanceof MenuEkrani);
		MenuEkrani menu = Oyun.menu();
		// menu() has waited for the layer's actions to run out, so these are its resting
		// coordinates.
		assertEquals(130, menu.puzzleSecimiKatmani.getX(), 0.01f);
		assertEquals(30, menu.puzzleSecimiKatmani.getY(), 0.01f);
	}
}
