/*
 * Handles a give command by checking permissions and parsing a target player, an item id, an
 * optional amount and an optional durability. It then drops the built stack at that player's feet.
 * A static configuration maps item ids, stored as string keys, to booleans. An id set to false is
 * given only to senders holding jGive.giveall. onEnable must set the configuration before
 * onDisable or isAllowed use it.
 */
package me.garrevik.justGive;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class justGive extends JavaPlugin {
	
	Logger log = Logger.getLogger("Minecraft");
	protected static Configuration CONFIG;
	public String name;
	public String version;
	
	public void onDisable() {
			name = this.getDescription().getName();
			version = this.getDescription().getVersion();
			CONFIG.save();
			log.info("[" + name + "] v:" + version + " Is disabled!");
	    }
	    public void onEnable() {
	    	 name = this.getDescription().getName();
	         version = this.getDescription().getVersion();
	         CONFIG = this.getConfiguration();
	         // Runs on every enable, so any saved value for id 7 is overwritten and that id stays
	         // blocked.
	         CONFIG.setProperty("7", false);
	         log.info("[" + name + "] v:" + version + " Is enabled!");
	    }

	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	    	// Any other command, or fewer than two arguments, reaches the final return false,
	    	// which lets Bukkit show the command's usage.
	    	if (cmd.getName().equalsIgnoreCase("give") && args.length>=2) { 
	    		if (sender.hasPermission("jGive.give")){ //requires permission
	    			String playername = args[0];
	    			if(getServer().getPlayer(playername) == null){
	    				sender.sendMessage(ChatColor.BLUE + "That player is not online!");
	    				return true;
	    			}
	    			try {
	    				Player RPlayer = this.getServer().getPlayer(playername);
	    				
	    				String itemid = args[1];
	    				Integer id = Integer.parseInt(itemid);
	    				// Missing arguments default to amount 1 and durability 0. For example,
	    				// "give Steve 5" drops one item of id 5 with damage 0.
	    				ItemStack is = new ItemStack(0,0);
	    				is.setTypeId(id);
	    				if(args.length > 2){
	    					String amountstring = args[2];
	    					Integer amount = Integer.parseInt(amountstring);
	    					is.setAmount(amount);
	    				}
	    				else{
	    					is.setAmount(1);
	    				}
	    				if(args.length > 3){
	        				String damagestring = args[3];
	        				Short damage = Short.parseShort(damagestring);
	        				is.setDurability(damage);
	    				}
	    				else {
	    					is.setDurability((short) 0);
	    				}
	    				if (isAllowed(id)){
	    					RPlayer.getWorld().dropItem(RPlayer.getLocation(),is);
	    					log.info("["+ this.getDescription().getName() + "]"+"Giving " + playername + " some " + itemid);
	    					
	    				}
	    				else if (sender.hasPermission("jGive.giveall")){
	    					RPlayer.getWorld().dropItem(RPlayer.getLocation(),is);
	    					log.info("["+ this.getDescription().getName() + "]"+"Giving " + playername + " some " + itemid);
	    				}
	    				else sender.sendMessage(ChatColor.RED + "That item is blocked!");
					} 
	    			catch (NumberFormatException e) {
	    				// A non-numeric id, amount or damage makes the command report usage
	    				// instead of giving anything.
	    				return false;
	    				}
	    			}
	    		else {
	    			sender.sendMessage(ChatColor.RED + "You don't have permissions to do that!");
	    			}
	    		return true;
	    		}
	    	return false;
	    	}
	    
    public boolean isAllowed(Integer Id) {
		String itemId = Integer.toString(Id);
		// An id with no configuration entry defaults to true, so it is allowed.
		return CONFIG.getBoolean(itemId, true);
    }
}
