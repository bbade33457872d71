/*
 * Offers LWJGL's keyboard and mouse to JInput as one controller environment.
 */
package org.lwjgl.util.jinput;

import net.java.games.input.ControllerEnvironment;
import net.java.games.input.Controller;
import net.java.games.util.plugins.Plugin;

/**<p><code>ControllerEnvironment</code> implementation for LWJGL.</p> 
 */
public class LWJGLEnvironmentPlugin extends ControllerEnvironment implements Plugin {
    private final Controller[] controllers;
    
    public LWJGLEnvironmentPlugin() {
        // Fixed order: keyboard at index 0, mouse at index 1.
        controllers = new Controller[2];
        controllers[0] = new LWJGLKeyboard();
        controllers[1] = new LWJGLMouse();
    }

    @Override
    public Controller[] getControllers() {
        // Hands out the same array on every call, so callers can change its contents.
        return controllers;
    }

	/**
	 * Reports support without any check.
	 */
	public boolean isSupported() {
		return true;
	}
}
