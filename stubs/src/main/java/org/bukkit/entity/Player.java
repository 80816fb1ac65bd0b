// Stand-in for Bukkit 1.8: the player who joins the stand-in server.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Inventory inventory = new Inventory();
	private boolean op;

	public Player(String name, PrintStream out) {
		super(name, out);
	}

	// Every permission here has the default op, so an operator holds them all.
	public boolean hasPermission(String name) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Bukkit plays the sound and sends no message.
		sendMessage("(sound " + sound + ")");
	}

	public Inventory getInventory() {
		return inventory;
	}
}
