/*
 * Checks that JInput, told through system properties to use only LWJGLEnvironmentPlugin, gives
 * exactly a keyboard and then a mouse, each with at least one component. The properties must be
 * set before the default environment is asked for controllers.
 */
package org.lwjgl.util.jinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.java.games.input.Controller;
import net.java.games.input.ControllerEnvironment;

import org.junit.Test;

public class LWJGLEnvironmentPluginTest {

	@Test
	public void jinputOfreceOTecladoEORato() {
		// As the README's example runs: JInput's default environment creates the named plug-in.
		System.setProperty("jinput.plugins", LWJGLEnvironmentPlugin.class.getName());
		// With the default plugin turned off, only the named plugin supplies controllers, which is
		// why exactly two are expected.
		System.setProperty("jinput.useDefaultPlugin", "false");
		assertTrue(new LWJGLEnvironmentPlugin().isSupported());

		Controller[] controllers = ControllerEnvironment.getDefaultEnvironment().getControllers();

		assertEquals(2, controllers.length);
		assertEquals(Controller.Type.KEYBOARD, controllers[0].getType());
		assertEquals(Controller.Type.MOUSE, controllers[1].getType());
		assertTrue(controllers[0].getComponents().length > 0);
		assertTrue(controllers[1].getComponents().length > 0);
	}
}
