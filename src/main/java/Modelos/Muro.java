package Modelos;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Muro {

	private Vector3 posicion;
	private Vector3 escala = new Vector3();
	private Rectangle rectangulo;

	public Muro(float x, float y, float z, int tipo) {
		setPosicion(new Vector3(x, y, z));
		escala.set(0.1f, 0.1f, 0.1f);
// --------caso de un muro grande, 0.1f por non temos o "grande" miramos basnte cerca dos muros e non hai problema
		if (tipo == 1) {
			// A vertical wall is a 0.7 by 3.2 footprint in (x, z), starting 0.7 before the given x
			// and z. For example, x 2 and z -4 cover x 1.3 to 2.0 and z -4.7 to -1.5.
			rectangulo = new Rectangle(x - 0.7f, z - 0.7f, 0.7f, 3.2f);
		}
//---------muro mediano Rectangulo definido de esquia a esquia
		else {
			// A horizontal wall is 3.2 long in x and 0.7 deep in z, starting at the given z.
			rectangulo = new Rectangle(x - 0.7f, z, 3.2f ,0.7f);

		}

	}

	public void update(float delta) {

	}

	public Rectangle getRectangulo() {
		return rectangulo;
	}

	public Vector3 getEscala() {
		return escala;
	}

	public Vector3 getPosicion() {
		return posicion;
	}

	public void setPosicion(Vector3 posicion) {
		this.posicion = posicion;
	}

}
