/*
 * Lists the ranking from RankList. Each line shows a place number, the name at that place, and its
 * points, which are looked up in RankList.rankList by that name. Any argument gets the usage line
 * instead.
 */
package de.drarivo.commands;

import de.drarivo.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.RankList;

public class CMD_ranking implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player)sender;
		if(args.length==0) {
			p.sendMessage(main.prefix+"§6§lUnser Ranking§8:");
			p.sendMessage("");
			// i counts from 1 for the place shown and uses i-1 as the list index; for example,
			// place 3 reads index 2.
			for(int i = 1; i <= RankList.getRankList().size(); i++) {
				p.sendMessage(main.prefix+"§aPlatz "+i+"§8: §c"+RankList.getRankList().get(i-1)+" §8➟ §9"+RankList.rankList.get(RankList.getRankList().get(i-1))+"§9 Punkte");
			}
			p.sendMessage("");
		} else {
			p.sendMessage(main.prefix+"§cNutze: /ranking");
			return true;
		}
		
		return true;
	}

}
