/*
 * Keeps the item type named by config key "Item 1" with players. Drops of it are cancelled, a new
 * one is given on every respawn, and shift- or left-clicks on it in inventories are cancelled;
 * joining players get a notice and a sound. Every handler looks the material up from
 * KeepthatItem.plugin's config at event time, so a config reload applies without re-registering.
 */
package me.velnerix.ryantarson;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener{

	public PlayerListener(KeepthatItem plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	
	@EventHandler
	public void onDropItem(PlayerDropItemEvent e) {
		
		
		
		Player player = e.getPlayer();
		// The config text is upper-cased to match Material enum names, e.g. "diamond_sword"
		// becomes DIAMOND_SWORD. An unknown name yields null, which no item type equals.
		if (e.getItemDrop().getItemStack().getType() == Material.getMaterial(KeepthatItem.plugin.getConfig().getString("Item 1").toUpperCase())) {
			player.playSound(player.getLocation(), Sound.ORB_PICKUP, 10, 1);
			e.setCancelled(true);
			player.sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " " + KeepthatItem.plugin.getConfig().getString("Drop Message 1"));
		}
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) { 
		// The same console give as /kti acquire, issued on each respawn whatever the player
		// already carries.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "give " + event.getPlayer().getName() + " " + KeepthatItem.plugin.getConfig().getString("Item 1") + " 1");
}
	
	
	
	
	
	
@EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        event.getPlayer().sendMessage(ChatColor.YELLOW + "[" + ChatColor.AQUA + "KeepthatItem" + ChatColor.YELLOW + "]" + ChatColor.RED + " This server runs KeepthatItem, A cusom plugin that allows players to stick items to Inventory");
        player.playSound(player.getLocation(), Sound.ANVIL_USE, 5, 2);
    }
	

// Blocks shift- and left-clicks on the configured item
@EventHandler
public void onInventoryClick(InventoryClickEvent e) {

	// An already cancelled click stays cancelled and skips every check below.
	if (e.isCancelled()) {
        e.setCancelled(true);
    	return;
    }
    // First check: the stack the click reports as the current item.
    if(e.getCurrentItem()!=null
	     && e.getCurrentItem().getType()==Material.getMaterial(KeepthatItem.plugin.getConfig().getString("Item 1").toUpperCase())
	     && (e.isShiftClick() || e.isLeftClick())) {
	      
	    e.setCancelled(true);
	      
	      return;
	    }
    
    
    // Raw slot 0 ends the handler before both slot lookups.
    if (e.getRawSlot() == 0) {
    	return;
    }
    
    // Raw slot numbers span the top and player inventories, so a raw slot past the top inventory's
    // size can throw. That exception is swallowed and the next check still runs.
    try {
    	
    
    	if(e.getInventory().getItem(e.getRawSlot()) != null) {
    		ItemStack item = e.getInventory().getItem(e.getRawSlot());
    	
	    	
    	if(item.getType()==Material.getMaterial(KeepthatItem.plugin.getConfig().getString("Item 1").toUpperCase())
    		     && (e.isShiftClick() || e.isLeftClick())){
    	    e.setCancelled(true);
    	  return;
    	}
    	}
    }
    catch (ArrayIndexOutOfBoundsException e1) {
    	
    }
    
    
    
    
    try {
    	
    
    	// Second check looks up the clicked inventory's own slot index; an empty slot ends the
    	// handler without cancelling.
    	if(e.getInventory().getItem(e.getSlot()) == null) {
    		return;
    	}
    		ItemStack item = e.getInventory().getItem(e.getSlot());
    	
	    	
    	if(item.getType()==Material.getMaterial(KeepthatItem.plugin.getConfig().getString("Item 1").toUpperCase())
    		     && (e.isShiftClick() || e.isLeftClick())){
    	    e.setCancelled(true);
    	  return;
    	}
    }
    catch (ArrayIndexOutOfBoundsException e1) {
    	// An out-of-range index ends the handler and leaves the click allowed.
    	return;
    }
    
    
    
	
}
}
