/*
 * Runs WorldControler.update over a new Mundo, pressing and releasing keys as the game screen
 * does, and checks walking, turning, wall bounce, the key, the door, portals, ghosts, the timer
 * and pause. Setup order matters: GdxProba installs mocked audio and Sonido first,
 * inicializarJuego then resets the static game state, and only after that is the world built.
 * Static fields such as Mundo.tiempo, PantallaXogo.gameOver and Utiles.portaAberta are shared by
 * all tests, so each test depends on this reset.
 */
package Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import Controller.WorldControler.Keys;
import Modelos.Enemigo;
import Modelos.Mundo;
import Modelos.Personaje;
import Modelos.Sonido;
import Modelos.Utiles;
import Pantallas.GdxProba;
import Pantallas.PantallaXogo;

import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;

import org.junit.Before;
import org.junit.Test;

/** The rules of the maze, run through update with the keys pressed as PantallaXogo presses them. */
public class WorldControlerTest {

	private Mundo mundo;
	private Personaje personaje;
	private WorldControler controller;

	@Before
	public void preparar() {
		GdxProba.preparar();
		// The screen is used only to reset static state (time 6000, no game over, no winner,
		// closed door), so it needs no game.
		new PantallaXogo(null).inicializarJuego();
		// Pause is static and the pause test sets it true, so it is cleared before each test.
		PantallaXogo.pause = false;
		mundo = new Mundo();
		personaje = mundo.getPersonaje();
		controller = new WorldControler(null, mundo);
		// The game draws and updates one frame before any key reaches the controller.
		controller.update(0.016f);
	}

	private void pasos(int frames, float delta) {
		for (int i = 0; i < frames; i++) {
			controller.update(delta);
		}
	}

	// As PantallaXogo.keyDown and keyUp do for Up and Down.
	private void camiñar(Keys tecla) {
		// Walking means holding the direction and releasing PARAR; parar does the reverse.
		controller.presionaTecla(tecla);
		controller.liberaTecla(Keys.PARAR);
	}

	private void parar(Keys tecla) {
		controller.liberaTecla(tecla);
		controller.presionaTecla(Keys.PARAR);
	}

	// Each frame of 0.1 s turns 10 degrees, from the frame after the key is read.
	private void xirar(Keys tecla, int graos) {
		controller.presionaTecla(tecla);
		// For 30 degrees this runs 4 frames of 0.1 s: the first reads the key and the other 3 turn
		// 10 degrees each.
		pasos(graos / 10 + 1, 0.1f);
		controller.liberaTecla(tecla);
		controller.update(0.016f);
	}

	@Test
	public void camiñaAdianteEAtrasEXira() {
		camiñar(Keys.CAMINHAR);
		pasos(30, 0.016f);
		// Walking forward at angle 0 keeps x at -0.5 and lowers z.
		assertEquals(-0.5f, personaje.getPosicion().x, 0.001f);
		assertTrue(personaje.getPosicion().z < -4.5f);
		parar(Keys.CAMINHAR);
		pasos(10, 0.016f);
		// Within 10 frames of stopping, the speed reaches zero and z no longer changes.
		assertEquals(0, personaje.getVelocidade(), 0);
		float z = personaje.getPosicion().z;
		pasos(10, 0.016f);
		assertEquals(z, personaje.getPosicion().z, 0);

		camiñar(Keys.CAMINHAR_ATRAS);
		pasos(30, 0.016f);
		assertTrue(personaje.getPosicion().z > z + 0.5f);
		parar(Keys.CAMINHAR_ATRAS);

		xirar(Keys.XIRAR_ESQUERDA, 30);
		// A left turn raises the y angle, so turning 60 degrees right from 30 ends at -30.
		assertEquals(30, personaje.getAngulo_rotacion().y, 0.01f);
		xirar(Keys.XIRAR_DEREITA, 60);
		assertEquals(-30, personaje.getAngulo_rotacion().y, 0.01f);
	}

	@Test
	public void unMuroDetenOXogadorEBoteao() {
		// Facing +x, the wall of the first corridor stands at x 1.3 to 2.
		xirar(Keys.XIRAR_DEREITA, 90);
		camiñar(Keys.CAMINHAR);
		boolean rebotou = false;
		for (int i = 0; i < 200; i++) {
			float x = personaje.getPosicion().x;
			controller.update(0.016f);
			// A bounce shows as negative speed while x is falling, and this must happen at least
			// once in 200 frames.
			rebotou |= personaje.getVelocidade() < 0 && personaje.getPosicion().x < x;
			assertTrue(personaje.getPosicion().x < 1.3f);
		}
		assertTrue(rebotou);
	}

