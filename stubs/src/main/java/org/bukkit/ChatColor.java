// Stand-in for Bukkit 1.8: chat colours as Minecraft colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), AQUA('b'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
