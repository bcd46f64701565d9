// Stands in for Bukkit's JavaPlugin: a plug-in's base, with what the server hands it.
package org.bukkit.plugin.java;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.util.config.Configuration;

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
}
