/*
 * Stops players from dropping compasses. The constructor registers this listener with the plugin,
 * and each drop event whose stack is a compass is cancelled with a warning.
 */
package me.velnerix.ryantarson;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerListener implements Listener {
	 public PlayerListener(KeepthatItem plugin) {
	        plugin.getServer().getPluginManager().registerEvents(this, plugin);
	    }
@EventHandler
public void onDropItem(PlayerDropItemEvent e) {
	Player player = e.getPlayer();
	if (e.getItemDrop().getItemStack().getType() == Material.COMPASS) {
		// Cancelling the event keeps the stack with the player rather than spawning it in the
		// world.
		e.setCancelled(true);
		player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + "You can not Drop this Item!");
	}
}
}
