// Stand-in for a Bukkit 1.8 server: loads one plug-in jar through its plugin.yml, lets one player join and
// handles typed lines (shared/DESIGN.md). Start: java -jar bukkit-stand-in.jar <plug-in jar> [player]
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * A class here, where Bukkit's Server is an interface; it hosts one plug-in and one player and
 * reads typed lines.
 */
public class Server {
	public final PrintStream out;
	final CommandSender console;
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private Map<String, ?> commands;
	private Player player;

	public Server(File pluginsFolder, PrintStream out) {
		this.pluginsFolder = pluginsFolder;
		this.out = out;
		console = new CommandSender("console", out);
		// Each new Server replaces the static one, whereas Bukkit refuses to set its server twice.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"), System.out);
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		server.join(args.length > 1 ? args[1] : "Steve");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.handle(line);
		}
		server.plugin.onDisable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	// Creates the main class that plugin.yml names, with its data folder plugins/<name>/, and enables it.
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		String name = (String) description.get("name");
		commands = (Map<String, ?>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, name), name);
		out.println("Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
	}

	public Player join(String name) throws ReflectiveOperationException {
		player = new Player(name, out);
		out.println(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	// "/command" is the player's; drop, click and respawn are the player's acts; else a console command.
	public void handle(String line) {
		String[] words = line.trim().split(" +");
		Inventory inventory = player.getInventory();
		try {
			if (line.startsWith("/")) {
				dispatch(player, line.substring(1));
			} else if (words[0].equals("drop")) {
				int slot = inventory.first(material(words[1]));
				if (slot < 0) {
					out.println(player.getName() + " holds no " + words[1]);
					return;
				}
				if (!act(new PlayerDropItemEvent(player, new Item(inventory.getItem(slot))), "drop of " + words[1])) {
					inventory.setItem(slot, null);
				}
			} else if (words[0].equals("click")) {
				act(new InventoryClickEvent(inventory, Integer.parseInt(words[1]), words[2]), words[2] + " click on slot " + words[1]);
			} else if (words[0].equals("respawn")) {
				inventory.clear();
				out.println(player.getName() + " died and respawned");
				pluginManager.callEvent(new PlayerRespawnEvent(player));
			} else {
				dispatch(console, line);
			}
		} catch (Exception e) {
			e.printStackTrace(out);
		}
	}

	// Prints a player's act's outcome and tells whether it was cancelled.
	private boolean act(Event event, String what) throws ReflectiveOperationException {
		pluginManager.callEvent(event);
		out.println(player.getName() + "'s " + what + (event.isCancelled() ? " was cancelled" : " went through"));
		return event.isCancelled();
	}

	boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		for (String name : commands.keySet()) {
			// Only plugin.yml command names match; Bukkit also registers the aliases listed there.
			if (name.equalsIgnoreCase(words[0])) {
				// The command's permission is not checked and onCommand's result is ignored;
				// Bukkit checks the permission first and sends the usage text, if any, on false.
				plugin.onCommand(sender, new Command(name), words[0], args);
				return true;
			}
		}
		if (sender != console || !words[0].matches("give|op")) {
			sender.sendMessage("Unknown command: " + commandLine);
			return false;
		}
		if (args.length == 0 || !args[0].equalsIgnoreCase(player.getName())) {
			console.sendMessage("No such player");
		} else if (words[0].equals("op")) {
			player.setOp(true);
			console.sendMessage("Made " + args[0] + " a server operator");
		} else {
			int amount = args.length > 2 ? Integer.parseInt(args[2]) : 1;
			ItemStack stack = new ItemStack(material(args[1]), amount);
			player.getInventory().setItem(player.getInventory().first(null), stack);
			console.sendMessage("Given " + amount + " " + stack.getType() + " to " + args[0]);
		}
		return true;
	}

	// A material name or its 1.8 numeric id.
	private static Material material(String name) {
		for (Material type : Material.values()) {
			if (type.name().equalsIgnoreCase(name) || String.valueOf(type.id).equals(name)) {
				return type;
			}
		}
		throw new IllegalArgumentException("No item " + name);
	}
}
