// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
	public Player(Level level, String name) {
		super(level, name, new Vec3(0, 0, 0));
	}

	public void m_5661_(Component message, boolean actionBar) {
		// Printed here; Minecraft sends it to the client.
		System.out.println(name + (actionBar ? " [action bar] " : " [chat] ") + message.getString());
	}
}
