// Stands in for Bukkit's JavaPlugin; main stands in for the server.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.util.config.Configuration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public interface Server { Player getPlayer(String name); }
	public record PluginDescriptionFile(String getName, String getVersion) {}
	Server server;
	PluginDescriptionFile description;
	Configuration configuration;

	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public Configuration getConfiguration() { return configuration; }
	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public static void main(String[] args) throws Exception {
		var players = new HashMap<String, Player>();
		for (var arg : args) {
			var words = arg.split("[=,]");
			players.put(words[0], new Player(words[0], List.of(words).subList(1, words.length)));
		}
		Map<?, ?> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		var name = "" + yml.get("name");
		var plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getDeclaredConstructor().newInstance();
		// This getPlayer finds exact names only, while Bukkit's also matches a name prefix.
		plugin.server = players::get;
		plugin.description = new PluginDescriptionFile(name, "" + yml.get("version"));
		plugin.configuration = new Configuration(new java.io.File("plugins/" + name + "/config.yml"));
		plugin.onEnable();
		for (var in = new Scanner(System.in); in.hasNextLine();) {
			var words = in.nextLine().split(" ");
			var player = players.get(words[0]);
			var command = ((Map<?, Map<?, String>>) yml.get("commands")).get(words.length > 1 ? words[1] : "");
			if (player == null || command == null) System.out.println("Unknown command");
			else if (!plugin.onCommand(player, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length)))
				player.sendMessage(command.get("usage").replace("<command>", words[1]));
		}
		plugin.onDisable();
	}
}
