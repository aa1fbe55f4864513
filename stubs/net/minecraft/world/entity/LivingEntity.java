// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(Level level, String name, Vec3 position) {
		super(level, name, position, null);
	}

	/**
	 * Adds the effect, replacing one of its kind.
	 */
	public void m_7292_(MobEffectInstance effect) {
		// Minecraft merges with a present effect instead and returns a boolean.
		effects.put(effect.effect, effect);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(super.toString());
		effects.values().forEach(effect -> text.append(" " + effect.effect.name + "(" + effect.amplifier + ", " + effect.duration + ")"));
		return text.toString();
	}
}
