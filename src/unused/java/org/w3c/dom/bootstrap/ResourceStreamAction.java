package org.w3c.dom.bootstrap;

import java.security.PrivilegedAction;

/**
 * A small action class to load resources using the AccessController.
 */
class ResourceStreamAction implements PrivilegedAction {
	private final ClassLoader classLoader;
	private final String name;

	ResourceStreamAction(ClassLoader classLoader, String name) {
		this.classLoader = classLoader;
		this.name = name;
	}

	@Override
	public Object run() {
		// A null class loader means the system class loader is searched instead. A missing
		// resource yields null.
		return classLoader != null ? classLoader.getResourceAsStream(name)
				: ClassLoader.getSystemResourceAsStream(name);
	}
}
