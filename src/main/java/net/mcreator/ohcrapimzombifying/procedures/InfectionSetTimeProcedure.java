/*
 * Command handler that stores the double "Time" argument as the world's infection_time and syncs
 * the map variables.
 */
package net.mcreator.ohcrapimzombifying.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.ohcrapimzombifying.network.OhCrapImZombifyingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class InfectionSetTimeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// InfectionIncreaseProcedureProcedure reads this value when it queues each step, so a
		// running chain uses it from its next step on.
		OhCrapImZombifyingModVariables.MapVariables.get(world).infection_time = DoubleArgumentType.getDouble(arguments, "Time");
		OhCrapImZombifyingModVariables.MapVariables.get(world).syncData(world);
	}
}
