// Stand-in for the Bukkit API's PluginManager (Minecraft server 1.8 R3): the plugins, their @EventHandler methods,
// and callEvent running them in priority order.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private static class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;
		final EventHandler info;

		Handler(Plugin plugin, Listener listener, Method method, EventHandler info) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
			this.info = info;
		}
	}

	final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final List<Handler> handlers = new ArrayList<Handler>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public void clearPlugins() {
		plugins.clear();
		handlers.clear();
	}

	/**
	 * No check that the plugin is enabled, where Bukkit throws IllegalPluginAccessException.
	 */
	public synchronized void registerEvents(Listener listener, Plugin plugin) {
		for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				EventHandler info = m.getAnnotation(EventHandler.class);
				if (info != null && m.getParameterTypes().length == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
					m.setAccessible(true);
					handlers.add(new Handler(plugin, listener, m, info));
				}
			}
		}
	}

	public synchronized void unregisterAll(Plugin plugin) {
		handlers.removeIf(h -> h.plugin == plugin);
	}

	/** Runs the handlers of the event's type by priority; a handler's exception is printed and the rest go on. */
	public void callEvent(Event event) {
		List<Handler> run = new ArrayList<Handler>();
		synchronized (this) {
			for (Handler h : handlers) {
				// Matching by instance lets a handler taking PlayerEvent get every player event;
				// Bukkit instead needs a static getHandlerList on the handled event class.
				if (h.method.getParameterTypes()[0].isInstance(event)) {
					run.add(h);
				}
			}
		}
		run.sort(Comparator.comparing(h -> h.info.priority()));
		for (Handler h : run) {
			if (h.info.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
				continue;
			}
			if (!h.plugin.isEnabled()) {
				continue;
			}
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException e) {
				System.err.println("Could not pass event " + event.getEventName() + " to " + h.plugin.getName());
				e.getCause().printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}
}
