/*
 * Runs one six-piece drag-and-drop picture puzzle as a libGDX screen that also handles raw touch
 * input itself. The constructor builds the board, the pieces and two navigation images, and
 * installs a multiplexer that offers each event to the stage first and then to this screen.
 * touchDown picks a piece, touchDragged moves it by the pointer's travel, and touchUp snaps any
 * piece that sits inside the board rectangle carrying its own number. render draws everything each
 * frame and, once isFinished sees every piece placed, overlays the finished picture and releases
 * one wave of balloons that taps can pop.
 */
package com.symevia.princess;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Random;

public class TuzakPuzzle implements Screen, InputProcessor {

    int aralik = 50;
    int sayac = 0;
    /**
     * Reused for every touch event: screen coordinates go in and come out as world coordinates
     * after camera.unproject, so no vector is allocated per event.
     */
    Vector3 simdikiNokta = new Vector3();
    /**
     * World position of the previous touch or drag event; touchDragged moves the held piece by the
     * difference from this point.
     */
    Vector2 sonNokta = new Vector2();
    Stage stage;
    SpriteBatch batch;
    OrthographicCamera camera;
    Butun butunResim;
    /**
     * Pieces in drawing order; the same order decides which piece touchDown picks when their
     * rectangles overlap.
     */
    ArrayList<Parca> liste;
    /**
     * Piece currently held by the pointer, or null from a release until the next press that lands
     * on a piece.
     */
    Parca tiklandi;
    /**
     * balonlarSalindiMi turns true on the frame the balloons are created, so render adds them only
     * once.
     */
    boolean calistirildiMi, balonlarSalindiMi = false;
    Image ileriButon,geriButon;

    ParticleEffectPool bombEffectPool;
    Array <ParticleEffectPool.PooledEffect> effects = new Array<ParticleEffectPool.PooledEffect>();

    Random random;
    Balonlar balonResmi1,balonResmi2,balonResmi3,balonResmi4,balonResmi5,balonResmi6,balonResmi7,
            balonResmi8,balonResmi9,balonResmi10,balonResmi11,balonResmi12,balonResmi13,balonResmi14;
    /**
     * Stays empty until the puzzle is finished, so the balloon loops in render and touchUp do
     * nothing before then.
     */
    Array<Balonlar> balonlarListe = new Array<Balonlar>();

    DebugRenderer debugRenderer;

