// Stand-in for the Minecraft server's (1.8 R3) chat component: the text of a JSON chat message.
package net.minecraft.server.v1_8_R3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public interface IChatBaseComponent {

	String getText();

	class ChatSerializer {

		/** Reads a JSON chat message; a plain string stands for itself, an object for its "text". */
		public static IChatBaseComponent a(String json) {
			JsonElement e = JsonParser.parseString(json);
			final String text = e.isJsonObject() ? e.getAsJsonObject().get("text").getAsString() : e.getAsString();
			return new IChatBaseComponent() {
				@Override
				public String getText() {
					return text;
				}
			};
		}
	}
}
