/*
 * Handles the admin coin commands: /addcoins changes one online player's coins, and /addcoinsall
 * applies one amount to every online player, both through stats.buyCoins. Arguments are checked by
 * count, then the amount is parsed as an int, and the replies are built on main.prefix.
 */
package de.drarivo.methods;

import de.drarivo.listeners.stats;
import de.drarivo.main.main;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class addcoins implements CommandExecutor {
@Override
public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
    // The console may give coins too; it has every permission.
    // Both /addcoins and /addcoinsall are handled here, and each needs skypvp.admin.
    if (cmd.getName().equalsIgnoreCase("addcoins") && sender.hasPermission("skypvp.admin")) {
    if (args.length == 0 || args.length == 1) {
    sender.sendMessage(main.prefix + "§7 Bitte verwende §3/addcoins §8<§eName§8> <§eAnzahl§8>");
sender.sendMessage(main.prefix + "§7 Coins abziehen: §3/addcoins §eName §8<§e§l-§eAnzahl§8>");
return true;
}
if (args.length == 2) {
final String target = args[0];
final String coins = args[1];
// Bukkit.getPlayer only finds online players, so an offline name is refused.
final Player tar = Bukkit.getPlayer(target);
if (tar == null) {
sender.sendMessage(main.prefix + "§cDieser Spieler ist nicht online!");
return true;
}
final UUID uuid = tar.getUniqueId();
// A non-numeric amount gets the usage line. Negative amounts go to stats.buyCoins unchanged.
final int anzahl;
try {
anzahl = Integer.parseInt(coins);
} catch (NumberFormatException ex) {
return false;
}
stats.buyCoins(uuid, anzahl);
// The balance shown is read back from stats after the change, not computed here.
sender.sendMessage(main.prefix + " §a" + tar.getDisplayName() + "§7 hat nun §e" + stats.getCoins(tar.getUniqueId()) + "§7 Coins!");
tar.sendMessage(main.prefix + "§7 Dir wurden §a" + anzahl + " §7Coins gutgeschrieben!");
return true;
}
} else if (cmd.getName().equalsIgnoreCase("addcoinsall") && sender.hasPermission("skypvp.admin")) {
if (args.length == 0) {
sender.sendMessage(main.prefix + "§7 Bitte verwende §3/addcoinsall §8<§eAnzahl§8>");
sender.sendMessage(main.prefix + "§7 Coins abziehen: §3/addcoinsall §8<§e§l-§eAnzahl§8>");
return true;
}

}
// This block sits outside the addcoinsall branch, but /addcoins with one argument has already
// returned above, so only /addcoinsall reaches it.
if (args.length == 1 && sender.hasPermission("skypvp.admin")) {
for (final Player all : Bukkit.getOnlinePlayers()) {
final String coins = args[0];
final UUID uuid = all.getUniqueId();
final int anzahl;
// Parsing sits inside the loop, so a bad amount returns before anyone is credited; with nobody
// online nothing is parsed and true is returned.
try {
anzahl = Integer.parseInt(coins);
} catch (NumberFormatException ex) {
return false;
}
stats.buyCoins(uuid, anzahl);
all.sendMessage(main.prefix + "§7 Dir wurden §a" + anzahl + " §7Coins gutgeschrieben!");
}
return true;
}
// A sender with the permission also lands here when no branch matches the argument count, e.g.
// /addcoins with three arguments.
sender.sendMessage(main.noPerms);
return false;
}
}
