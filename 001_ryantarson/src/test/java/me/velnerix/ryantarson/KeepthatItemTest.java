/*
 * Drives the KeepthatItem plug-in end to end. Before each test, a Server over a fresh temporary
 * plugins folder loads the plug-in through the plugin.yml on the test classpath, enables it and
 * lets Steve join, capturing all output in one buffer. Tests type lines as Steve (with a leading
 * slash) or as the console, then check the captured text or Steve's inventory.
 */
package me.velnerix.ryantarson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KeepthatItemTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
	private Server server;
	private Player player;

	@Before
	public void loadThePlugInAndJoin() throws Exception {
		server = new Server(plugins.getRoot(), new PrintStream(seen, true));
		server.load(getClass().getClassLoader());
		player = server.join("Steve");
	}

	/**
	 * Searches everything printed since setup, so a negative check must run before any step that
	 * would print its text.
	 */
	private boolean saw(String text) {
		return seen.toString().contains(text);
	}

	@Test
	public void enablingRegistersThePermissionAndTellsTheConsole() {
		assertNotNull(server.getPluginManager().getPermission("playerCommands.allowed"));
		assertTrue(saw("[KeepthatItem] §3KeepthatItem: The plugin has been Activated"));
	}

	@Test
	public void helpScreen() {
		server.handle("/keepthatitem");
		assertTrue(saw("[Steve] §b/ktitoggle - Toggle"));
	}

	@Test
	public void versionScreen() {
		server.handle("/KtIV");
		assertTrue(saw("[Steve] §bHello, SteveKtI: All Right Reserved!"));
		assertTrue(saw("You are Using plugin Version Beta Stage 1.5"));
	}

	@Test
	public void acquireGivesOneCompassThatCannotBeDropped() {
		server.handle("/KtIAcquire");
		assertTrue(saw("[console] Given 1 COMPASS to Steve"));
		assertTrue(saw("You have acquired the item that you have requested!"));
		server.handle("give Steve dirt");
		server.handle("drop dirt");
		assertFalse(saw("You can not Drop this Item!"));
		server.handle("drop compass");
		assertTrue(saw("[Steve] §e[§bKeepthatItem§e]§cYou can not Drop"));
		// The compass took slot 0 and dirt took slot 1; the dirt drop went through and emptied
		// slot 1, so first gives -1.
		assertEquals(Material.COMPASS, player.getInventory().getItem(0).getType());
		assertEquals(-1, player.getInventory().first(Material.DIRT));
	}

	@Test
	public void theConsoleCanTypeTheCommands() {
		server.handle("keepthatitem");
		server.handle("ktiv");
		server.handle("ktiacquire");
		// handle prints a caught exception's stack trace, which names its class, so this fails if
		// any of the commands threw.
		assertFalse(saw("Exception"));
	}
}
