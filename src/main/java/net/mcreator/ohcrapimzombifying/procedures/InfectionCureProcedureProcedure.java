/*
 * Lets finishing the use of either of two specific items lower the infection by one stage. When a
 * living entity finishes using an item, the stage in its player-variables capability is compared
 * against each whole number from 1 to 7. On a match the stage is written one lower, the variables
 * are synced, and an eight-mark bar is shown. At stage 1 the stage drops to 0 and a cured message
 * follows.
 */
package net.mcreator.ohcrapimzombifying.procedures;

import javax.annotation.Nullable;

import net.mcreator.ohcrapimzombifying.network.OhCrapImZombifyingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionCureProcedureProcedure {
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event == null || event.getEntity() == null) {
			return;
		}
		execute(event, event.getEntity(), event.getItem());
	}

	/**
	 * Entry point for callers that have no event; the private overload never reads its event
	 * parameter, so null is harmless.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Stages of 0, 8 or above, or stages that are not whole numbers match none of the branches
		// below, so using the item then changes nothing; stage 8, for example, is not lowered
		// here.
		if (itemstack.m_41720_() == Items.f_42575_ || itemstack.m_41720_() == Items.f_42436_) {
			// Each branch re-reads the capability; when it is absent, a fresh PlayerVariables
			// supplies the compared value, and the ifPresent writes below then change nothing.
			if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 1) {
				// The marks after the first color code equal the stage being set, and the rest
				// fill up to eight: here there are none, and in the stage 3 branch there are two
				// followed by six.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74\u00A72########"), true);
				// Held in a local that never changes, so the lambda below can capture it.
				double _setval = 0;
				// The write and the syncPlayerVariables call happen only when the capability is
				// present, and the sync always follows the write.
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
				// The cured message is sent after the stage is already 0, and only from this
				// branch; the other branches show just the bar.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A72You cured from infection"), false);
			} else if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 2) {
				// Stage 2 drops to 1 without a cured message; each use lowers at most one stage,
				// so going from stage 7 to cured takes seven uses.
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74#\u00A72#######"), true);
				double _setval = 1;
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 3) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74##\u00A72######"), true);
				double _setval = 2;
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 4) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74###\u00A72#####"), true);
				double _setval = 3;
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 5) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74####\u00A72####"), true);
				double _setval = 4;
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 6) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74#####\u00A72###"), true);
				double _setval = 5;
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new OhCrapImZombifyingModVariables.PlayerVariables())).infection_stage == 7) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74######\u00A72##"), true);
				// Stage 7 is the highest stage handled, and it drops to 6.
				double _setval = 6;
				entity.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infection_stage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
