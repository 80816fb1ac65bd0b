/*
 * Drives the KeepthatItem plug-in and its config. Before each test, a Server over a fresh
 * temporary plugins folder loads it through the test classpath's plugin.yml, enables it and lets
 * Steve join, capturing all output. Tests cover the written default config, the join greeting, the
 * /kti subcommands, refused drops and clicks on the kept item, operator-only reload and respawn.
 * Sounds appear in the output as "(sound NAME)" lines sent to Steve.
 */
package me.velnerix.ryantarson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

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

	private boolean saw(String text) {
		return seen.toString().contains(text);
	}

	@Test
	public void enablingWritesTheDefaultConfig() throws Exception {
		// The data folder is plugins/<plug-in name>/, and enabling in setup must already have
		// written this file.
		File config = new File(plugins.getRoot(), "KeepthatItem/config.yml");
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("Item 1: compass"));
	}

	@Test
	public void joiningGreetsThePlayer() {
		assertTrue(saw("§c This server runs KeepthatItem"));
		assertTrue(saw("(sound ANVIL_USE)"));
	}

	@Test
	public void ktiScreens() {
		server.handle("/kti");
		assertTrue(saw("For help type /kti Help for commands!"));
		server.handle("/kti help");
		assertTrue(saw("/kti Reload - Reload the Config!"));
		server.handle("/kti version");
		assertTrue(saw("You are Using plugin Version Beta Stage 1.9"));
		server.handle("/kti nonsense");
		assertTrue(saw("Not a valid Argument, for help type /kti Help!"));
	}

	@Test
	public void acquireGivesTheConfiguredItem() {
		server.handle("/kti acquire");
		assertEquals(Material.COMPASS, player.getInventory().getItem(0).getType());
		assertTrue(saw("(sound FIZZ)"));
		assertTrue(saw("§c You have acquired the item that you have requested!"));
	}

	@Test
	public void onlyTheKeptItemIsRefusedWithASound() {
		// Dirt takes the empty slot 0 and its drop empties it, so the compass given next lands in
		// slot 0 too.
		server.handle("give Steve dirt");
		server.handle("drop dirt");
		assertFalse(saw("You can not Drop this Item!"));
		// saw searches all output so far, so this must come before the compass drop; the join
		// sound, ANVIL_USE, does not match.
		assertFalse(saw("ORB_PICKUP"));
		server.handle("give Steve compass");
		server.handle("drop compass");
		assertTrue(saw("(sound ORB_PICKUP)"));
		assertTrue(saw("§c You can not Drop this Item!"));
		assertEquals(Material.COMPASS, player.getInventory().getItem(0).getType());
	}

	@Test
	public void leftAndShiftClicksOnTheKeptItemAreRefused() {
		server.handle("give Steve compass");
		server.handle("give Steve dirt");
		// With the compass in slot 0 and dirt in slot 1, Server reports each click as cancelled or
		// went through.
		server.handle("click 0 left");
		server.handle("click 0 shift");
		server.handle("click 0 right");
		server.handle("click 1 left");
		assertTrue(saw("left click on slot 0 was cancelled"));
		assertTrue(saw("shift click on slot 0 was cancelled"));
		assertTrue(saw("right click on slot 0 went through"));
		assertTrue(saw("left click on slot 1 went through"));
	}

	@Test
	public void onlyAnOperatorsReloadRereadsTheConfig() throws Exception {
		// Overwrites the config written at enable; keys it lacks fall back to the jar's config.yml
		// defaults after a reload.
		Files.write(new File(plugins.getRoot(), "KeepthatItem/config.yml").toPath(), "Drop Message 1: Keep it".getBytes("UTF-8"));
		server.handle("give Steve compass");
		// Steve is no operator yet, so this reload is refused and the next drop must not show the
		// new text.
		server.handle("/kti reload");
		server.handle("drop compass");
		assertTrue(saw("You do not have permission to Reload the Configuration!"));
		assertFalse(saw("Keep it"));
		server.handle("op Steve");
		server.handle("/kti reload");
		server.handle("drop compass");
		assertTrue(saw("§c Keep it"));
	}

	@Test
	public void respawningGivesTheItemBack() {
		server.handle("respawn");
		assertEquals(Material.COMPASS, player.getInventory().getItem(0).getType());
	}

	@Test
	public void consoleKtiIsIgnored() {
		// Drops the setup output so only what the console's kti help prints is compared; it must
		// print nothing, not even an unknown-command line.
		seen.reset();
		server.handle("kti help");
		assertEquals("", seen.toString());
	}
}
