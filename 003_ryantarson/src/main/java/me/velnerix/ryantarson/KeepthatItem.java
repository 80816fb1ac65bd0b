/*
 * The plugin's main class sets up its config, publishes itself through a static field, wires up
 * the event listener and handles the /kti player command. On enable it merges config defaults into
 * config.yml and registers PlayerListener and the reload permission. It then logs a coloured
 * banner. Commands are dispatched on their first argument: help and version print text, acquire
 * gives the item named under "Item 1" through a console give command, and reload rereads the
 * config for permitted players.
 */
package me.velnerix.ryantarson;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepthatItem extends JavaPlugin {
 
	/**
	 * Assigned in onEnable and read statically by PlayerListener to reach the config, so it stays
	 * null until the plugin is enabled.
	 */
	public static KeepthatItem plugin;
/**
 * Added to the plugin manager in onEnable; the reload branch checks the same node by string.
 */
public Permission playerPermission = new Permission("keepthatitem.reload");
	FileConfiguration config;
	File cFile;
	
	public void onEnable() {
		
		config = this.getConfig(); // Load the config
		// copyDefaults(true) followed by saveConfig writes any default keys missing from the
		// data-folder config.yml back to disk.
		config.options().copyDefaults(true);
		this.saveConfig();
 
		this.saveDefaultConfig();
		cFile = new File(this.getDataFolder(), "config.yml"); // Path of the config file
		
		// Set before the listener is created so handlers that read KeepthatItem.plugin find it
		// assigned.
		plugin = this;
		// The constructor registers the listener itself, so the instance needs no reference kept
		// here.
		new PlayerListener(this);
		PluginManager pm = this.getServer().getPluginManager();
		pm.addPermission(playerPermission);
		this.getLogger().info(ANSI_YELLOW + '[' + ANSI_CYAN + "KeepthatItem" + ANSI_YELLOW + ']' + ANSI_BLUE + " The plugin has been Enabled." + ANSI_BOLD + ANSI_RED + "You should not see any errors after this! If you do contact us with the Error Script! Thank You" + ANSI_RESET);
	}
	
	public void onDisable() {
		
	}

	/**
	 * ANSI escape sequences used only to colour the console log line; it ends with ANSI_RESET so
	 * later console output is not coloured.
	 */
	public static final String ANSI_RESET = "\u001B[0m";
	public static final String ANSI_BLACK = "\u001B[30m";
	public static final String ANSI_RED = "\u001B[31m";
	public static final String ANSI_GREEN = "\u001B[32m";
	public static final String ANSI_YELLOW = "\u001B[33m";
	public static final String ANSI_BLUE = "\u001B[34m";
	public static final String ANSI_PURPLE = "\u001B[35m";
	public static final String ANSI_CYAN = "\u001B[36m";
	public static final String ANSI_WHITE = "\u001B[37m";
	public static final String ANSI_BOLD = "\u001B[1m";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
		// Only players are handled; any other sender falls through to return false.
		if (sender instanceof Player) {
			Player player = (Player) sender;
			
			// The label is the alias as typed, so any label other than kti also returns false.
			if (commandLabel.equalsIgnoreCase("kti")) {
				
				// After this hint, control leaves the branch and reaches return false.
				if (args.length == 0) {
					player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " For help type /kti Help for commands!");
				}
				else if (args.length >= 1){
					
					//Help
					
					if (args[0].equalsIgnoreCase("help")) {
						player.sendMessage(ChatColor.AQUA + "       Welcome to the KeepthatItem Help Commands!      ");
						player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
						player.sendMessage(ChatColor.AQUA + "/kti Help - Veiw all in-game Commands!");
						player.sendMessage(ChatColor.AQUA + "/KtI Version - Tells current of Version Plugin and Info!");
						player.sendMessage(ChatColor.AQUA + "/kti acquire - Acquire a the important item!");
						player.sendMessage(ChatColor.AQUA + "/kti Reload - Reload the Config!");
						player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
						player.sendMessage(ChatColor.RED + "              Plugin Crafted by Alex Morgan!");
						return true;
					}
					//Version
					if (args[0].equalsIgnoreCase("version")) {
						player.sendMessage(ChatColor.AQUA + "Hello, " + player.getName() + "KtI: All Right Reserved!");
						player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
						player.sendMessage(ChatColor.AQUA + "Plugin Owner/Manager: Alex Morgan                    ");
						player.sendMessage(ChatColor.AQUA + "For updates goto website Examplesite: http://www.examplesite.example");
						player.sendMessage(ChatColor.AQUA + "You are Using plugin Version Beta Stage 1.9         ");
						player.sendMessage(ChatColor.RED + "Things left to do:");
						player.sendMessage(ChatColor.AQUA + "Create multiple items ");
						player.sendMessage(ChatColor.AQUA + "Lock the items to tool bar");
						player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
						return true;
					}
					//acquire
					else if (args[0].equalsIgnoreCase("acquire")) {
						// For example, "Item 1" set to diamond_sword and a player named Steve
						// gives "give Steve diamond_sword 1". It runs as the console, so the
						// player needs no give permission.
						String KtIAcquire = "give " + player.getName() + " " + getConfig().getString("Item 1") + " 1";
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), KtIAcquire);
						
				
						// Goes to standard output, not the plugin logger, with the ChatColor codes
						// left inside the text.
						System.out.println(ChatColor.AQUA + "Player has requested a Item that player is " + player.getName());
						// Volume 5, pitch 2.
						player.playSound(player.getLocation(), Sound.FIZZ, 5, 2);
						player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " " + getConfig().getString("Acquire Message 1"));
						
						
						return true;
					}
					//reload config
					else if (args[0].equalsIgnoreCase("Reload")) {
							if (player.hasPermission("keepthatitem.reload")) {
								// Rereads config.yml from disk. The listener fetches getConfig on
								// every event, so the new item and messages apply immediately.
								reloadConfig(); // Reload Configuration
								player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " You have Reloaded the Configuration!");
							}
							else {
								player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " You do not have permission to Reload the Configuration!");
							}
							return true;
					}
					else {
						// Any other first argument is answered here and counts as handled.
						player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " Not a valid Argument, for help type /kti Help!");
					      return true;
					}
			}
		}
}
		// Reached by non-player senders, other labels, and /kti with no arguments.
		return false;
	
}
}
