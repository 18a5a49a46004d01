/*
 * Holds every texture atlas, sprite and sound the game draws or plays in public static fields, so
 * any class reads them directly, as Balonlar does for its balloon images. The fields stay null
 * until yukle runs. yukle loads two sounds and five atlases from internal files, then cuts each
 * named region out as a Sprite. Each Sprite is one shared object, so a position, scale or color
 * set on it by one caller stays for every later user. yukle needs the libGDX audio and graphics
 * context, so it has to run once the application has been created, on the render thread.
 */
package com.symevia.princess;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Each call to yukle builds new atlases and sounds and overwrites these fields. Objects from an
 * earlier call are not disposed by this class.
 */
public class Assets {

    /**
     * Atlas read from data/menuPack.pack. It owns the textures behind the five menu sprites below,
     * so it must not be disposed while they are still drawn.
     */
    public static TextureAtlas menuAtlas;
    /**
     * Field names and region names differ in this group: ileriButonSprite is cut from
     * "forwardButton", geriButonSprite from "backButton", levelKutuSprite from "pembeCerceve" and
     * menuArkaplanSprite from "levelArkaplan".
     */
    public static Sprite arkaplanSprite;
    public static Sprite ileriButonSprite;
    public static Sprite geriButonSprite;
    public static Sprite levelKutuSprite;
    public static Sprite menuArkaplanSprite;

    /**
     * One atlas, data/ArkadasHazirlikP.pack, backs all three groups below: arkadas, hazirlik and
     * saskinlik. Each group has a B, a PB, a Thumb and six numbered P sprites.
     */
    public static TextureAtlas arkadasAtlas;
    /**
     * arkadasPBSprite and arkadasThumbSprite read the regions "arkadaslarPB" and
     * "arkadaslarThumb", not "arkadasPB" and "arkadasThumb". A renamed region in the pack must
     * match those exact strings.
     */
    public static Sprite arkadasPBSprite;
    public static Sprite arkadasThumbSprite;
    public static Sprite arkadasP1Sprite;
    public static Sprite arkadasP2Sprite;
    public static Sprite arkadasP3Sprite;
    public static Sprite arkadasP4Sprite;
    public static Sprite arkadasP5Sprite;
    public static Sprite arkadasP6Sprite;
    public static Sprite arkadasBSprite;
    public static Sprite hazirlikPBSprite;
    public static Sprite hazirlikThumbSprite;
    public static Sprite hazirlikP1Sprite;
    public static Sprite hazirlikP2Sprite;
    public static Sprite hazirlikP3Sprite;
    public static Sprite hazirlikP4Sprite;
    public static Sprite hazirlikP5Sprite;
    public static Sprite hazirlikP6Sprite;
    /**
     * hazirlikBSprite reads the region "HazirlikB" with a capital H. Atlas lookup compares names
     * exactly, so the case matters.
     */
    public static Sprite hazirlikBSprite;
    public static Sprite saskinlikPBSprite;
    public static Sprite saskinlikThumbSprite;
    public static Sprite saskinlikP1Sprite;
    public static Sprite saskinlikP2Sprite;
    public static Sprite saskinlikP3Sprite;
    public static Sprite saskinlikP4Sprite;
    public static Sprite saskinlikP5Sprite;
    public static Sprite saskinlikP6Sprite;
    public static Sprite saskinlikBSprite;

