/*
 * Advances an entity's infection one stage at a time on a delay. Each call queues one server task;
 * when it runs, the task reads the stored stage, shows a bar for the next stage, writes and syncs
 * that stage, then calls execute again to queue the next step. The chain goes from stage 1 to 8
 * and ends by handing off to Infection8ProcedureProcedure.
 */
package net.mcreator.ohcrapimzombifying.procedures;

import net.mcreator.ohcrapimzombifying.OhCrapImZombifyingMod;
import net.mcreator.ohcrapimzombifying.network.OhCrapImZombifyingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class InfectionIncreaseProcedureProcedure {
	/**
	 * The delay is read from the map variables when the task is queued and cast to int, so 150.9
	 * becomes 150. A later change to infection_time only affects steps queued after it. Calling
	 * this twice for one entity starts two chains that both advance the stage.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// After the configured delay, advance the infection by one stage and schedule the next step
		OhCrapImZombifyingMod.queueServerWork((int) OhCrapImZombifyingModVariables.MapVariables.get(world).infection_time, () -> {
			// The stage is re-read when the task runs, and a missing capability falls back to a
			// fresh PlayerVariables for the comparison. If the stage is outside 1 to 7, for
			// example because it was reset meanwhile, no branch matches and the chain stops.
			if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 1) {
				{
					Entity _ent = entity;
					// Only Player entities get the bar, and only when m_5776_ on the player's
					// f_19853_ is false; other entities still advance.
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74##\u00A72######"), true);
				}
				{
					double _setval = 2;
					// ifPresent skips the write when the capability is absent, and
					// syncPlayerVariables follows each write.
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This only queues the next delayed task, so the stack does not grow. From stage
				// 1, stage 8 is reached after seven delays, e.g. 7 × 1200 = 8400.
				InfectionIncreaseProcedureProcedure.execute(world, entity);
			} else if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 2) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74###\u00A72#####"), true);
				}
				{
					double _setval = 3;
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				InfectionIncreaseProcedureProcedure.execute(world, entity);
			} else if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 3) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74####\u00A72####"), true);
				}
				{
					double _setval = 4;
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				InfectionIncreaseProcedureProcedure.execute(world, entity);
			} else if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 4) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74#####\u00A72###"), true);
				}
				{
					double _setval = 5;
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				InfectionIncreaseProcedureProcedure.execute(world, entity);
			} else if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 5) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74######\u00A72##"), true);
				}
				{
					double _setval = 6;
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				InfectionIncreaseProcedureProcedure.execute(world, entity);
			} else if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 6) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74#######\u00A72#"), true);
				}
				{
					double _setval = 7;
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				InfectionIncreaseProcedureProcedure.execute(world, entity);
			} else if (entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OhCrapImZombifyingModVariables.PlayerVariables()).infection_stage == 7) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A74########\u00A72"), true);
				}
				{
					double _setval = 8;
					entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.infection_stage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Stage 7 does not reschedule, so the chain ends here.
				Infection8ProcedureProcedure.execute(entity);
			}
		});
	}
}
