package com.me.laberinto;

import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;

/**
 * Exemplo: pide a JInput os controladores do contorno por defecto, que crea os plug-ins
 * nomeados na propiedade jinput.plugins, e escribe o nome, o tipo e o numero de compoñentes
 * de cada un.
 */
public class Controladores {
	public static void main(String[] args) {
		// Each controller found prints one line. If none is found, nothing is printed.
		for (Controller controller : ControllerEnvironment.getDefaultEnvironment().getControllers()) {
			System.out.println(controller.getName() + ", " + controller.getType() + ", "
					+ controller.getComponents().length + " compoñentes");
		}
	}
}
