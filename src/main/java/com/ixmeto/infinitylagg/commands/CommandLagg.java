package com.ixmeto.infinitylagg.commands;

import com.ixmeto.infinitylagg.guis.MenuGUI;
import com.ixmeto.infinitylagg.utilities.ChatUtility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandLagg implements CommandExecutor {

	/**
	 * Opens the menu for a player; the console has no inventory to show it in.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatUtility.addColour("&cOnly players can use /lagg."));
			return true;
		}
		
		MenuGUI.open((Player) sender);
		return true;
	}
}
