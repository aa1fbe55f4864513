// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public class Level implements LevelAccessor {
	private final MinecraftServer server;

	public Level(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Always false; Minecraft checks side.
	 */
	public boolean m_5776_() {
		return false;
	}

	public MinecraftServer m_7654_() {
		return server;
	}
}
