// Stand-in for the Bukkit API's Player (Minecraft server 1.8 R3); CraftPlayer is its one implementation.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

import net.md_5.bungee.api.chat.BaseComponent;

/**
 * Declares getUniqueId, getPlayer, hasPlayedBefore and isOnline itself and does not extend
 * OfflinePlayer, unlike Bukkit, where every Player is also an OfflinePlayer.
 */
public interface Player extends HumanEntity, CommandSender {

	UUID getUniqueId();

	Player getPlayer();

	String getDisplayName();

	void setDisplayName(String name);

	boolean hasPlayedBefore();

	boolean isOnline();

	void setOp(boolean op);

	boolean teleport(Location location);

	boolean teleport(Entity destination);

	void chat(String message);

	boolean performCommand(String command);

	void kickPlayer(String message);

	double getHealth();

	void setHealth(double health);

	double getMaxHealth();

	boolean isDead();

	int getFoodLevel();

	void setFoodLevel(int level);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	boolean isFlying();

	void setFlying(boolean value);

	Vector getVelocity();

	void setVelocity(Vector velocity);

	boolean isSneaking();

	void setSneaking(boolean sneak);

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(org.bukkit.potion.PotionEffectType type);

	java.util.Collection<PotionEffect> getActivePotionEffects();

	void hidePlayer(Player player);

	void showPlayer(Player player);

	boolean canSee(Player player);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void playEffect(Location location, Effect effect, int data);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);

	Player getKiller();

	Spigot spigot();

	/** The host's extra calls on a player. */
	class Spigot {

		public void respawn() {
			throw new UnsupportedOperationException("Not supported yet.");
		}

		public void sendMessage(BaseComponent... components) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}
