/*
 * Command handler that writes one player's infection stage and then passes that player to
 * InfectionIncreaseProcedureProcedure, so the progression starts from the stage just written.
 */
package net.mcreator.ohcrapimzombifying.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.ohcrapimzombifying.network.OhCrapImZombifyingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class InfectionCommandProcedureProcedure {
	/**
	 * Sets the named player's stage to "Level" and starts their progression. An unknown name
	 * ends the command with its message before anything changes.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		// With a null entity the call does nothing and reports no error.
		if (entity == null)
			return;
		Entity _ent = EntityArgument.m_91452_(arguments, "Player");
		{
			// Used as parsed; nothing here checks its range.
			double _setval = DoubleArgumentType.getDouble(arguments, "Level");
			// A player without the capability keeps their stage, yet the progression below still
			// starts.
			_ent.getCapability(OhCrapImZombifyingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.infection_stage = _setval;
				capability.syncPlayerVariables(_ent);
			});
		}
		InfectionIncreaseProcedureProcedure.execute(world, _ent);
	}
}