	@Test
	public void aChaveCollesePertoDelaConA() {
		controller.presionaTecla(Keys.ACCION);
		controller.update(0.016f);
		assertFalse(personaje.tenChave);
		verify(Sonido.chave, never()).play();

		// ACCION is still held from the first frame, so the next update picks up the key without
		// pressing again.
		personaje.setPosicion(new Vector3(-0.5f, 0, -24));
		controller.update(0.016f);
		assertTrue(personaje.tenChave);
		// The picked-up key is moved down to y -30.
		assertEquals(-30, mundo.getChave().getPosicion().y, 0);
		verify(Sonido.chave).play();
	}

	@Test
	public void aPortaAbreseSoConAChaveEGanaseAPartida() {
		// The player stands at the door with ACCION held, but without the key two frames change
		// nothing.
		personaje.setPosicion(new Vector3(-30.5f, 0, -41));
		controller.presionaTecla(Keys.ACCION);
		pasos(2, 0.016f);
		assertFalse(Utiles.portaAberta);
		assertFalse(PantallaXogo.gameOver);

		// With ACCION still held, having the key opens the door on the next frames and the game
		// ends as a win.
		personaje.tenChave = true;
		pasos(2, 0.016f);
		assertTrue(Utiles.portaAberta);
		assertTrue(PantallaXogo.gameOver);
		assertTrue(Laberinto.ganador);
	}

	@Test
	public void osPortaisLevanDunAOutro() {
		// Portal 1 stands behind the start.
		camiñar(Keys.CAMINHAR_ATRAS);
		// The loop stops once x passes -20, or after 200 frames if it never does.
		for (int i = 0; i < 200 && personaje.getPosicion().x > -20; i++) {
			controller.update(0.016f);
		}
		Vector3 portal2 = mundo.getPortal2().getPosicion();
		assertEquals(portal2.x + 2, personaje.getPosicion().x, 0.5f);
		assertEquals(portal2.z, personaje.getPosicion().z, 0.5f);
		parar(Keys.CAMINHAR_ATRAS);
		pasos(10, 0.016f);

		// Facing +x, walking back reaches portal 2, which leads back near the start.
		xirar(Keys.XIRAR_DEREITA, 90);
		camiñar(Keys.CAMINHAR_ATRAS);
		for (int i = 0; i < 200 && personaje.getPosicion().z < -20; i++) {
			controller.update(0.016f);
		}
		assertEquals(0, personaje.getPosicion().x, 0.5f);
		assertEquals(-2, personaje.getPosicion().z, 0.5f);
	}

	@Test
	public void osFantasmasPatrullanEAtacanOuMorren() {
		Enemigo fantasma = mundo.getEnemigo().get(0);
		float min = 0, max = 0;
		// 100 frames of 0.1 s cover 10 seconds, enough for the ghost's x to reach both ends, -3
		// and 3.
		for (int i = 0; i < 100; i++) {
			controller.update(0.1f);
			min = Math.min(min, fantasma.getPosicion().x);
			max = Math.max(max, fantasma.getPosicion().x);
		}
		assertEquals(-3, min, 0.11f);
		assertEquals(3, max, 0.11f);

		// Touched without attacking, it sends the player back to the start.
		personaje.setPosicion(new Vector3(fantasma.getPosicion().x, 0, -9));
		controller.update(0.016f);
		assertEquals(new Vector3(0, 0, -4), personaje.getPosicion());
		verify(Sonido.dolor).play();

		// Touched while attacking, it dies.
		controller.presionaTecla(Keys.ACCION);
		controller.update(0.016f);
		personaje.setPosicion(new Vector3(fantasma.getPosicion().x, 0, -9));
		controller.update(0.016f);
		assertFalse(mundo.getEnemigo().contains(fantasma, true));
		assertEquals(1, personaje.enemigosMatados);
		verify(Sonido.fant).play();
	}

	@Test
	public void oTempoBaixaCadaFrameEAoAcabarPerdese() {
		pasos(3, 0.016f);
		// Each frame takes its own delta in seconds: four frames of 0.016 s.
		assertEquals(5999.936f, Mundo.tiempo, 0.001f);
		assertFalse(PantallaXogo.gameOver);
		// One frame of 0.016 s from 1.01 leaves 0.994, and that frame ends the game as a loss.
		Mundo.tiempo = 1.01f;
		controller.update(0.016f);
		assertTrue(PantallaXogo.gameOver);
		assertFalse(Laberinto.ganador);
		verify(Sonido.respiracion).stop();
	}

	@Test
	public void aTeclaDePausaPideAPantallaDePausa() {
		controller.presionaTecla(Keys.PAUSA);
		controller.update(0.016f);
		assertTrue(PantallaXogo.pause);
	}
}