    /**
     * Backs six groups of nine sprites each, loaded from data/DansSarilmaSusluYemekTuzakP.pack:
     * dans, sarilma, selfie, suslu, tuzak and yemek.
     */
    public static TextureAtlas DansSarilmaSusluYemekTuzakPAtlas;
    public static Sprite dansPBSprite;
    public static Sprite dansThumbSprite;
    public static Sprite dansP1Sprite;
    public static Sprite dansP2Sprite;
    public static Sprite dansP3Sprite;
    public static Sprite dansP4Sprite;
    public static Sprite dansP5Sprite;
    public static Sprite dansP6Sprite;
    public static Sprite dansBSprite;
    public static Sprite sarilmaPBSprite;
    public static Sprite sarilmaThumbSprite;
    public static Sprite sarilmaP1Sprite;
    public static Sprite sarilmaP2Sprite;
    public static Sprite sarilmaP3Sprite;
    public static Sprite sarilmaP4Sprite;
    public static Sprite sarilmaP5Sprite;
    public static Sprite sarilmaP6Sprite;
    public static Sprite sarilmaBSprite;
    public static Sprite selfiePBSprite;
    public static Sprite selfieThumbSprite;
    public static Sprite selfieP1Sprite;
    public static Sprite selfieP2Sprite;
    public static Sprite selfieP3Sprite;
    public static Sprite selfieP4Sprite;
    public static Sprite selfieP5Sprite;
    public static Sprite selfieP6Sprite;
    public static Sprite selfieBSprite;
    public static Sprite susluPBSprite;
    public static Sprite susluThumbSprite;
    public static Sprite susluP1Sprite;
    public static Sprite susluP2Sprite;
    public static Sprite susluP3Sprite;
    public static Sprite susluP4Sprite;
    public static Sprite susluP5Sprite;
    public static Sprite susluP6Sprite;
    public static Sprite susluBSprite;
    public static Sprite tuzakPBSprite;
    public static Sprite tuzakThumbSprite;
    public static Sprite tuzakP1Sprite;
    public static Sprite tuzakP2Sprite;
    public static Sprite tuzakP3Sprite;
    public static Sprite tuzakP4Sprite;
    public static Sprite tuzakP5Sprite;
    public static Sprite tuzakP6Sprite;
    public static Sprite tuzakBSprite;
    public static Sprite yemekPBSprite;
    public static Sprite yemekThumbSprite;
    public static Sprite yemekP1Sprite;
    public static Sprite yemekP2Sprite;
    public static Sprite yemekP3Sprite;
    public static Sprite yemekP4Sprite;
    public static Sprite yemekP5Sprite;
    public static Sprite yemekP6Sprite;
    public static Sprite yemekBSprite;

    /**
     * The sarikiz group stops at P4. It has no P5 or P6 fields, unlike the nine-sprite groups
     * above.
     */
    public static TextureAtlas sarikizAtlas;
    public static Sprite sarikizPBSprite;
    public static Sprite sarikizThumbSprite;
    public static Sprite sarikizP1Sprite;
    public static Sprite sarikizP2Sprite;
    public static Sprite sarikizP3Sprite;
    public static Sprite sarikizP4Sprite;
    public static Sprite sarikizBSprite;

    /**
     * Balonlar sizes every balloon's hit box from pembe1BalonSprite's width and
     * pembe2BalonSprite's height. Changing those two images therefore changes collision for all
     * ten balloon kinds.
     */
    public static TextureAtlas balonlarAtlas;
    public static Sprite kalpliBalonSprite;
    public static Sprite karisikBalonSprite;
    public static Sprite karisikBalon2Sprite;
    public static Sprite pembe1BalonSprite;
    public static Sprite pembe2BalonSprite;
    public static Sprite pembe3BalonSprite;
    public static Sprite pembe4BalonSprite;
    public static Sprite mavi1BalonSprite;
    public static Sprite sari1BalonSprite;
    public static Sprite yesil1BalonSprite;

    /**
     * Both are libGDX Sound objects, which keep the decoded clip in memory and can play
     * overlapping instances, suited to short effects.
     */
    public static Sound parcaYerlestirmeSesi;
    public static Sound balonPatlamaSesi;

    public static BitmapFont font1;

