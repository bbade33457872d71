package Pantallas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import Controller.WorldControler;
import Modelos.Mundo;
import Modelos.Sonido;
import Modelos.Utiles;

import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;

import org.junit.Before;
import org.junit.Test;

public class PantallaXogoTest {

	@Before
	public void preparar() {
		GdxProba.preparar();
	}

	@Test
	public void inicializarJuegoDeixaUnhaPartidaNova() {
		// No game is passed, since inicializarJuego and the controller do without it here.
		PantallaXogo pantalla = new PantallaXogo(null);
		// A game that ended: the walk key held, the door open and the time run out.
		WorldControler controller = new WorldControler(pantalla, new Mundo());
		controller.presionaTecla(WorldControler.Keys.CAMINHAR);
		Utiles.abrirPorta();
		// With the timer at 1, the single update below ends the game.
		Mundo.tiempo = 1;
		controller.update(0.016f);
		assertTrue(PantallaXogo.gameOver);

		pantalla.inicializarJuego();

		assertEquals(6000, Mundo.tiempo, 0);
		assertFalse(PantallaXogo.gameOver);
		assertFalse(Laberinto.ganador);
		assertFalse(Utiles.portaAberta);
		verify(Sonido.respiracion).play();
		// No key stays held: the player of the new game stands still.
		Mundo mundo = new Mundo();
		// A new controller must not keep the walk key held on the old one. If it did, the player
		// would move during these frames.
		controller = new WorldControler(pantalla, mundo);
		Vector3 inicio = mundo.getPersonaje().getPosicion().cpy();
		for (int i = 0; i < 10; i++) {
			controller.update(0.016f);
		}
		assertEquals(inicio, mundo.getPersonaje().getPosicion());
	}
}
