// Stand-in for the Minecraft server's console (not the real one): starts the stand-in Server with the plug-in of the jar or
// folder given and runs the lines typed, until "stop" or the end of input, which disable the plug-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Console {

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		if (args.length != 1) {
			out.println("Usage: java -jar server.jar PLUGIN_JAR");
			System.exit(2);
		}
		Server server = new Server(out);
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (line.trim().isEmpty()) continue;
			try {
				run(server, out, line.trim());
			} catch (Exception e) {
				e.printStackTrace(out);
			}
		}
		server.stop();
	}

	private static void run(Server server, PrintStream out, String line) {
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "join":
			server.join(w[1], w.length > 2 && w[2].equals("op"));
			break;
		case "give":
			Material type = Material.valueOf(w[2].toUpperCase());
			player(server, w[1]).getInventory().addItem(new ItemStack(type, w.length > 3 ? Integer.parseInt(w[3]) : 1, w.length > 4 ? Short.parseShort(w[4]) : 0));
			break;
		case "hold":
			player(server, w[1]).setHeldSlot(Integer.parseInt(w[2]));
			break;
		case "use":
			server.use(player(server, w[1]));
			break;
		case "click":
			server.click(player(server, w[1]), Integer.parseInt(w[2]));
			break;
		case "wait":
			server.tick(Integer.parseInt(w[1]));
			break;
		case "look":
			Player p = player(server, w[1]);
			if (p.getOpenInventory() == null) out.println(p.getName() + " has no open view");
			else out.println("View \"" + p.getOpenInventory().getTopInventory().getTitle() + "\": " + slots(p.getOpenInventory().getTopInventory()));
			out.println("Inventory: " + slots(p.getInventory()) + "; held slot " + p.getHeldSlot());
			break;
		default:
			if (w.length > 1 && w[1].startsWith("/")) server.command(player(server, w[0]), line.substring(w[0].length()));
			else out.println("Unknown line: " + line);
		}
	}

	private static Player player(Server server, String name) {
		Player p = server.getPlayer(name);
		if (p == null) throw new IllegalArgumentException(name + " is not online");
		return p;
	}

	private static String slots(Inventory inv) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) text.append(text.length() > 0 ? ", " : "").append(i).append('=').append(inv.getItem(i));
		}
		return text.length() > 0 ? text.toString() : "empty";
	}
}
