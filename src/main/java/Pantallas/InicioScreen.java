package Pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

/**
 * Clase InicioScreen
 * 
 * <p>
	Primeira pantalla do xogo: tres opcions para xogar unha partida nova,
	ver a axuda ou saír
 */
public class InicioScreen extends InputAdapter implements Screen {

	private Laberinto game;
	private SpriteBatch spriteBatch;
	Circle pulsa = new Circle();
	Rectangle xogar = new Rectangle(6, 11, 8, 2);
	Rectangle axuda = new Rectangle(6, 8, 8, 2);
	/**
	 * The strips sit at y 5, 8 and 11 and are each 2 high. The 1-unit gaps are wider than the
	 * 0.5-unit touch circle, so a touch selects at most one option.
	 */
	Rectangle sair = new Rectangle(6, 5, 8, 2);
	OrthographicCamera cam;

	public InicioScreen(Laberinto game) {
		this.game = game;
		cam = new OrthographicCamera(20, 20);
		cam.position.set(20 / 2, 20 / 2, 0);
		cam.update();
		// This screen draws before any game has loaded the textures and the font.
		Recursos.inicializarTexturas();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.setProjectionMatrix(cam.combined);
		spriteBatch.begin();
		spriteBatch.draw(Recursos.muro, 0, 0, cam.viewportWidth, cam.viewportHeight);
		Recursos.fuente.draw(spriteBatch, "LABERINTO", 7.5f, 17);
		// Each option is a black strip with its name, drawn at the rectangle that touchDown tests.
		spriteBatch.draw(Recursos.negro, xogar.x, xogar.y, xogar.width, xogar.height);
		// Each label lies inside its strip: 12.5 is within 11 to 13, 9.5 within 8 to 10, and 6.5
		// within 5 to 7.
		Recursos.fuente.draw(spriteBatch, "Xogar", 8.5f, 12.5f);
		spriteBatch.draw(Recursos.negro, axuda.x, axuda.y, axuda.width, axuda.height);
		Recursos.fuente.draw(spriteBatch, "Axuda", 8.5f, 9.5f);
		spriteBatch.draw(Recursos.negro, sair.x, sair.y, sair.width, sair.height);
		Recursos.fuente.draw(spriteBatch, "Saír", 8.5f, 6.5f);
		spriteBatch.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		spriteBatch = new SpriteBatch();
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
		// show makes a new batch each time and hide disposes it, so render must only run between
		// the two.
		spriteBatch.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 coord = new Vector3(screenX, screenY, 0);
		// unproject converts window pixels (y down) into the camera units the rectangles use.
		cam.unproject(coord);
		pulsa.set(coord.x, coord.y, 0.25f);

		// A new game starts fresh: timer, winner, door, keys and the breathing sound.
		if (Intersector.overlaps(pulsa, xogar)) {
			// The reset runs before setScreen, so the game screen is already in its fresh state
			// when it is shown.
			game.pantallaXogo.inicializarJuego();
			game.setScreen(game.pantallaXogo);
		}
		if (Intersector.overlaps(pulsa, axuda)) {
			game.setScreen(game.ayuda);
		}
		if (Intersector.overlaps(pulsa, sair)) {
			Gdx.app.exit();
		}
		return false;
	}
}