    /**
     * Loads the sounds first, then the atlases. Every sprite line has to come after the line that
     * creates its own atlas, or it reads a null atlas. A missing pack or image file throws here. A
     * region name absent from its pack makes createSprite return null, and that field stays null
     * until something tries to draw it.
     */
    public static void yukle(){


        // Paths are resolved as internal files against the packaged assets. The clip
        // data/balonPatlatmaSesi.mp3 is stored in the field balonPatlamaSesi.
        parcaYerlestirmeSesi=Gdx.audio.newSound(Gdx.files.internal("data/parcaYerlestirme.mp3"));
        balonPatlamaSesi=Gdx.audio.newSound(Gdx.files.internal("data/balonPatlatmaSesi.mp3"));

        // The constructor reads the .pack text file and loads its page images from the same
        // directory. Each createSprite call then makes a new Sprite over one region, so two calls
        // for the same name would give two independent sprites.
        DansSarilmaSusluYemekTuzakPAtlas=new TextureAtlas("data/DansSarilmaSusluYemekTuzakP.pack");
        dansBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansB");
        dansPBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansPB");
        dansThumbSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansThumb");
        dansP1Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansP1");
        dansP2Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansP2");
        dansP3Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansP3");
        dansP4Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansP4");
        dansP5Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansP5");
        dansP6Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("dansP6");
        sarilmaBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaB");
        sarilmaPBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaPB");
        sarilmaThumbSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaThumb");
        sarilmaP1Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaP1");
        sarilmaP2Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaP2");
        sarilmaP3Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaP3");
        sarilmaP4Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaP4");
        sarilmaP5Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaP5");
        sarilmaP6Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("sarilmaP6");
        selfieBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieB");
        selfiePBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfiePB");
        selfieThumbSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieThumb");
        selfieP1Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieP1");
        selfieP2Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieP2");
        selfieP3Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieP3");
        selfieP4Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieP4");
        selfieP5Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieP5");
        selfieP6Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("selfieP6");
        susluBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluB");
        susluPBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluPB");
        susluThumbSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluThumb");
        susluP1Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluP1");
        susluP2Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluP2");
        susluP3Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluP3");
        susluP4Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluP4");
        susluP5Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluP5");
        susluP6Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("susluP6");
        tuzakBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakB");
        tuzakPBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakPB");
        tuzakThumbSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakThumb");
        tuzakP1Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakP1");
        tuzakP2Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakP2");
        tuzakP3Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakP3");
        tuzakP4Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakP4");
        tuzakP5Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakP5");
        tuzakP6Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("tuzakP6");
        yemekBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekB");
        yemekPBSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekPB");
        yemekThumbSprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekThumb");
        yemekP1Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekP1");
        yemekP2Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekP2");
        yemekP3Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekP3");
        yemekP4Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekP4");
        yemekP5Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekP5");
        yemekP6Sprite=DansSarilmaSusluYemekTuzakPAtlas.createSprite("yemekP6");

        // This atlas has to exist before the seven sarikiz sprite lines that follow, which all
        // read from it.
        sarikizAtlas=new TextureAtlas("data/SarikizP.pack");
        sarikizBSprite=sarikizAtlas.createSprite("sarikizB");
        sarikizPBSprite=sarikizAtlas.createSprite("sarikizPB");
        sarikizThumbSprite=sarikizAtlas.createSprite("sarikizThumb");
        sarikizP1Sprite=sarikizAtlas.createSprite("sarikizP1");
        sarikizP2Sprite=sarikizAtlas.createSprite("sarikizP2");
        sarikizP3Sprite=sarikizAtlas.createSprite("sarikizP3");
        sarikizP4Sprite=sarikizAtlas.createSprite("sarikizP4");

        // The next three blocks share this one atlas. Disposing it would invalidate twenty-seven
        // sprites at once.
        arkadasAtlas=new TextureAtlas("data/ArkadasHazirlikP.pack");
        arkadasBSprite=arkadasAtlas.createSprite("arkadasB");
        arkadasPBSprite=arkadasAtlas.createSprite("arkadaslarPB");
        arkadasThumbSprite=arkadasAtlas.createSprite("arkadaslarThumb");
        arkadasP1Sprite=arkadasAtlas.createSprite("arkadasP1");
        arkadasP2Sprite=arkadasAtlas.createSprite("arkadasP2");
        arkadasP3Sprite=arkadasAtlas.createSprite("arkadasP3");
        arkadasP4Sprite=arkadasAtlas.createSprite("arkadasP4");
        arkadasP5Sprite=arkadasAtlas.createSprite("arkadasP5");
        arkadasP6Sprite=arkadasAtlas.createSprite("arkadasP6");

        // The hazirlik sprites come from the same atlas as arkadas, not from a separate pack.
        hazirlikBSprite=arkadasAtlas.createSprite("HazirlikB");
        hazirlikPBSprite=arkadasAtlas.createSprite("hazirlikPB");
        hazirlikThumbSprite=arkadasAtlas.createSprite("hazirlikThumb");
        hazirlikP1Sprite=arkadasAtlas.createSprite("hazirlikP1");
        hazirlikP2Sprite=arkadasAtlas.createSprite("hazirlikP2");
        hazirlikP3Sprite=arkadasAtlas.createSprite("hazirlikP3");
        hazirlikP4Sprite=arkadasAtlas.createSprite("hazirlikP4");
        hazirlikP5Sprite=arkadasAtlas.createSprite("hazirlikP5");
        hazirlikP6Sprite=arkadasAtlas.createSprite("hazirlikP6");

        // The saskinlik sprites are the third group in ArkadasHazirlikP.pack. The region names
        // follow the field names exactly, with the same B, PB, Thumb and P1 to P6 suffixes.
        saskinlikBSprite=arkadasAtlas.createSprite("saskinlikB");
        saskinlikPBSprite=arkadasAtlas.createSprite("saskinlikPB");
        saskinlikThumbSprite=arkadasAtlas.createSprite("saskinlikThumb");
        saskinlikP1Sprite=arkadasAtlas.createSprite("saskinlikP1");
        saskinlikP2Sprite=arkadasAtlas.createSprite("saskinlikP2");
        saskinlikP3Sprite=arkadasAtlas.createSprite("saskinlikP3");
        saskinlikP4Sprite=arkadasAtlas.createSprite("saskinlikP4");
        saskinlikP5Sprite=arkadasAtlas.createSprite("saskinlikP5");
        saskinlikP6Sprite=arkadasAtlas.createSprite("saskinlikP6");


        // Menu sprites load after the picture atlases. Nothing here depends on that order, since
        // each atlas is independent.
        menuAtlas=new TextureAtlas("data/menuPack.pack");
        arkaplanSprite=menuAtlas.createSprite("arkaplan");
        ileriButonSprite=menuAtlas.createSprite("forwardButton");
        geriButonSprite=menuAtlas.createSprite("backButton");
        levelKutuSprite=menuAtlas.createSprite("pembeCerceve");
        menuArkaplanSprite=menuAtlas.createSprite("levelArkaplan");

        // Balonlar chooses one of these ten sprites from its balonTuru value.
        balonlarAtlas=new TextureAtlas("data/balonlarPack.pack");
        // The region names match the field names without the Sprite suffix. Adding a balloon kind
        // needs a field, a line here and a new branch in Balonlar.draw.
        kalpliBalonSprite=balonlarAtlas.createSprite("kalpliBalon");
        karisikBalonSprite=balonlarAtlas.createSprite("karisikBalon");
        karisikBalon2Sprite=balonlarAtlas.createSprite("karisikBalon2");
        pembe1BalonSprite=balonlarAtlas.createSprite("pembe1Balon");
        pembe2BalonSprite=balonlarAtlas.createSprite("pembe2Balon");
        pembe3BalonSprite=balonlarAtlas.createSprite("pembe3Balon");
        pembe4BalonSprite=balonlarAtlas.createSprite("pembe4Balon");
        mavi1BalonSprite=balonlarAtlas.createSprite("mavi1Balon");
        sari1BalonSprite=balonlarAtlas.createSprite("sari1Balon");
        yesil1BalonSprite=balonlarAtlas.createSprite("yesil1Balon");


    }

}
