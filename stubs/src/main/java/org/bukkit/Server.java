// Stand-in for the Minecraft server (not the real one): the host's part that the plug-in relies on. It loads a plug-in from its
// plugin.yml, keeps the online players, routes their commands, fires their right-clicks and clicks, and lets ticks pass.
package org.bukkit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PrintStream log;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Plugin> plugins = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	/**
	 * The console's lines go to log, or nowhere when it is null.
	 */
	public Server(PrintStream log) {
		this.log = log;
		Bukkit.setServer(this);
	}

	public void log(String line) {
		if (log != null) log.println(line);
	}

	/**
	 * Loads the plug-in of a jar or folder as its plugin.yml says and enables it. Its classes come
	 * from a class loader of its own, looked up there first, so each start has fresh statics.
	 */
	public Plugin load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[]{path.toURI().toURL()}, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> c = findLoadedClass(name);
					if (c != null) return c;
					try {
						return findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) throw new FileNotFoundException("No plugin.yml in " + path);
		Map<String, Object> description;
		try (InputStream in = yml.openStream()) {
			description = new Yaml().load(in);
		}
		Plugin plugin = (Plugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
		if (description.get("commands") instanceof Map) {
			for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put(name.toString().toLowerCase(), new PluginCommand(plugin));
		}
		plugins.add(plugin);
		plugin.onEnable();
		log("Enabled " + description.get("name") + " " + description.get("version"));
		return plugin;
	}

	public void stop() {
		for (Plugin plugin : plugins) plugin.onDisable();
		log("Stopped");
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op);
		players.put(name.toLowerCase(), player);
		log(name + " joined" + (op ? " as op" : ""));
		return player;
	}

	/**
	 * The online player of that name, whatever its case, else null.
	 */
	public Player getPlayer(String name) {
		// Only the exact name, ignoring case; Bukkit's getPlayer also takes a name that starts
		// with it.
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/**
	 * The player types a line such as "/il giveticket bob 2": the command's executor gets the label
	 * "il" and the words after it.
	 */
	public void command(Player player, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) player.sendMessage("Unknown command: /" + words[0]);
		else command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * The player right-clicks with the held item.
	 */
	public void use(Player player) {
		pluginManager.callEvent(new PlayerInteractEvent(player));
	}

	/**
	 * A raw slot below the top inventory's size is that top slot, any other the player's slot raw
	 * minus that size. A click that no handler cancelled takes the top slot's item into the
	 * player's inventory, as far as it fits.
	 */
	public void click(Player player, int rawSlot) {
		InventoryView view = player.getOpenInventory();
		if (view == null) throw new IllegalStateException(player.getName() + " has no open view");
		Inventory top = view.getTopInventory();
		boolean inTop = rawSlot < top.getSize();
		ItemStack item = inTop ? top.getItem(rawSlot) : view.getBottomInventory().getItem(rawSlot - top.getSize());
		InventoryClickEvent event = new InventoryClickEvent(player, view, rawSlot, item);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && inTop && item != null) top.setItem(rawSlot, view.getBottomInventory().addItem(item).get(0));
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) scheduler.tick();
	}
}
