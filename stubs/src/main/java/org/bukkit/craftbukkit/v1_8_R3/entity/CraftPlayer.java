// Stand-in for CraftBukkit's (1.8 R3) CraftPlayer, the class of every player on the stand-in server. Everything
// the player receives (chat lines, titles, action bar, sounds, effects, a kick) is kept in received and printed
// under the player's name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.TextComponent;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

public class CraftPlayer implements Player {

	private final Server server;
	private final String name;
	private final UUID uuid;
	private final boolean playedBefore;
	private final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this));
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Set<String> permissions = new HashSet<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	/** Everything this player was sent, in order. */
	public final List<String> received = new ArrayList<String>();
	private String displayName;
	private boolean online = true, dead, allowFlight, flying, sneaking;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int food = 20;
	private Vector velocity = new Vector(0, 0, 0);
	private InventoryView open;
	private ItemStack cursor;
	private Scoreboard scoreboard;
	private Player killer;

	public CraftPlayer(Server server, String name, UUID uuid, boolean playedBefore, Location location) {
		this.server = server;
		this.name = name;
		this.displayName = name;
		this.uuid = uuid;
		this.playedBefore = playedBefore;
		this.location = location;
		this.scoreboard = server.getScoreboardManager().getMainScoreboard();
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** Keeps what the player is sent and prints it under their name; blank lines are kept but not printed. */
	public void receive(String line) {
		synchronized (received) {
			received.add(line);
		}
		if (!line.isEmpty()) {
			System.out.println(name + " \u00ab " + line);
		}
	}

	/** The lines received since the mark, a count of received lines taken before. */
	public List<String> since(int mark) {
		synchronized (received) {
			return new ArrayList<String>(received.subList(mark, received.size()));
		}
	}

	@Override public void sendMessage(String message) { receive(message); }
	@Override public void sendMessage(String[] messages) { for (String m : messages) receive(m); }
	@Override public String getName() { return name; }
	@Override public UUID getUniqueId() { return uuid; }
	@Override public Player getPlayer() { return online ? this : null; }
	@Override public String getDisplayName() { return displayName; }
	@Override public void setDisplayName(String name) { displayName = name == null ? this.name : name; }
	@Override public boolean hasPlayedBefore() { return playedBefore; }
	@Override public boolean isOnline() { return online; }
	public void setOnline(boolean online) { this.online = online; }
	@Override public boolean isOp() { return server.isOp(uuid); }
	@Override public void setOp(boolean op) { server.setOp(uuid, op); }
	@Override public boolean hasPermission(String node) { return isOp() || permissions.contains(node.toLowerCase()); }
	public void addPermission(String node) { permissions.add(node.toLowerCase()); }
	@Override public Location getLocation() { return location.clone(); }
	@Override public World getWorld() { return location.getWorld(); }
	public void setLocation(Location location) { this.location = location.clone(); }

	/**
	 * Always succeeds and fires no PlayerTeleportEvent here, whereas CraftPlayer fires that event
	 * and returns false when a plugin cancels it.
	 */
	@Override
	public boolean teleport(Location to) {
		setLocation(to);
		return true;
	}

	@Override
	public boolean teleport(org.bukkit.entity.Entity destination) {
		return teleport(destination.getLocation());
	}

	@Override public void chat(String message) { server.chat(this, message); }

	@Override
	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	/**
	 * No PlayerKickEvent is fired here, so no plugin can cancel the kick or change its message,
	 * unlike in CraftPlayer.
	 */
	@Override
	public void kickPlayer(String message) {
		if (online) {
			receive("[Kick] " + message);
			server.quit(this);
		}
	}

	@Override public double getHealth() { return health; }
	/**
	 * Fixed at 20 here, while Bukkit reads the maximum from the player, where setMaxHealth can
	 * change it.
	 */
	@Override public double getMaxHealth() { return 20; }
	@Override public boolean isDead() { return dead; }
	public void setDead(boolean dead) { this.dead = dead; }

	/** Health 0 kills the player. */
	@Override
	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and 20.0");
		}
		this.health = health;
		if (health == 0 && !dead) {
			server.die(this);
		}
	}

	@Override public int getFoodLevel() { return food; }
	@Override public void setFoodLevel(int level) { food = level; }
	@Override public boolean getAllowFlight() { return allowFlight; }

	@Override
	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		if (!flight) {
			flying = false;
		}
	}

	@Override public boolean isFlying() { return flying; }

	@Override
	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		}
		flying = value;
	}

	@Override public Vector getVelocity() { return velocity; }
	@Override public void setVelocity(Vector velocity) { this.velocity = velocity; }
	@Override public boolean isSneaking() { return sneaking; }
	@Override public void setSneaking(boolean sneak) { sneaking = sneak; }

	/**
	 * A second effect of the same type replaces the first and still returns true here, whereas
	 * Bukkit's one-argument addPotionEffect keeps the old effect and returns false.
	 */
	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
	@Override public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<PotionEffect>(effects.values()); }
	@Override public void hidePlayer(Player player) { hidden.add(player); }
	@Override public void showPlayer(Player player) { hidden.remove(player); }
	@Override public boolean canSee(Player player) { return !hidden.contains(player); }

	/**
	 * Only the sound is recorded, and the location, volume and pitch are ignored, whereas Bukkit
	 * plays it at that location with that volume and pitch.
	 */
	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		receive("[Sound] " + sound);
	}

	@Override
	public void playEffect(Location location, Effect effect, int data) {
		receive("[Effect] " + effect);
	}

	@Override public Scoreboard getScoreboard() { return scoreboard; }
	@Override public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	@Override public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
	@Override public PlayerInventory getInventory() { return inventory; }
	@Override public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	@Override public void setItemInHand(ItemStack item) { inventory.setItemInHand(item); }
	@Override public ItemStack getItemOnCursor() { return cursor; }
	public void setItemOnCursor(ItemStack item) { cursor = item; }
	@Override public GameMode getGameMode() { return gameMode; }
	@Override public void setGameMode(GameMode mode) { gameMode = mode; }

	/** Opening closes what was open first; the view of the player's own inventory is the one with no other open. */
	@Override
	public InventoryView openInventory(Inventory inventory) {
		if (open != null) {
			closeInventory();
		}
		// No InventoryOpenEvent is fired here, while CraftBukkit fires one whose cancellation
		// leaves nothing open and makes openInventory return null.
		open = new InventoryView(inventory, this);
		return open;
	}

	@Override
	public InventoryView getOpenInventory() {
		return open != null ? open : new InventoryView(inventory, this);
	}

	public boolean hasOpenInventory() {
		return open != null;
	}

	@Override
	public void closeInventory() {
		InventoryView view = open;
		if (view != null) {
			open = null;
			server.getPluginManager().callEvent(new org.bukkit.event.inventory.InventoryCloseEvent(view));
		}
	}

	@Override
	public Player.Spigot spigot() {
		return new Player.Spigot() {
			@Override
			public void respawn() {
				if (dead) {
					server.respawn(CraftPlayer.this);
				}
			}

			/** The text as the client shows it, each click action after the text it belongs to. */
			@Override
			public void sendMessage(BaseComponent... components) {
				StringBuilder sb = new StringBuilder(TextComponent.toLegacyText(components));
				for (BaseComponent c : components) {
					if (c.getClickEvent() != null) {
						sb.append(" [Klick: ").append(c.getClickEvent().getValue()).append("]");
					}
				}
				receive(sb.toString());
			}
		};
	}

	@Override
	public String toString() {
		return "CraftPlayer{name=" + name + "}";
	}
}
