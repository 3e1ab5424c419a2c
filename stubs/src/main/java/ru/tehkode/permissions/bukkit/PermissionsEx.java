// Stand-in for the PermissionsEx plugin: a PermissionUser per player name.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	/**
	 * Kept only in memory, unlike PermissionsEx, which stores users in its backend.
	 */
	private static final Map<String, PermissionUser> users = new HashMap<String, PermissionUser>();

	public static PermissionUser getUser(Player player) {
		return getUser(player.getName());
	}

	public static synchronized PermissionUser getUser(String name) {
		PermissionUser user = users.get(name.toLowerCase());
		if (user == null) {
			user = new PermissionUser(name);
			users.put(name.toLowerCase(), user);
		}
		return user;
	}
}
