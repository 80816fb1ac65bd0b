package me.velnerix.ryantarson;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepthatItem extends JavaPlugin {
	public Permission playerPermission = new Permission("playerCommands.allowed");
@Override
public void onEnable() {
	new PlayerListener(this);	
	
	PluginManager pm = getServer().getPluginManager();

	pm.addPermission(playerPermission);
	//Notify Console that Plugin is on.
	getLogger().info(ChatColor.DARK_AQUA + "KeepthatItem: The plugin has been Activated!");
}
@Override
public void onDisable() {
	
}

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	if (commandLabel.equalsIgnoreCase("KeepthatItem")) {
		CommandSender player = sender;
		player.sendMessage(ChatColor.AQUA + "Welcome to the KeepthatItem Help Commands!");
		player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
		player.sendMessage(ChatColor.AQUA + "/KeepthatItem - Veiw all in-game Commands!");
		player.sendMessage(ChatColor.AQUA + "/KtIV - Tells current of Version Plugin and Info!");
		player.sendMessage(ChatColor.AQUA + "/ktitoggle - Toggle the plugin to unactivate stuck item!");
		player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
		player.sendMessage(ChatColor.RED + "Plugin Expertly Crafted by Alex Morgan!");
		}
		else if (commandLabel.equalsIgnoreCase("KtIV")) {
			
			CommandSender player = sender;
			player.sendMessage(ChatColor.AQUA + "Hello, " + player.getName() + "KtI: All Right Reserved!");
			player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
			player.sendMessage(ChatColor.YELLOW + "Plugin Owner/Manager: Alex Morgan                    ");
			player.sendMessage(ChatColor.YELLOW + "You are Using plugin Version Alpha Stage 1.1         ");
			player.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
		}
		else if (cmd.getName().equalsIgnoreCase("KtIAcquire") && sender instanceof Player) {
			Player player = (Player) sender;
			String KtIAcquire = "give " + player.getName() + " 345 1";
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), KtIAcquire);
			player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + "You have acquired the item you have requested!");
		}
		return false;
}
}
