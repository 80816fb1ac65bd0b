// Stand-in for Bukkit 1.8.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	static Server server;

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatch(sender, commandLine);
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
