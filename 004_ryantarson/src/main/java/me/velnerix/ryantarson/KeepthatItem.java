/*
 * Main plugin class for a Bukkit server: enabling it creates a PlayerListener with this plugin as
 * its argument and logs an activation line. onCommand answers two command labels with fixed chat
 * text.
 */
package me.velnerix.ryantarson;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepthatItem extends JavaPlugin {
	@Override
	public void onEnable() {
		// The new listener is not stored here; it gets this plugin as its only argument.
		new PlayerListener(this);
		getLogger().info(ChatColor.DARK_AQUA + "KeepthatItem: The plugin has been Activated!");
	}
	@Override
	public void onDisable() {
		
	}
	/**
	 * Picks the reply by commandLabel, compared case-insensitively, so /KTIV and /ktiv both match;
	 * any other label sends no message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("KeepthatItem")) {
			sender.sendMessage(ChatColor.AQUA + "Welcome to the KeepthatItem Help Commands!");
			sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
			sender.sendMessage(ChatColor.AQUA + "/KeepthatItem - Veiw all in-game Commands!");
			sender.sendMessage(ChatColor.AQUA + "/KtIV - Tells current of Version Plugin and Info!");
			sender.sendMessage(ChatColor.AQUA + "/ktitoggle - Toggle the plugin to unactivate stuck item!");
			sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
			sender.sendMessage(ChatColor.RED + "Plugin Expertly Crafted by Alex Morgan!");
		}else if (commandLabel.equalsIgnoreCase("KtIV")) {
			// Greets the sender by the name reported by getName before the version lines.
			sender.sendMessage(ChatColor.AQUA + "Hello, " + sender.getName() + "KtI: All Right Reserved!");
			sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
			sender.sendMessage(ChatColor.YELLOW + "Plugin Owner/Manager: Alex Morgan                    ");
			sender.sendMessage(ChatColor.YELLOW + "You are Using plugin Version Alpha Stage 1.1         ");
			sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
		}
		return false;
		
	}
}
