// Stand-in for Bukkit 1.8: a click on a slot of the player's inventory (left, shift-left or right).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Inventory inventory;
	private final int slot;
	private final String click;

	public InventoryClickEvent(Inventory inventory, int slot, String click) {
		this.inventory = inventory;
		this.slot = slot;
		this.click = click;
	}

	public Inventory getInventory() {
		return inventory;
	}

	// The player's own inventory is the whole view, so the raw slot is the slot.
	public int getRawSlot() {
		return slot;
	}

	public int getSlot() {
		return slot;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}

	public boolean isShiftClick() {
		return click.equals("shift");
	}

	public boolean isLeftClick() {
		return !click.equals("right");
	}
}
