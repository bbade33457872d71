/*
 * Holds one ghost's position and patrol state. The controller moves it along x around posinicial,
 * flips mirandoEsquerda at the ends and refills both circles from the position each frame.
 */
package Modelos;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;

public class Enemigo {

	private Vector3 posicion;
	private Vector3 escala = new Vector3(3, 3, 3);
	public Vector3 posinicial;
	/**
	 * Starts true, so every ghost first moves toward smaller x.
	 */
	private boolean mirandoEsquerda = true;
	public boolean morto = false;
	public Circle circulo = new Circle();
	public Circle circuloataque = new Circle();

	public Enemigo(Vector3 posicion) {
		setEscala(escala);
		setPosicion(posicion);
	}

	public Vector3 getPosicion() {
		return posicion;
	}

	public void setPosicion(Vector3 posicion) {
		this.posicion = posicion;
	}

	public Vector3 getEscala() {
		return escala;
	}

	public void setEscala(Vector3 escala) {
		this.escala = escala;
	}

	public boolean isMirandoEsquerda() {
		return mirandoEsquerda;
	}

	public void setMirandoEsquerda(boolean mirandoEsquerda) {
		this.mirandoEsquerda = mirandoEsquerda;
	}

}
