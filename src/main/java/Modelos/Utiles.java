/*
 * Holds the placement of one maze object: position, scale, facing direction, rotation and a brick
 * state value. It also keeps one static door flag shared by every instance; abrirPorta sets it,
 * and the game screen clears it when a new game starts.
 */
package Modelos;

import Renderer.WorldRenderer;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Utiles{
	
	
	
	// Angulo de rotación
	public Vector3 angulo_rotacion=new Vector3(0,0,0);
	// Direccion hacia la que se mueve el personaje
	public Vector3 direccion=new Vector3(0,0,-1);
	public Vector3 eixe_rotacion=new Vector3(0,0,0);
	
	public int angulo;
	private Vector3 posicion;
	private Vector3 escala;
	
	public static boolean portaAberta = false;
	private Rectangle rectangulo;
	Vector3 posinicial= new Vector3(0,0,0);
	private int estadoLadrillo; 
	
	WorldRenderer renderer; 



	/**
	 * The position is set twice; only pos remains. The object keeps the caller's Vector3
	 * reference, so later changes to that vector move this object too.
	 */
	public Utiles(Vector3 pos, Vector3 escala)
	{
		this.setPosicion(posinicial);
		this.setEscala(escala);

		this.setPosicion(pos);
		
	}
	
	public static void abrirPorta() {
		portaAberta = true;
	}
	
	
	public Vector3 getPosicion()
	{
		return posicion;
	}
	
	public void setPosicion(Vector3 pos)
	{
		this.posicion = pos;
	}
	
	public Vector3 getEscala()
	{
		return escala;
	}	
	
	public void setEscala(Vector3 escala)
	{
		this.escala = escala;
		
	}

	public int getEstadoLadrillo() {
		return estadoLadrillo;
	}

	/**
	 * The value is stored as given, without a range check.
	 */
	public void setEstadoLadrillo(int estado) {
		this.estadoLadrillo = estado;
	}
	
	
	

}
