/*
 * Applies worsening effects to a player each tick according to the infection stage in the
 * player-variables capability. At stage 5 one effect is given, at stage 6 a second effect is
 * added, and at stage 7 both are given at amplifier 1; other stages get nothing from here. Each
 * effect lasts 40 ticks and is reapplied every tick, so it holds while the stage holds and wears
 * off within 40 ticks after the stage changes.
 */
package net.mcreator.ohcrapimzombifying.procedures;

import javax.annotation.Nullable;

import net.mcreator.ohcrapimzombifying.network.OhCrapImZombifyingModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionEffectProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The player tick fires in both a start and an end phase, so filtering on END runs the
		// procedure once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// An absent capability falls back to a fresh PlayerVariables, so the outcome then depends
		// on that object's default stage.
		if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 5) {
			// Amplifier 0 with the ambient and visible flags both false, applied only to living
			// entities whose level passes the check.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false));
		}
		if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 6) {
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0, false, false));
		}
		if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 7) {
			// Amplifier 1 is one level above stages 5 and 6, with the same 40-tick duration.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 1, false, false));
		}
	}
}
