// Stand-in for the CraftBukkit 1.7.2 server API, written for these plugins: not the real server.
package org.bukkit.craftbukkit.libs.jline.internal;

import java.util.Arrays;
import java.util.logging.Logger;

/** The console library's debug log, which goes to the server log at FINE level (off unless asked for). */
public final class Log {
	private Log() {
	}

	public static void debug(Object... messages) {
		Logger.getLogger("").fine(Arrays.toString(messages));
	}
}
