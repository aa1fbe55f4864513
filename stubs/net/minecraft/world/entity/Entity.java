// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public final Level f_19853_;
	public final String name;
	private final Vec3 position;
	private final String data;
	public boolean dead;
	private final List<ICapabilityProvider> providers;

	public Entity(Level level, String name, Vec3 position, String data) {
		this.f_19853_ = level;
		this.name = name;
		this.position = position;
		this.data = data;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.providers = event.providers;
	}

	/**
	 * This stub only marks the entity dead and prints its name with "died", unlike Minecraft,
	 * where kill removes the entity.
	 */
	public void kill() {
		dead = true;
		System.out.println(name + " died");
	}

	public Vec2 m_20155_() {
		return new Vec2(0, 0);
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	public Vec3 m_20182_() {
		return position;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : providers) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.orElse(null) != null)
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * This format belongs to the stub and differs from Minecraft's toString.
	 */
	@Override
	public String toString() {
		return name + " " + position.m_7096_() + " " + position.m_7098_() + " " + position.m_7094_() + (dead ? " (dead)" : "") + (data == null ? "" : " " + data);
	}
}
