// Stand-in for Bukkit 1.8.
package org.bukkit;

public enum Sound {
	FIZZ, ORB_PICKUP, ANVIL_USE
}
