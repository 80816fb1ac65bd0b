/*
 * Bukkit plugin entry point: enabling it creates the drop listener, which registers itself, then
 * adds a permission node to the server and logs activation. All commands go through one onCommand
 * method, which tests the typed label or registered command name in turn. It prints a help list or
 * an info list, or gives the calling player an item through a console give command.
 */
package me.velnerix.ryantarson;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class KeepthatItem extends JavaPlugin{

	public Permission playerPermission = new Permission("playerCommands.allowed");
	

	@Override
	public void onEnable() {
		// The constructor registers the listener itself, so no reference needs to be kept here.
		new PlayerListener(this);
	PluginManager pm = getServer().getPluginManager();
     pm.addPermission(this.playerPermission);
		getLogger().info(ChatColor.DARK_AQUA + "KeepthatItem: The plugin has been Activated!");
	}
    
	@Override
	public void onDisable() {
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Compares the label as typed rather than the registered command name, so an alias of this
		// command would not match this branch.
		if (commandLabel.equalsIgnoreCase("KeepthatItem")) 
{
sender.sendMessage(ChatColor.AQUA + "       Welcome to the KeepthatItem Help Commands!      ");
sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
sender.sendMessage(ChatColor.AQUA + "/KeepthatItem - Veiw all in-game Commands!");
sender.sendMessage(ChatColor.AQUA + "/KtIV - Tells current of Version Plugin and Info!");
sender.sendMessage(ChatColor.AQUA + "/ktitoggle - Toggle the plugin to unactivate stuck item!");
sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
sender.sendMessage(ChatColor.RED + "Plugin Expertly Crafted by Sam Porter!");
}
if(commandLabel.equalsIgnoreCase("KtIV"))
{
	sender.sendMessage(ChatColor.AQUA + "Hello, " + sender.getName() + "KtI: All Right Reserved!");
	sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
	sender.sendMessage(ChatColor.AQUA + "Plugin Owner/Manager: Sam Porter                    ");
	sender.sendMessage(ChatColor.AQUA + "For updates goto website Examplesite: http://www.plugin-site.example");
	sender.sendMessage(ChatColor.AQUA + "You are Using plugin Version Beta Stage 1.5          ");
	sender.sendMessage(ChatColor.AQUA + "Things left to do:");
	sender.sendMessage(ChatColor.AQUA + "I am working on making a config File and item spawn! ");
	sender.sendMessage(ChatColor.AQUA + "also so that commands don't read back, and permission");
	sender.sendMessage(ChatColor.YELLOW + "Oo-----------------------oOo-----------------------oO");
}
// Unlike the branches above, this one matches the registered name; a console sender gets no reply
// here because it is not a Player.
if (cmd.getName().equalsIgnoreCase("KtIAcquire") && sender instanceof Player) {
	Player player = (Player) sender;
	// Item id 345 is the compass that the listener keeps from being dropped
	String KtIAcquire = "give " + player.getName() + " 345 1";
	 // Dispatching through the console sender runs the give with console rights, not the player's
	 // own.
	 Bukkit.dispatchCommand(Bukkit.getConsoleSender(), KtIAcquire);
	System.out.println(ChatColor.AQUA + "Player has requested a Item that player is " + player.getName());
	player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + "You have acquired the item that you have requested!");
}
// Every path returns false, so Bukkit also sends any usage message defined for the command after
// the replies above.
return false;
	}
}
