/*
 * Launches the game in a 1024 by 768 desktop LWJGL window titled Laberinto.
 */
package com.me.laberinto;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class Main {
	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Laberinto";
		// False keeps libGDX on its OpenGL ES 1.x renderer.
		cfg.useGL20 = false;
		cfg.width = 1024;
		cfg.height = 768;
		
		new LwjglApplication(new Laberinto(), cfg);
	}	
}