    public TuzakPuzzle(final PrenseslerPuzzle puzzle){
        stage = new Stage(800,480,false);
        batch = new SpriteBatch();
        // An 800 by 480 camera centred at (400, 240) spans the world from (0, 0) to (800, 480),
        // the same space the stage uses, so sprite positions and unprojected touches share one
        // coordinate system.
        camera = new OrthographicCamera(800,480);
        camera.position.set(800 / 2,480 / 2,0);
        camera.update();
        random = new Random();
        // Board the pieces are dropped onto, anchored at (305, 125); the rectangles from its
        // getRectangleListe carry the siraNo each piece must match.
        butunResim = new Butun(new Vector2(305,125),Assets.tuzakPBSprite,1,3,2);
        liste = new ArrayList<Parca>();
        // Each piece gets a start position left of the board, another vector, its sprite, a scale
        // of .6, its number and a board position; the number is what touchUp compares with siraNo.
        liste.add(new Parca(new Vector2(5,365),new Vector2(15,15),Assets.tuzakP1Sprite,.6f, 0, new Vector2(305,125)));
        liste.add(new Parca(new Vector2(2,230),new Vector2(15,35),Assets.tuzakP2Sprite,.6f, 2, new Vector2(468, 125)));
        liste.add(new Parca(new Vector2(160,330),new Vector2(40,10),Assets.tuzakP3Sprite,.6f, 4, new Vector2(631, 125)));
        liste.add(new Parca(new Vector2(10,110),new Vector2(10,10),Assets.tuzakP4Sprite,.6f, 5, new Vector2(570, 288)));
        liste.add(new Parca(new Vector2(137,230),new Vector2(40,10),Assets.tuzakP5Sprite,.6f, 3, new Vector2(408, 288)));
        liste.add(new Parca(new Vector2(160,95),new Vector2(10,10),Assets.tuzakP6Sprite,.6f, 1, new Vector2(305, 227)));

        // The stage comes first so the image listeners see each event before this screen; setting
        // the global processor here also replaces whatever the previous screen had installed.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage,this));
        ileriButon = new Image(new TextureRegionDrawable(Assets.ileriButonSprite));
        // Origin at the image centre, taken from the sprite's size, so any scaling or rotation of
        // the image happens about its middle.
        ileriButon.setOrigin(Assets.ileriButonSprite.getWidth()/2, Assets.ileriButonSprite.getHeight()/2);
        ileriButon.setPosition(700,10);
        ileriButon.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Builds a fresh YemekPuzzle, whose constructor takes over input; the pieces
                // placed on this board are not carried over.
                puzzle.setScreen(new  YemekPuzzle(puzzle));
                // InputListener's default touchDown returns false, so this listener does not
                // receive the matching touchUp.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        geriButon = new Image(new TextureRegionDrawable(Assets.geriButonSprite));
        geriButon.setOrigin(Assets.geriButonSprite.getWidth()/2, Assets.geriButonSprite.getHeight()/2);
        geriButon.setPosition(20,10);
        geriButon.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Goes back to a new SusluPuzzle in the same way ileriButon goes forward.
                puzzle.setScreen(new  SusluPuzzle(puzzle));
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        stage.addActor(ileriButon);stage.addActor(geriButon);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        Assets.arkaplanSprite.draw(batch);
        Assets.arkaplanSprite.setPosition(-30,0);
        // The board is drawn first so the pieces and the finished overlay appear over it.
        butunResim.draw(batch);

        // Pieces are drawn in list order, so later ones appear over earlier ones, which matches
        // the pick order in touchDown.
        for (Parca parca : liste) {
            parca.update();
            parca.draw(batch);
        }
        // Once every piece is placed, the complete picture is drawn at the board's anchor (305,
        // 125), over the pieces.
        if (isFinished()) {
            Assets.tuzakBSprite.setPosition(305,125);
            Assets.tuzakBSprite.draw(batch);
        }
        for(Balonlar balonlar : balonlarListe){
            balonlar.draw(batch);
            balonlar.update();
        }
        // Checked every frame, but the flag limits the spawn to the first frame on which
        // isFinished is true.
        if(!balonlarSalindiMi){
            if(isFinished()){
                // Spawn the balloons once, when the puzzle is completed
                for(int i=0;i<1;i++) {
                    // All fourteen start below the visible area, at y from -180 down to -550, each
                    // with a random 0 to 9 value as the third argument.
                    balonResmi1 = new Balonlar(50, -180, random.nextInt(10));
                    balonResmi2 = new Balonlar(190, -190, random.nextInt(10));
                    balonResmi3 = new Balonlar(335, -193, random.nextInt(10));
                    balonResmi4 = new Balonlar(475, -186, random.nextInt(10));
                    balonResmi5 = new Balonlar(600, -187, random.nextInt(10));
                    balonResmi6 = new Balonlar(100, -345, random.nextInt(10));
                    balonResmi7 = new Balonlar(240, -350, random.nextInt(10));
                    balonResmi8 = new Balonlar(385, -355, random.nextInt(10));
                    balonResmi9 = new Balonlar(530, -350, random.nextInt(10));
                    balonResmi10 = new Balonlar(660, -330, random.nextInt(10));
                    balonResmi11 = new Balonlar(190, -500, random.nextInt(10));
                    balonResmi12 = new Balonlar(330, -500, random.nextInt(10));
                    balonResmi13 = new Balonlar(500, -500, random.nextInt(10));
                    balonResmi14 = new Balonlar(70, -550, random.nextInt(10));
                    balonlarListe.add(balonResmi1);balonlarListe.add(balonResmi2);balonlarListe.add(balonResmi3);
                    balonlarListe.add(balonResmi4);balonlarListe.add(balonResmi5);balonlarListe.add(balonResmi6);
                    balonlarListe.add(balonResmi7);balonlarListe.add(balonResmi8);balonlarListe.add(balonResmi9);
                    balonlarListe.add(balonResmi10);balonlarListe.add(balonResmi11);balonlarListe.add(balonResmi12);
                    balonlarListe.add(balonResmi13);balonlarListe.add(balonResmi14);
                }
                balonlarSalindiMi=true;
            }
        }
        // The batch must end before the stage draws with its own batch; drawing the stage last
        // keeps both images on top of the puzzle.
        batch.end();
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {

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
        // Releases the stage and the batch; the shared sprites and sounds in Assets are left
        // alone.
        stage.dispose();
        batch.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Screen y grows downward; unproject turns the point into world coordinates where y grows
        // upward, the space the rectangles use.
        simdikiNokta.set(screenX,screenY,0);
        camera.unproject(simdikiNokta);
        // No break: with overlaps the last matching piece in list order wins, which is the one
        // drawn on top. Example: if the second and fifth entries both contain the point, tiklandi
        // ends as the fifth.
        for (Parca parca : liste)
            if(parca.touchRectangle.contains(simdikiNokta.x,simdikiNokta.y))
                tiklandi = parca;
        // Recorded even when no piece is hit, so the first drag delta is measured from this press
        // and not from the end of the last gesture.
        sonNokta.x = simdikiNokta.x;
        sonNokta.y = simdikiNokta.y;
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        simdikiNokta.set(screenX,screenY,0);
        camera.unproject(simdikiNokta);
        // Clearing the held piece first means later drags move nothing until a new press picks a
        // piece.
        tiklandi = null;
        // Every piece is checked on every release, not only the one just dropped; a piece snaps
        // only when its controlRectangle lies wholly inside a board rectangle whose siraNo equals
        // its parcaNo, so a piece over the wrong slot stays where it was left.
        for (Parca parca : liste)
            for (SiraliRectangle siraliRectangle : butunResim.getRectangleListe())
                if(siraliRectangle.contains(parca.controlRectangle) && siraliRectangle.siraNo == parca.parcaNo){
                    parca.parcayiYerlestir();
                    Assets.parcaYerlestirmeSesi.play();
                }
        // Every balloon under the release point is popped, so overlapping balloons go together.
        for(Balonlar balonlar: balonlarListe){
            if(balonlar.rectangle.contains(simdikiNokta.x,simdikiNokta.y)){
                balonlar.state = false;
                Assets.balonPatlamaSesi.play();
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        simdikiNokta.set(screenX,screenY,0);
        camera.unproject(simdikiNokta);
        // Moves by the pointer's travel instead of jumping to it, keeping the grab offset.
        // Example: last point (100, 100), now (112, 95), so the piece shifts by (12, -5).
        if(tiklandi != null)
            tiklandi.position.add(simdikiNokta.x - sonNokta.x,simdikiNokta.y - sonNokta.y);
        // Updated after each drag event so each delta covers only the latest step.
        sonNokta.x = simdikiNokta.x;
        sonNokta.y = simdikiNokta.y;
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    /**
     * Treats a piece whose touchRectangle has zero width as placed, and the puzzle as done when
     * that holds for all pieces. With six pieces and five placed, the count is 5 and the result is
     * false.
     */
    public boolean isFinished(){
        int sayac=0;
        for (Parca parca: liste) {
            if(parca.touchRectangle.width == 0){
                sayac++;
            }
        }
        return  sayac == liste.size();
    }
}
