/*
 * Shows a fixed help text with the controls and the goal on a black background, and any touch
 * returns to the start screen. show must run before render, since it creates the sprite batch and
 * makes this screen the input processor; hide disposes the batch and removes the input processor.
 */
package Pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

/**
 * Clase Ayuda
 * 
 * <p>
	Mostra os controis e o obxectivo do xogo; un pulso volve a pantalla de inicio
 */
public class Ayuda extends InputAdapter implements Screen {

	private Laberinto game;
	private SpriteBatch spriteBatch;
	OrthographicCamera cam;

	/**
	 * Each entry is drawn as one row from the top down, and empty strings leave blank rows between
	 * the groups.
	 */
	private static final String[] LINHAS = {
		"AXUDA",
		"",
		"Frechas arriba e abaixo: camiñar adiante e atrás",
		"Frechas esquerda e dereita: xirar",
		"A: atacar, coller a chave e abrir a porta con ela",
		"Os botóns da pantalla fan o mesmo,",
		"e o botón de abaixo á esquerda pon a pausa",
		"",
		"Colle a chave e abre a porta",
		"antes de que se acabe o tempo.",
		"Un fantasma lévate ao comezo se non o atacas.",
		"",
		"Preme para volver"
	};

	public Ayuda(Laberinto game) {
		this.game = game;
		cam = new OrthographicCamera(20, 20);
		// Centring the 20 by 20 camera at (10, 10) puts world (0, 0) at the bottom-left corner, so
		// a draw from 0, 0 at viewport size fills the screen.
		cam.position.set(20 / 2, 20 / 2, 0);
		cam.update();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.setProjectionMatrix(cam.combined);
		spriteBatch.begin();
		spriteBatch.draw(Recursos.negro, 0, 0, cam.viewportWidth, cam.viewportHeight);
		for (int i = 0; i < LINHAS.length; i++) {
			// Row i sits at y = 18 - 1.2 i, so the last of the 13 rows (i = 12) lands at 3.6; from
			// row 15 on, rows would fall below the bottom edge at 0.
			Recursos.fuente.draw(spriteBatch, LINHAS[i], 1, 18 - i * 1.2f);
		}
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
		// A touch anywhere returns to the start screen.
		game.setScreen(game.inicio);
		return false;
	}
}
