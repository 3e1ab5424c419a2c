// Stand-in for PermissionsEx's PermissionUser: the groups of one player, kept while the server runs.
package ru.tehkode.permissions;

import java.util.ArrayList;
import java.util.List;

public class PermissionUser {

	private final String name;
	private final List<String> groups = new ArrayList<String>();

	public PermissionUser(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean inGroup(String group) {
		for (String g : groups) {
			if (g.equalsIgnoreCase(group)) {
				return true;
			}
		}
		return false;
	}

	public void addGroup(String group) {
		if (!inGroup(group)) {
			groups.add(group);
		}
	}

	public void removeGroup(String group) {
		groups.removeIf(g -> g.equalsIgnoreCase(group));
	}
}
