// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	public final List<Entity> entities = new ArrayList<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(server);
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/**
	 * Minecraft has no such lookup; only living players match here.
	 */
	public Player player(String name) {
		for (Entity entity : entities) {
			if (entity instanceof Player player && !player.dead && player.name.equals(name))
				return player;
		}
		return null;
	}
}
